/*
 * Gson model pairing a list of bazaar time entries with a list of Number entries, read from the
 * JSON keys bazzarTime and number. Being Serializable, it can be put in an Intent or Bundle. Both
 * lists start null and stay null when their key is absent from the reply.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BazaarResult implements Serializable {

    private final static long serialVersionUID = 5920712901766290582L;
    @SerializedName("bazzarTime")
    @Expose
    private List<BazzarTime> bazzarTime = null;
    @SerializedName("number")
    @Expose
    private List<Number> number = null;

    public BazaarResult() {
    }

    public BazaarResult(List<BazzarTime> bazzarTime, List<Number> number) {
        super();
        this.bazzarTime = bazzarTime;
        this.number = number;
    }

    public List<BazzarTime> getBazzarTime() {
        return bazzarTime;
    }

    public void setBazzarTime(List<BazzarTime> bazzarTime) {
        this.bazzarTime = bazzarTime;
    }

    public List<Number> getNumber() {
        return number;
    }

    public void setNumber(List<Number> number) {
        this.number = number;
    }

}
