/*
 * Pairs a game name with its BidAryanStarWinHistory records, read by Gson from "gameName" and
 * "bids". It has the same shape as GameDatumAryanStar but a different element type.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameDatumWinHistoryAryanStar implements Serializable
{

    @Expose
    @SerializedName("gameName")
    private String gameName;
    @Expose
    @SerializedName("bids")
    private List<BidAryanStarWinHistory> bids = null;
    /**
     * This serialVersionUID matches GameDatumAryanStar's. Serialization also checks the class
     * name, so the two never mix.
     */
    private final static long serialVersionUID = 8490605393036555483L;

    public GameDatumWinHistoryAryanStar() {
    }

    public GameDatumWinHistoryAryanStar(String gameName, List<BidAryanStarWinHistory> bids) {
        super();
        this.gameName = gameName;
        this.bids = bids;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public List<BidAryanStarWinHistory> getBids() {
        return bids;
    }

    public void setBids(List<BidAryanStarWinHistory> bids) {
        this.bids = bids;
    }

}
