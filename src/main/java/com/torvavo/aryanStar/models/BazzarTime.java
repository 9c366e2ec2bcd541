/*
 * Gson model for one bazaar time entry: a type string from the JSON key bazzarType and an integer
 * from the key status. Status is a boxed Integer, so it is null rather than 0 when the reply omits
 * it, and callers must check it before unboxing.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BazzarTime implements Serializable {

    private final static long serialVersionUID = -5388612392250588183L;
    @SerializedName("bazzarType")
    @Expose
    private String bazzarType;
    @SerializedName("status")
    @Expose
    private Integer status;

    public BazzarTime() {
    }

    public BazzarTime(String bazzarType, Integer status) {
        super();
        this.bazzarType = bazzarType;
        this.status = status;
    }

    public String getBazzarType() {
        return bazzarType;
    }

    public void setBazzarType(String bazzarType) {
        this.bazzarType = bazzarType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
