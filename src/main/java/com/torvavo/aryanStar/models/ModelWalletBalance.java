package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrofit envelope of user_api/getWallet: {"status", "message", "result": {"wallet"}}.
 */
public class ModelWalletBalance {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private WalletResult result;

    public WalletResult getResult() {
        return result;
    }

    /**
     * The "result" object. The balance is kept as the string the server sends.
     */
    public static class WalletResult {

        @SerializedName("wallet")
        @Expose
        private String wallet;

        public String getWallet() {
            return wallet;
        }
    }

}
