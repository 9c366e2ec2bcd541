package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One slider banner from Result's "images" list. The URL may be null or empty.
 */
public class Image implements Serializable {
    private final static long serialVersionUID = 3391508177920633514L;
    @SerializedName("bannerImage")
    @Expose
    private String bannerImage;

    /**
     * No args constructor for use in serialization
     *
     */
    public Image() {
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

}
