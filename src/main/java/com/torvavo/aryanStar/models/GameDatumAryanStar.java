/*
 * Groups a game name with the list of BidAryanStar records under it, bound by Gson from the
 * "gameName" and "bids" keys.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameDatumAryanStar implements Serializable
{

    @Expose
    @SerializedName("gameName")
    private String gameName;
    /**
     * This stays null when the JSON omits "bids" or sends null, so check getBids before iterating.
     */
    @Expose
    @SerializedName("bids")
    private List<BidAryanStar> bids = null;
    private final static long serialVersionUID = 8490605393036555483L;

    public GameDatumAryanStar() {
    }

    public GameDatumAryanStar(String gameName, List<BidAryanStar> bids) {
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

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<BidAryanStar> getBids() {
        return bids;
    }

    public void setBids(List<BidAryanStar> bids) {
        this.bids = bids;
    }

}
