/*
 * Groups images, a bazaar list, a contact string and a banner string as Gson reads them from one
 * JSON object. Each list stays null when its key is missing.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {
    private final static long serialVersionUID = -7481186954732698015L;
    @SerializedName("images")
    @Expose
    private List<Image> images = null;
    @SerializedName("bazaarList")
    @Expose
    private List<BazaarList> bazaarList = null;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("banner")
    @Expose
    private String banner;

    /**
     * No args constructor for use in serialization
     *
     */
    public Result() {
    }

    /**
     * Parameters come in a different order from the fields, with contact first and banner last.
     * The lists are stored as given, not copied.
     */
    public Result(String contact, List<Image> images, List<BazaarList> bazaarList, String banner) {
        super();
        this.contact = contact;
        this.images = images;
        this.bazaarList = bazaarList;
        this.banner = banner;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Hands back the stored list itself, so a caller that modifies it modifies this object. The
     * caller must also handle null.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<BazaarList> getBazaarList() {
        return bazaarList;
    }

    public void setBazaarList(List<BazaarList> bazaarList) {
        this.bazaarList = bazaarList;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

}
