package com.torvavo.aryanStar.https;

public class Urls {
    public static final String BASE_URL = "https://backend.example/";
    public static final String USER_REGISTRATION = "user_api/registration";
    public static final String VERIFY_OTP = "user_api/otp_verify";
    public static final String RESEND_OTP = "user_api/resend_otp";
    public static final String LOGIN = "user_api/login";
    public static final String GET_DASHBOARD_DATA = "user_api/get_dashboard_data";
    public static final String GET_GAME_NUMBER = "game_api/get_game_number";
    public static final String GET_GAME_NUMBER1 = "starline_api/get_game_number";
    public static final String GAME_RATE = "game_api/gameBids";
    public static final String SUBMIT_GAME = "bid_api/getBidData";
    public static final String SUBMIT_GAME1 = "starline_api/getBidData";
    public static final String GET_TRANSACTIONS = "user_api/getTransaction";

    /**
     * System property naming the server that every request goes to instead of the host written in
     * its URL, e.g. "http://127.0.0.1:8080". Unset, as on a phone, the URLs stay as written.
     */
    public static final String SERVER_PROPERTY = "aryanStar.server";

    /** The url with its scheme and host replaced by the server setting, when one is set. */
    public static String route(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^[A-Za-z]+://[^/]+", server.replaceAll("/+$", ""));
    }
}
