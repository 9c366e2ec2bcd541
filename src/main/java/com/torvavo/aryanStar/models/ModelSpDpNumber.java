package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Retrofit envelope of the SP and DP combination calls: a "result" array of numbers. The list is
 * null when the key is missing.
 */
public class ModelSpDpNumber {

    @SerializedName("result")
    @Expose
    private List<Number> result = null;

    public List<Number> getResult() {
        return result;
    }

}
