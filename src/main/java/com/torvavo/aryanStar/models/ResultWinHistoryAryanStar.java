/*
 * Same shape as ResultAryanStar, except that gameData holds GameDatumWinHistoryAryanStar entries.
 * Gson fills the three fields from the keys shown and leaves the list null when gameData is
 * missing.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultWinHistoryAryanStar implements Serializable {
    /**
     * This value equals the one in ResultAryanStar. Java serialization also compares class names,
     * so the two classes do not clash.
     */
    private final static long serialVersionUID = 6082060654081841383L;
    @SerializedName("gameData")
    @Expose
    private List<GameDatumWinHistoryAryanStar> gameData = null;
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
    public ResultWinHistoryAryanStar() {
    }

    /**
     * Stores the given list by reference, not as a copy. The parameter order puts gameData last,
     * unlike the field order.
     */
    public ResultWinHistoryAryanStar(String bazaarName, String closeTime, List<GameDatumWinHistoryAryanStar> gameData) {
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

    public List<GameDatumWinHistoryAryanStar> getGameData() {
        return gameData;
    }

    public void setGameData(List<GameDatumWinHistoryAryanStar> gameData) {
        this.gameData = gameData;
    }

}
