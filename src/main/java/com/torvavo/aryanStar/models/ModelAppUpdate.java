/*
 * Gson model of the version check; MainActivity compares its version string against its own.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Retrofit response of starline_api/gameVer:
 * {"status":"success","message":"","result":{"version":"2.0.1"}}.
 */
public class ModelAppUpdate {

    /**
     * status and message have no getters; Gson fills them, but nothing reads them through this
     * class.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private AppVersion result;

    /**
     * Null when the response has no "result" key, which MainActivity checks first.
     */
    public AppVersion getResult() {
        return result;
    }

    /**
     * The "result" object: the current app version name.
     */
    public static class AppVersion {

        @SerializedName("version")
        @Expose
        private String version;

        public String getVersion() {
            return version;
        }
    }

}
