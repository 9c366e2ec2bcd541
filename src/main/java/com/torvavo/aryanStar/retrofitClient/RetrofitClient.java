/*
 * Builds one shared Retrofit whose OkHttp client sends every request to the address Urls.route
 * returns for its URL, decodes JSON with Gson and hands asynchronous callbacks to the main looper
 * through a Handler. getInstance creates the client lazily under the class lock, so every caller
 * shares one Retrofit. getApiService asks that Retrofit for an ApiService proxy on each call.
 */
package com.torvavo.aryanStar.retrofitClient;

import android.os.Handler;
import android.os.Looper;

import com.torvavo.aryanStar.https.Urls;
import com.torvavo.aryanStar.services.ApiService;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client. Its callbacks run on the main thread, where the screens touch their views.
 */
public class RetrofitClient {

    /**
     * Null until the first getInstance call. Nothing resets it, so the interceptor and executor
     * built then serve the whole process.
     */
    private static RetrofitClient mInstance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The address is worked out again for every call, not fixed once in baseUrl.
                // newBuilder keeps the method, headers and body and replaces only the URL.
                return chain.proceed(request.newBuilder().url(Urls.route(request.url().toString())).build());
            }
        }).build();
        // Bound to the main looper whichever thread first calls getInstance.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(Urls.BASE_URL)
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // An enqueue callback runs only once the main looper handles this posted
                        // message. In the tests that happens when waitUntil idles the looper.
                        mainHandler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * synchronized stops two threads that arrive at once from each building a client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }
}
