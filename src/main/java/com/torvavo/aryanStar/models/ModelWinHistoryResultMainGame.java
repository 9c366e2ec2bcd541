/*
 * Holds one win-history entry as Gson reads it from JSON. Each field is bound to the JSON key
 * named in its @SerializedName, and @Expose only matters when the Gson instance is built to
 * exclude fields that lack it. The class is Serializable, so a whole entry can also pass through
 * Java serialization. Values are set through the constructor, the setters or Gson's reflection.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelWinHistoryResultMainGame implements Serializable {
    /**
     * Fixed version tag for Java serialization; changing it makes copies serialized with the old
     * value fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 4411647207999767126L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("bazaarType")
    @Expose
    private String bazaarType;
    @SerializedName("ankId")
    @Expose
    private String ankId;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: null, a String, a Double for
     * any number (5 becomes 5.0), a List or a Map. Callers must check the runtime type before
     * casting. The same holds for status, openAnkId and closeAnkId.
     */
    @SerializedName("panaId")
    @Expose
    private Object panaId;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("openAnkId")
    @Expose
    private Object openAnkId;
    @SerializedName("closeAnkId")
    @Expose
    private Object closeAnkId;
    /**
     * Amounts and wallet balances are kept as text exactly as received. Nothing here parses or
     * validates them, so a caller doing arithmetic must parse the text itself and handle a bad or
     * null value.
     */
    @SerializedName("bidAmount")
    @Expose
    private String bidAmount;
    @SerializedName("afterBidWallet")
    @Expose
    private String afterBidWallet;
    @SerializedName("gameName")
    @Expose
    private String gameName;
    @SerializedName("gameType")
    @Expose
    private String gameType;
    @SerializedName("bazaarName")
    @Expose
    private String bazaarName;
    @SerializedName("number")
    @Expose
    private String number;

    /**
     * winAmount and afterWinWallet are also the last two constructor parameters, so the
     * constructor follows the field order exactly, which helps when matching arguments.
     */
    @SerializedName("winAmount")
    @Expose
    private String winAmount;
    @SerializedName("afterWinWallet")
    @Expose
    private String afterWinWallet;

    /**
     * No args constructor for use in serialization
     *
     */
    public ModelWinHistoryResultMainGame() {
    }

    /**
     * Assigns all sixteen values in the listed order, with no checks, and any of them may be null.
     * Twelve are Strings and four are Objects, so the compiler does not catch misordered arguments
     * of the same type.
     */
    public ModelWinHistoryResultMainGame(String id, String date, String bazaarType, String ankId, Object panaId, Object status, Object openAnkId, Object closeAnkId, String bidAmount, String afterBidWallet, String gameName, String gameType, String bazaarName, String number, String winAmount, String afterWinWallet) {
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
        this.winAmount = winAmount;
        this.afterWinWallet = afterWinWallet;
    }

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
