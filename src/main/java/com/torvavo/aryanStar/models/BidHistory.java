package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * History for one bazaar: its name and the game data under it.
 */
public class BidHistory {

    @SerializedName("bazaarName")
    @Expose
    private String bazaarName;
    /**
     * Null, not empty, when the JSON has no "gameData" key.
     */
    @SerializedName("gameData")
    @Expose
    private List<GameDatum> gameData = null;

    public String getBazaarName() {
        return bazaarName;
    }

    public List<GameDatum> getGameData() {
        return gameData;
    }

}
