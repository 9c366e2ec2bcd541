/*
 * Holds one bid record as Gson reads it: ids, date, number, amounts and wallet figures. The fields
 * carry only @Expose with no @SerializedName, so each JSON key must match the field name exactly,
 * such as afterWinWallet. Amount and wallet values are kept as strings, so any arithmetic needs
 * parsing first. The four Object fields, closeAnkId, openAnkId, panaId and status, take whatever
 * JSON value appears. Gson maps a number to Double, text to String and an object to a map, so
 * readers must check the type before casting. Only the implicit no-argument constructor exists,
 * and Gson uses it before setting fields.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;

public class Bid {

    @Expose
    private String afterWinWallet;
    @Expose
    private String ankId;
    @Expose
    private String bazaarType;
    @Expose
    private Object closeAnkId;
    @Expose
    private String date;
    @Expose
    private String id;
    @Expose
    private String number;
    @Expose
    private Object openAnkId;
    @Expose
    private Object panaId;
    @Expose
    private Object status;
    @Expose
    private String winAmount;
    @Expose
    private String bidAmount;
    @Expose
    private String afterBidWallet;

    public String getAfterWinWallet() {
        return afterWinWallet;
    }

    public void setAfterWinWallet(String afterWinWallet) {
        this.afterWinWallet = afterWinWallet;
    }

    public String getAnkId() {
        return ankId;
    }

    public void setAnkId(String ankId) {
        this.ankId = ankId;
    }

    public String getBazaarType() {
        return bazaarType;
    }

    public void setBazaarType(String bazaarType) {
        this.bazaarType = bazaarType;
    }

    public Object getCloseAnkId() {
        return closeAnkId;
    }

    public void setCloseAnkId(Object closeAnkId) {
        this.closeAnkId = closeAnkId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Object getOpenAnkId() {
        return openAnkId;
    }

    public void setOpenAnkId(Object openAnkId) {
        this.openAnkId = openAnkId;
    }

    public Object getPanaId() {
        return panaId;
    }

    public void setPanaId(Object panaId) {
        this.panaId = panaId;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getAfterBidWallet() {
        return afterBidWallet;
    }

    public void setAfterBidWallet(String afterBidWallet) {
        this.afterBidWallet = afterBidWallet;
    }

}
