/*
 * Holds relative backend endpoint paths as string constants, to be appended to a base URL. Several
 * match the absolute URLs in ApiService, for example LOGIN, GET_WALLET and URL_SP_COMBINATION.
 * Others, such as FUND_TRANSACTIONS and GET_NOTIFICATIONS, have no method there.
 */
package com.torvavo.aryanStar.utility;

public class HttpApis {
    /**
     * No path has a leading slash, so Retrofit resolves each one relative to the base URL's path.
     */
    public static final String LOGIN = "user_api/login";
    public static final String USER_REGISTRATION = "user_api/registration";
    public static final String VERIFY_OTP = "user_api/otp_verify";
    public static final String RESEND_OTP = "user_api/resend_otp";
    public static final String GET_WALLET = "user_api/getWallet";
    public static final String GET_DASHBOARD_DATA = "user_api/get_dashboard_data";
    public static final String GET_DASHBOARD_DATA2 = "starline_api/get_dashboard_data";
    public static final String GET_BID_HISTORY = "request_api/bidHistory";
    /**
     * The _ARYAN_GAME constants point to starline_api paths, while their plain counterparts point
     * to request_api.
     */
    public static final String GET_BID_HISTORY_ARYAN_GAME = "starline_api/bidHistory";
    public static final String GET_WINNING_HISTORY = "request_api/winHistory";
    public static final String GET_WIN_HISTORY_ARYAN_GAME = "starline_api/winHistory";
    public static final String FUND_TRANSACTIONS = "request_api/requestHistory";
    public static final String ACCOUNT_SEARCH_USER = "starline_api/account_search_user";
    public static final String GET_NOTIFICATIONS = "user_api/getNotification";
    public static final String GET_MIN_BID_AMOUNT = "bid_api/getMinBidAmount";
    public static final String GET_USER_PROFILE = "user_api/getProfile";
    public static final String ADD_FUND_REQUEST = "request_api/fundRequest";
    public static final String APP_DATA = "app_api/appData";
    public static final String UPDATE_PROFILE = "profile_api/profileUpdate";
    /**
     * UPDATE_PASSWORD points to the forgotPassword endpoint.
     */
    public static final String UPDATE_PASSWORD = "user_api/forgotPassword";
    /**
     * Both combination paths keep the capital S, matching the ApiService URLs exactly.
     */
    public static final String URL_SP_COMBINATION = "Starline_api/spCombination";
    public static final String URL_DP_COMBINATION = "Starline_api/dpCombination";
    public static final String PUSH_USER_NOTIFICATION = "starline_api/user_notification";


    public static final String POINT_TRANSFER = "starline_api/pointTransfer";
    public static final String SEARCH_USER = "starline_api/search_user";

}
