/*
 * Holds one history row that combines a bid, its bazaar names and its win outcome, bound by Gson
 * from the keys given in @SerializedName. Unlike BidAryanStarWinHistory, it carries bazaarName and
 * bazaarTime as text alongside bazaarTimeId and omits userId and bazaarId. Getters and setters
 * only store and return fields, and getSerialVersionUID is the one static member.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelResultWinHistoryWinStar  implements Serializable
{

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("bazaarTimeId")
    private String bazaarTimeId;
    @Expose
    @SerializedName("ankId")
    private String ankId;
    /**
     * panaId is Object here, as are status and the two ank fields. Gson may therefore hand back a
     * String, a Double, a map or null, and callers must check the type before use.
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
     * bidAmount, afterBidWallet, winAmount and afterWinWallet stay as raw strings, and this class
     * never parses them.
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
    /**
     * bazaarName and bazaarTime are display text sent by the server, kept separate from the
     * bazaarTimeId key.
     */
    @Expose
    @SerializedName("bazaarName")
    private String bazaarName;
    @Expose
    @SerializedName("bazaarTime")
    private String bazaarTime;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("winAmount")
    private String winAmount;
    @Expose
    @SerializedName("afterWinWallet")
    private String afterWinWallet;
    /**
     * Serialized instances only load against a class with this same value.
     */
    private final static long serialVersionUID = -7226484111542190504L;

    /**
     * Gson builds instances through this constructor, and missing keys leave fields null.
     */
    public ModelResultWinHistoryWinStar() {
    }

    /**
     * The seventeen parameters follow field declaration order. Many share the type String or
     * Object, so a swapped argument compiles but stores the wrong value.
     */
    public ModelResultWinHistoryWinStar(String id, String date, String bazaarTimeId, String ankId, Object panaId, Object status, Object openAnkId, Object closeAnkId, String bidAmount, String afterBidWallet, String gameName, String gameType, String bazaarName, String bazaarTime, String number, String winAmount, String afterWinWallet) {
        super();
        this.id = id;
        this.date = date;
        this.bazaarTimeId = bazaarTimeId;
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
        this.bazaarTime = bazaarTime;
        this.number = number;
        this.winAmount = winAmount;
        this.afterWinWallet = afterWinWallet;
    }

    /**
     * The win fields' accessors come first. The remaining accessors follow field order.
     */
    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }


    public String getAfterWinWallet() {
        return afterWinWallet;
    }


    public void setAfterWinWallet(String afterWinWallet) {
        this.afterWinWallet = afterWinWallet;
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


    public String getBazaarTimeId() {
        return bazaarTimeId;
    }

    public void setBazaarTimeId(String bazaarTimeId) {
        this.bazaarTimeId = bazaarTimeId;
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

    public String getBazaarTime() {
        return bazaarTime;
    }

    public void setBazaarTime(String bazaarTime) {
        this.bazaarTime = bazaarTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the constant only and has no effect on how serialization behaves.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
