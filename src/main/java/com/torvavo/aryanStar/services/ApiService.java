/*
 * Declares the backend calls as a Retrofit interface: each method maps to one HTTP request, and
 * the converter parses the reply into a model class or leaves it raw as ResponseBody. Most methods
 * use absolute URLs, which override the Retrofit base URL. getGameNumber, school_assignment_store
 * and saveJsonArray give relative paths, which resolve against whatever base URL the Retrofit
 * instance is built with. Each method returns a Call that sends nothing until the caller executes
 * or enqueues it.
 */
package com.torvavo.aryanStar.services;

import com.torvavo.aryanStar.models.ModelAppUpdate;
import com.torvavo.aryanStar.models.ModelBazarList;
import com.torvavo.aryanStar.models.ModelBidHistoryMainGame;
import com.torvavo.aryanStar.models.ModelBidHistoryWinStar;
import com.torvavo.aryanStar.models.ModelBidHistoryWinStar1;
import com.torvavo.aryanStar.models.ModelDashBoard;
import com.torvavo.aryanStar.models.ModelPointTransferResponse;
import com.torvavo.aryanStar.models.ModelSearchUser;
import com.torvavo.aryanStar.models.ModelSpDpNumber;
import com.torvavo.aryanStar.models.ModelUserInfo;
import com.torvavo.aryanStar.models.ModelWalletBalance;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Takes no parameters, so the GET carries nothing beyond the absolute URL.
     */
    @GET("https://games.example/user_api/get_dashboard_data")
    Call<ModelDashBoard> getDashBoardData();

    @GET("https://games.example/starline_api/get_dashboard_data")
    Call<ModelDashBoard> getDashBoardData2();

    @FormUrlEncoded
    @POST("https://games.example/request_api/bidHistory")
    Call<ModelBidHistoryWinStar> getBidHistory(@Field("userId") String userId,
                                               @Field("fromDate") String fromDate,
                                               @Field("toDate") String toDate);

    /**
     * Goes to the starline win-history path. winHistory1 goes to the request_api path and parses
     * into a different model.
     */
    @FormUrlEncoded
    @POST("https://games.example/starline_api/winHistory")
    Call<ModelBidHistoryWinStar1> winHistory(@Field("userId") String userId,
                                             @Field("fromDate") String fromDate,
                                             @Field("toDate") String toDate);


    @FormUrlEncoded
    @POST("https://games.example/starline_api/bidHistory")
    Call<ModelBidHistoryWinStar1> bidHistory(@Field("userId") String userId,
                                             @Field("fromDate") String fromDate,
                                             @Field("toDate") String toDate);

    /**
     * This is the request_api counterpart of winHistory. Its reply is parsed into
     * ModelBidHistoryMainGame instead of the starline model.
     */
    @FormUrlEncoded
    @POST("https://games.example/request_api/winHistory")
    Call<ModelBidHistoryMainGame> winHistory1(@Field("userId") String userId,
                                              @Field("fromDate") String fromDate,
                                              @Field("toDate") String toDate);




    @FormUrlEncoded
    @POST("https://games.example/user_api/getWallet")
    Call<ModelWalletBalance> getWallet(@Field("userId") String userId);


    @GET("https://games.example/starline_api/gameVer")
    Call<ModelAppUpdate> appUpdate();


    /**
     * The path keeps the capital S in "Starline_api", matching URL_SP_COMBINATION in HttpApis; URL
     * paths may be case-sensitive on the server.
     */
    @FormUrlEncoded
    @POST("https://games.example/Starline_api/spCombination")
    Call<ModelSpDpNumber> getSpCombination(@Field("number") String number);


    @FormUrlEncoded
    @POST("https://games.example/Starline_api/dpCombination")
    Call<ModelSpDpNumber> getDpCombination(@Field("number") String number);

    /**
     * A raw ResponseBody is returned, so the caller must read and close it itself.
     */
    @FormUrlEncoded
    @POST("https://games.example/starline_api/user_notification")
    Call<ResponseBody> pushNotification(@Field("userId") String userId);


    /**
     * The Java parameter names differ from the wire names: the sender goes out as "suserId" and
     * the receiver as "ruserId". The amount is sent as text.
     */
    @FormUrlEncoded
    @POST("https://games.example/starline_api/pointTransfer")
    Call<ModelPointTransferResponse> pointTransfer(@Field("suserId") String senderUserId,
                                                   @Field("ruserId") String receiverUserId,
                                                   @Field("amount") String amount);

    @FormUrlEncoded
    @POST("https://games.example/User_api/Logout")
    Call<ResponseBody> Logout(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("https://games.example/starline_api/search_user")
    Call<ModelSearchUser> search_user(@Field("number") String number);

    /**
     * The wire names differ from the parameter names: mobileNo is sent as "userName" and
     * parentNumber as "contact".
     */
    @FormUrlEncoded
    @POST("https://games.example/user_api/registration")
    Call<ResponseBody> registration(@Field("fullName") String fullName,
                                    @Field("userName") String mobileNo,
                                    @Field("contact") String parentNumber,
                                    @Field("password") String password);


    @FormUrlEncoded
    @POST("https://games.example/user_api/login")
    Call<ResponseBody> login(@Field("loginId") String loginId,
                             @Field("password") String password);


    @FormUrlEncoded
    @POST("https://games.example/starline_api/account_search_user")
    Call<ModelUserInfo> getNotificationStatusAndUserBankInfo(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("https://games.example/user_api/otp_verify")
    Call<ResponseBody> otp_verify(@Field("requestType") String requestType,
                                  @Field("loginId") String loginId,
                                  @Field("otp") String otp);


    /**
     * This is a relative path with no leading slash, so it is appended to the path of the Retrofit
     * base URL.
     */
    @FormUrlEncoded
    @POST("starline_api/get_game_number")
    Call<ModelBazarList> getGameNumber(@Field("gameId") Integer gameId);


    @FormUrlEncoded
    @POST("https://games.example/user_api/resend_otp")
    Call<ResponseBody> resend_otp(@Field("loginId") String loginId,
                                  @Field("requestType") String requestType);


    /**
     * The leading slash replaces the whole path of the base URL and keeps only its host. The
     * JsonObject is serialized by the converter as the raw body, not form-encoded.
     */
    @POST("/api/school/school_assignment_store")
    public Call<ResponseBody> school_assignment_store(@Body JsonObject jsonObject);

    /**
     * The relative path is appended to the base URL path. The JsonArray is both the request body
     * and the parsed reply.
     */
    @POST("e_shop/saveJsonArray1.php")
    Call<JsonArray> saveJsonArray(@Body JsonArray jsonArray);

}
