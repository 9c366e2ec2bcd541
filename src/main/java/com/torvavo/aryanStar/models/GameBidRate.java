package com.torvavo.aryanStar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * The game-rate screen's payload: a message and one GameRate per game. Bound by Jackson, not Gson:
 * unknown keys are skipped, and the keys follow the getter and setter names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GameBidRate implements Serializable {
    private String message;
    private List<GameRate> gameBids;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<GameRate> getGameBids() {
        return gameBids;
    }

    public void setGameBids(List<GameRate> gameBids) {
        this.gameBids = gameBids;
    }
}
