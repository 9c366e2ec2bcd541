package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as far as sharing needs it: the referral code.
 */
public class User {

    @SerializedName("refCode")
    @Expose
    private String refCode;

    public String getRefCode() {
        return refCode;
    }

}
