/*
 * Gson model for one user's stored profile details: the envelope holds a single UserInfo under
 * "result", and UserInfo holds ten string fields, each filled from the key of the same name.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrofit envelope of starline_api/account_search_user. The "result" keys are the same names the
 * profile update posts.
 */
public class ModelUserInfo {

    /**
     * Null when the body has no "result" key, so callers check it before reading fields.
     */
    @SerializedName("result")
    @Expose
    private UserInfo result;

    public UserInfo getResult() {
        return result;
    }

    /**
     * The stored address, bank and wallet-app details of one user. Any of them may be null.
     */
    public static class UserInfo {

        /**
         * No setters exist; Gson fills these fields by reflection and the getters return them as
         * received.
         */
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("city")
        @Expose
        private String city;
        /**
         * Numbers such as pinCode and accNo are kept as strings, so leading zeros survive:
         * "012345" stays "012345".
         */
        @SerializedName("pinCode")
        @Expose
        private String pinCode;
        @SerializedName("accNo")
        @Expose
        private String accNo;
        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("ifsc")
        @Expose
        private String ifsc;
        @SerializedName("holderName")
        @Expose
        private String holderName;
        @SerializedName("paytmNo")
        @Expose
        private String paytmNo;
        @SerializedName("googleNo")
        @Expose
        private String googleNo;
        @SerializedName("phonePayNo")
        @Expose
        private String phonePayNo;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getAccNo() {
            return accNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getHolderName() {
            return holderName;
        }

        public String getPaytmNo() {
            return paytmNo;
        }

        public String getGoogleNo() {
            return googleNo;
        }

        public String getPhonePayNo() {
            return phonePayNo;
        }
    }

}
