/*
 * A bean of three strings that Jackson fills through its setters. ignoreUnknown makes extra JSON
 * keys be skipped instead of raising UnrecognizedPropertyException.
 */
package com.torvavo.aryanStar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GameRate implements Serializable {
    private String gameName;
    private String gameBid;
    /**
     * Jackson derives the property name from the accessors, so the JSON key must be spelled
     * exactly prizeRupess.
     */
    private String prizeRupess;

    public String getGameName() {
        return gameName;
    }

    public String getGameBid() {
        return gameBid;
    }

    public String getPrizeRupess() {
        return prizeRupess;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameBid(String gameBid) {
        this.gameBid = gameBid;
    }

    public void setPrizeRupess(String prizeRupess) {
        this.prizeRupess = prizeRupess;
    }
}
