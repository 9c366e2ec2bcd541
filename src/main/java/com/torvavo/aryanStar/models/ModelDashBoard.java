package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrofit envelope of the dashboard endpoints. The payload is the shared Result (contact, banner
 * images and bazaar list). result is null when the key is missing.
 */
public class ModelDashBoard {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

}
