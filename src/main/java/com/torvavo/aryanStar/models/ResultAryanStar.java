/*
 * Holds a bazaar name, its close time as text, and the list of GameDatumAryanStar entries that
 * Gson reads from the gameData key. The list is null if that key is absent.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultAryanStar implements Serializable {
    private final static long serialVersionUID = 6082060654081841383L;
    @SerializedName("gameData")
    @Expose
    private List<GameDatumAryanStar> gameData = null;
    @SerializedName("bazaarName")
    @Expose
    private String bazaarName;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;

    /**
     * No args constructor for use in serialization
     *
     */
    public ResultAryanStar() {
    }

    /**
     * The constructor takes the list last, although the field is declared first. The list is kept
     * by reference, not copied.
     */
    public ResultAryanStar(String bazaarName, String closeTime, List<GameDatumAryanStar> gameData) {
        super();
        this.bazaarName = bazaarName;
        this.closeTime = closeTime;
        this.gameData = gameData;
    }

    public String getBazaarName() {
        return bazaarName;
    }

    public void setBazaarName(String bazaarName) {
        this.bazaarName = bazaarName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public List<GameDatumAryanStar> getGameData() {
        return gameData;
    }

    public void setGameData(List<GameDatumAryanStar> gameData) {
        this.gameData = gameData;
    }

}
