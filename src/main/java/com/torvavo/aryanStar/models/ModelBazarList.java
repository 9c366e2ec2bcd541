package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrofit envelope of starline_api/get_game_number. The payload is BazaarResult (bazaar times and
 * numbers).
 */
public class ModelBazarList {

    @SerializedName("result")
    @Expose
    private BazaarResult result;

}
