/*
 * Gson model for a bid record whose JSON keys are named by @SerializedName and match the field
 * names. Unlike Bid, bazaarType and ankId here are untyped Object while openAnkId and closeAnkId
 * are Strings, and there are no win fields. Being Serializable, it can be put in an Intent or
 * Bundle. The fixed serialVersionUID keeps serialized copies readable across compatible field
 * changes.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidAryanStar implements Serializable {

    private final static long serialVersionUID = 7562104229637041694L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * bazaarType, ankId, panaId and status are Object, so Gson fills them with a String, a Double,
     * a map or a list depending on the JSON value; callers must check the type before casting.
     */
    @SerializedName("bazaarType")
    @Expose
    private Object bazaarType;
    @SerializedName("ankId")
    @Expose
    private Object ankId;
    @SerializedName("panaId")
    @Expose
    private Object panaId;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("openAnkId")
    @Expose
    private String openAnkId;
    @SerializedName("closeAnkId")
    @Expose
    private String closeAnkId;
    @SerializedName("bidAmount")
    @Expose
    private String bidAmount;
    @SerializedName("afterBidWallet")
    @Expose
    private String afterBidWallet;

    /**
     * No-argument constructor that Gson uses before setting fields by reflection; keys absent from
     * the reply leave their fields null.
     */
    public BidAryanStar() {
    }

    /**
     * Sets all ten fields from the arguments in declaration order, without checks, so null is
     * accepted for each.
     */
    public BidAryanStar(String id, String date, Object bazaarType, Object ankId, Object panaId, Object status, String openAnkId, String closeAnkId, String bidAmount, String afterBidWallet) {
        super();
        this.id = id;
        this.date = date;
        this.bazaarType = bazaarType;
        this.ankId = ankId;
        this.panaId = panaId;
        this.status = status;
        this.openAnkId = openAnkId;
        this.closeAnkId = closeAnkId;
        this.bidAmount = bidAmount;
        this.afterBidWallet = afterBidWallet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Object getBazaarType() {
        return bazaarType;
    }

    public void setBazaarType(Object bazaarType) {
        this.bazaarType = bazaarType;
    }

    public Object getAnkId() {
        return ankId;
    }

    public void setAnkId(Object ankId) {
        this.ankId = ankId;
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

    public String getOpenAnkId() {
        return openAnkId;
    }

    public void setOpenAnkId(String openAnkId) {
        this.openAnkId = openAnkId;
    }

    public String getCloseAnkId() {
        return closeAnkId;
    }

    public void setCloseAnkId(String closeAnkId) {
        this.closeAnkId = closeAnkId;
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
