package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one bazaar row in the dashboard listing ("bazaarList" in Result). It has the
 * start-line row's keys plus openTime, and is Serializable through the parent, so it can travel in
 * an Intent as the "bazar" extra. It must not also be Parcelable, or putExtra becomes ambiguous.
 */
public class BazaarList extends StartLineBazaarList {
    private final static long serialVersionUID = -2650912207358061424L;
    @SerializedName("openTime")
    @Expose
    private String openTime;

    /**
     * No args constructor for use in serialization
     *
     */
    public BazaarList() {
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

}
