/*
 * Holds one bid history row as Gson reads it, covering the bid, its bazaar and game names, and the
 * wallet balance after the bid. It has no win amount fields, and it carries bazaarType where
 * ModelResultWinHistoryWinStar has bazaarTimeId and bazaarTime. Every method only stores or
 * returns a field.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelWinHistoryResult implements Serializable
{

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * bazaarType is a plain string passed through as received, and nothing here checks its value.
     */
    @Expose
    @SerializedName("bazaarType")
    private String bazaarType;
    @Expose
    @SerializedName("ankId")
    private String ankId;
    /**
     * panaId, status, openAnkId and closeAnkId are Object, so Gson gives String, Double, a map or
     * null depending on the JSON. Check the type before casting.
     */
    @Expose
    @SerializedName("panaId")
    private Object panaId;
    @Expose
    @SerializedName("status")
    private Object status;
    @Expose
    @SerializedName("openAnkId")
    private Object openAnkId;
    @Expose
    @SerializedName("closeAnkId")
    private Object closeAnkId;
    /**
     * Both amounts are kept as strings, so parse them before comparing or summing.
     */
    @Expose
    @SerializedName("bidAmount")
    private String bidAmount;
    @Expose
    @SerializedName("afterBidWallet")
    private String afterBidWallet;
    @Expose
    @SerializedName("gameName")
    private String gameName;
    @Expose
    @SerializedName("gameType")
    private String gameType;
    @Expose
    @SerializedName("bazaarName")
    private String bazaarName;
    @Expose
    @SerializedName("number")
    private String number;
    /**
     * This fixed value must match for previously serialized instances to deserialize.
     */
    private final static long serialVersionUID = 4411647207999767126L;

    /**
     * Used by Gson, and fields whose keys are absent remain null.
     */
    public ModelWinHistoryResult() {
    }

    /**
     * The fourteen arguments map in field order. Because most are String or Object, the compiler
     * cannot catch swapped positions.
     */
    public ModelWinHistoryResult(String id, String date, String bazaarType, String ankId, Object panaId, Object status, Object openAnkId, Object closeAnkId, String bidAmount, String afterBidWallet, String gameName, String gameType, String bazaarName, String number) {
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
        this.gameName = gameName;
        this.gameType = gameType;
        this.bazaarName = bazaarName;
        this.number = number;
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

    public String getBazaarType() {
        return bazaarType;
    }

    public void setBazaarType(String bazaarType) {
        this.bazaarType = bazaarType;
    }

    public String getAnkId() {
        return ankId;
    }

    public void setAnkId(String ankId) {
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

    public Object getOpenAnkId() {
        return openAnkId;
    }

    public void setOpenAnkId(Object openAnkId) {
        this.openAnkId = openAnkId;
    }

    public Object getCloseAnkId() {
        return closeAnkId;
    }

    public void setCloseAnkId(Object closeAnkId) {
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

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getBazaarName() {
        return bazaarName;
    }

    public void setBazaarName(String bazaarName) {
        this.bazaarName = bazaarName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
