/*
 * Gson model for one game inside a BidHistory entry, read from the "gameName" and "bids" keys;
 * bids stays null when that key is missing.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDatum {

    @Expose
    @SerializedName("gameName")
    private String gameName;
    @Expose
    @SerializedName("bids")
    private List<Bid> bids = null;

    public String getGameName() {
        return gameName;
    }

    public List<Bid> getBids() {
        return bids;
    }

}
