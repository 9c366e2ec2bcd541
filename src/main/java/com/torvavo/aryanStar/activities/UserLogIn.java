/*
 * Collects a mobile number and password, checks that neither is empty, and posts them to the login
 * service through the shared Retrofit client. If the JSON reply's status is success, it copies the
 * returned id, name and contact into the static Constants fields. It also writes the session to
 * shared preferences, so the splash screen can skip login next time, and then opens the main
 * screen. Other links on the page open registration or the OTP screen. ButterKnife.bind fills the
 * fields and must run before any listener is attached.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLogIn extends AppCompatActivity {
    Button buttonLogIn;
    TextInputEditText textInputEditTextUserMobile, textInputEditTextUserPassword;
    TextInputLayout textInputLayoutUserMobile, textInputLayoutUserPassword;
    TextView textForgotPassword, buttonSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_log_in);
        ButterKnife.bind(this);

        buttonLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first empty field gets an error. The mobile number is checked before
                // the password, and login runs only when both fields have text.
                if (textInputEditTextUserMobile.getText().toString().isEmpty()) {
                    textInputLayoutUserMobile.setError("Please Enter Mobile No.");
                } else if (textInputEditTextUserPassword.getText().toString().isEmpty()) {
                    textInputLayoutUserPassword.setError("Please Enter Password");
                } else {
                    login();
                }
            }
        });
        // The sign-in link opens RegisterUser and passes an extra with the key forgotPassword and
        // the same string as its value.
        buttonSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserLogIn.this, RegisterUser.class)
                        .putExtra("forgotPassword","forgotPassword"));
            }
        });

        textForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forgot password goes to OtpVerify with action set to forgotPassword, so that
                // screen can tell this flow apart from others.
                startActivity(new Intent(UserLogIn.this, OtpVerify.class)
                        .putExtra("action","forgotPassword"));
            }
        });

    }

    private void login() {
        // The dialog is shown before the request. It is dismissed in onFailure, in the catch block
        // and before the status check, so each of those paths closes it.
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait.");
        pDialog.show();
        // enqueue sends the request off the UI thread. Retrofit on Android delivers the callback
        // on the main thread, which is why views can be touched directly in onResponse.
        RetrofitClient.getInstance().getApiService().login(Objects.requireNonNull(textInputEditTextUserMobile.getText()).toString(),
                Objects.requireNonNull(textInputEditTextUserPassword.getText()).toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body (an error status's error body) must be JSON carrying "status" and
                    // "message". A missing key throws JSONException, shown under the password field.
                    JSONObject object = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    String status = object.getString("status");
                    String message_status = object.getString("status");
                    String message = object.getString("message");
                    pDialog.dismiss();
                    // The comparison is exact and case-sensitive, so a status of Success would
                    // take the error branch and show the message.
                    if (status.equals("success")) {
                        // A successful reply must also carry a result object with id, fullName and
                        // contact; any missing key lands in the catch below.
                        JSONObject result = object.getJSONObject("result");
                        String userId = result.getString("id");
                        String name = result.getString("fullName");
                        String mobile = result.getString("contact");
                        Constants.USER_ID = userId;
                        Constants.USER_NAME = name;
                        Constants.MOBILE_NO = mobile;
                        SharedPreferences sharedPreferences = getSharedPreferences(Constants.USER_CRAD, MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("USER_ID", Constants.USER_ID);
                        // Login does not return MPIN or IMAGE_URL, so whatever Constants already
                        // holds is saved. A null value passed to putString removes that key.
                        editor.putString("MPIN", Constants.MPIN);
                        editor.putString("IMAGE_URL", Constants.IMAGE_URL);
                        editor.putString("USER_NAME", Constants.USER_NAME);
                        editor.putString("MOBILE_NO", Constants.MOBILE_NO);
                        // apply writes asynchronously, so the main screen can start right away.
                        editor.apply();

                        startActivity(new Intent(UserLogIn.this, MainActivity.class));
                        // Finishing keeps back navigation from returning to the login form.
                        finish();
                    } else {
                        textInputLayoutUserPassword.setError(message);
                    }
                } catch (IOException | JSONException e) {
                    pDialog.dismiss();
                    // The exception text, such as a JSONException naming the missing key, is shown
                    // as the password field's error.
                    textInputLayoutUserPassword.setError(e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network or conversion failure only closes the dialog; the user sees no error
                // text.
                pDialog.dismiss();
            }
        });
    }
}
