/*
 * Pairs a single-number id with its number text, both bound from JSON by Gson under the key names
 * shown.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Inside this package the simple name Number means this class, not java.lang.Number, which it
 * shadows. Code here that needs the library type must write java.lang.Number in full.
 */
public class Number implements Serializable {
    private final static long serialVersionUID = -7583745619696599509L;
    @SerializedName("singleNumberId")
    @Expose
    private String singleNumberId;
    @SerializedName("number")
    @Expose
    private String number;

    /**
     * No args constructor for use in serialization
     *
     */
    public Number() {
    }

    public Number(String singleNumberId, String number) {
        super();
        this.singleNumberId = singleNumberId;
        this.number = number;
    }

    public String getSingleNumberId() {
        return singleNumberId;
    }

    public void setSingleNumberId(String singleNumberId) {
        this.singleNumberId = singleNumberId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
