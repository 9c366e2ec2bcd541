/*
 * Describes one entry of a bazaar list as Gson reads it from JSON: ids, type, times, name, result
 * text and a numeric status. All values pass through unchanged. Times and the result are kept as
 * text, and nothing here parses or compares them.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartLineBazaarList implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading of copies serialized with the old
     * value.
     */
    private final static long serialVersionUID = 4921553076919144076L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bazaarId")
    @Expose
    private String bazaarId;
    @SerializedName("bazaarType")
    @Expose
    private String bazaarType;
    @SerializedName("bazaarTime")
    @Expose
    private String bazaarTime;
    @SerializedName("bazaarName")
    @Expose
    private String bazaarName;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * The JSON key is bazzarResult, not bazaarResult. Changing the annotation to another spelling
     * makes Gson leave this field null.
     */
    @SerializedName("bazzarResult")
    @Expose
    private String bazzarResult;
    /**
     * Boxed Integer, so it is null when the key is absent or null in the JSON, and unboxing it to
     * int then throws NullPointerException. A non-integral number such as 1.5 makes Gson fail the
     * whole parse.
     */
    @SerializedName("bazaarStatus")
    @Expose
    private Integer bazaarStatus;

    /**
     * No args constructor for use in serialization
     *
     */
    public StartLineBazaarList() {
    }

    /**
     * Stores all eight arguments as given, with no checks. Seven are Strings, so the compiler does
     * not catch misordered arguments among them.
     */
    public StartLineBazaarList(String id, String bazaarId, String bazaarType, String bazaarTime, String bazaarName, String closeTime, String bazzarResult, Integer bazaarStatus) {
        super();
        this.id = id;
        this.bazaarId = bazaarId;
        this.bazaarType = bazaarType;
        this.bazaarTime = bazaarTime;
        this.bazaarName = bazaarName;
        this.closeTime = closeTime;
        this.bazzarResult = bazzarResult;
        this.bazaarStatus = bazaarStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBazaarId() {
        return bazaarId;
    }

    public void setBazaarId(String bazaarId) {
        this.bazaarId = bazaarId;
    }

    public String getBazaarType() {
        return bazaarType;
    }

    public void setBazaarType(String bazaarType) {
        this.bazaarType = bazaarType;
    }

    public String getBazaarTime() {
        return bazaarTime;
    }

    public void setBazaarTime(String bazaarTime) {
        this.bazaarTime = bazaarTime;
    }

    public String getBazaarName() {
        return bazaarName;
    }

    public void setBazaarName(String bazaarName) {
        this.bazaarName = bazaarName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getBazzarResult() {
        return bazzarResult;
    }

    public void setBazzarResult(String bazzarResult) {
        this.bazzarResult = bazzarResult;
    }

    public Integer getBazaarStatus() {
        return bazaarStatus;
    }

    public void setBazaarStatus(Integer bazaarStatus) {
        this.bazaarStatus = bazaarStatus;
    }

}
