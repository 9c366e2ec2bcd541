package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrofit response of starline_api/search_user. code is 200 when a user matched; it reads as 0
 * when the key is missing.
 */
public class ModelSearchUser {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private SearchUserResult result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SearchUserResult getResult() {
        return result;
    }

    /**
     * The matched user: the id the transfer is sent to and the name shown for confirmation.
     */
    public static class SearchUserResult {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("fullName")
        @Expose
        private String fullName;

        public String getId() {
            return id;
        }

        public String getFullName() {
            return fullName;
        }
    }

}
