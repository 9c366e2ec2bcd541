/*
 * Carries the text of a notice board read from JSON. Jackson skips unknown JSON properties instead
 * of failing. The fields have @Expose but no @SerializedName, so Gson uses each field's own name
 * as its JSON key, and renaming a field changes the key it binds to.
 */
package com.torvavo.aryanStar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeBoard implements Serializable  {

    @Expose
    private String boardHeading;
    @Expose
    private String contact;
    @Expose
    private String forNotice;
    @Expose
    private String forWithdrow;

    public String getBoardHeading() {
        return boardHeading;
    }

    public void setBoardHeading(String boardHeading) {
        this.boardHeading = boardHeading;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getForNotice() {
        return forNotice;
    }

    public void setForNotice(String forNotice) {
        this.forNotice = forNotice;
    }

    public String getForWithdrow() {
        return forWithdrow;
    }

    public void setForWithdrow(String forWithdrow) {
        this.forWithdrow = forWithdrow;
    }
}
