/*
 * Lets a logged-in user change their password in two network steps. A button click runs
 * validations, which stops at the first failing field and shows its error; only when every check
 * passes does doRequest run. doRequest builds a Volley form POST carrying Constants.MOBILE_NO and
 * the new password. It then confirms the current password through the Retrofit login call and
 * queues the POST only if that reply's status is "success". One progress dialog spans both steps
 * and is dismissed by whichever callback ends the flow; a successful change returns the app to
 * MainActivity.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.r0adkll.slidr.Slidr;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ChangePassword extends AppCompatActivity {

    @BindView(R.id.text_current_password)
    TextInputEditText textCurrentPassword;
    @BindView(R.id.user_password_input)
    TextInputLayout userPasswordInput;
    @BindView(R.id.text_new_password)
    TextInputEditText textNewPassword;
    @BindView(R.id.user_new_password_input)
    TextInputLayout userNewPasswordInput;
    @BindView(R.id.text_confirm_password)
    TextInputEditText textConfirmPassword;
    @BindView(R.id.user_confirm_password_input)
    TextInputLayout userConfirmPasswordInput;
    @BindView(R.id.change_password)
    Button changePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validations();
            }
        });
    }

    /**
     * Checks run top to bottom and stop at the first failure; no branch calls setError(null), so
     * an error shown earlier stays on its field after a later click.
     */
    private void validations() {

        if (Objects.requireNonNull(textCurrentPassword.getText()).toString().isEmpty()) {
            userPasswordInput.setError("Please Enter Current Password.");
        } else if (Objects.requireNonNull(textNewPassword.getText()).toString().isEmpty()) {
            userNewPasswordInput.setError("Please Enter New Password.");
        } else if (textNewPassword.getText().toString().length() < 5) {
            userNewPasswordInput.setError("Password length must me greater then 5 digit.");
        } else if (Objects.requireNonNull(textConfirmPassword.getText()).toString().isEmpty()) {
            userConfirmPasswordInput.setError("Please Enter Confirm Password.");
        } else if (!textNewPassword.getText().toString().equals(textConfirmPassword.getText().toString())) {
            userConfirmPasswordInput.setError("Confirm password not match.");
        } else {
            doRequest();
        }

    }

    private void doRequest() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.show();

        // Built before any network call but queued only from the login callback below; its own
        // listeners own the rest of the dialog's lifetime.
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://api.example/user_api/forgotPassword", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (Utils.isSuccess(jsonObject.getString("status"))) {
                        // CLEAR_TOP, when MainActivity is already in the task, brings it to the
                        // top and finishes the activities above it, this screen included.
                        startActivity(new Intent(ChangePassword.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        Utils.showToast(ChangePassword.this, jsonObject.getString("message"));
                    } else {
                        Utils.showToast(ChangePassword.this,jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(ChangePassword.this, e.getMessage());
                    e.printStackTrace();
                }
                // Runs for success, server refusal and unparsable replies alike, ending the flow
                // that the login callback handed over.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
                Utils.showToast(ChangePassword.this, "Error: " + error.getMessage());

            }
        }) {

            /**
             * Form parameters sent with the request
             */
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("loginId", Constants.MOBILE_NO);
                // The confirm field is sent; validations already required it to equal the
                // new-password field.
                params.put("password", Objects.requireNonNull(textConfirmPassword.getText()).toString());
                return params;
            }

        };

        // The current password is checked by logging in with it; only then is the request queued
        RetrofitClient.getInstance().getApiService().login(Constants.MOBILE_NO, Objects.requireNonNull(textCurrentPassword.getText()).toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    // For a non-2xx status the JSON is read from errorBody, so the server's status
                    // and message are handled the same way in both cases.
                    JSONObject object = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    if (object.getString("status").equals("success")) {
                        AppController.getInstance().addToRequestQueue(strReq, "login_req");
                        // Returning skips the dismiss below, leaving the dialog up while the POST
                        // runs; its listeners dismiss it.
                        return;
                    }
                    // A rejected login is shown as an error on the current-password field.
                    userPasswordInput.setError(object.getString("message"));
                } catch (IOException | JSONException e) {
                    Utils.showToast(ChangePassword.this, e.getMessage());
                }
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                Utils.showToast(ChangePassword.this, "Failure : " + t.getMessage());
            }
        });
    }
}
