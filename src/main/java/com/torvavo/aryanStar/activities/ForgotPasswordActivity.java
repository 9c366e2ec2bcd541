/*
 * Lets a user set a new password. A click on the change button checks the two password fields in a
 * fixed order. Only when all checks pass does it POST the login id, read from the launching
 * intent's "mobileNo" extra, together with the confirmed password. A success status sends the user
 * to the login screen, finishes this screen and toasts the server's message; any other status only
 * toasts the message. A progress dialog covers the request.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.utility.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Left package-private so the generated ForgotPasswordActivity_ViewBinding can assign these
     * views; they stay null until ButterKnife.bind runs.
     */
    TextInputEditText textNewPassword;
    TextInputLayout userNewPasswordInput;
    TextInputEditText textConfirmPassword;
    TextInputLayout userConfirmPasswordInput;
    Button changePassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must run before lisetners(), since changePassword is only assigned by the binding and
        // setting its listener earlier would throw a NullPointerException.
        ButterKnife.bind(this);
        lisetners();

    }

    private void lisetners() {

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validations();
            }
        });

    }

    /**
     * Checks stop at the first failure and put the error on just that field's layout, so at most
     * one message is set per click. The minimum is tested with length < 5: "abcd" (4 characters)
     * is rejected and "abcde" (5) goes on to the confirm checks.
     */
    private void validations() {
        if(Objects.requireNonNull(textNewPassword.getText()).toString().isEmpty()){
            userNewPasswordInput.setError("Please Enter New Password.");
        }else if(textNewPassword.getText().toString().length()<5){
            userNewPasswordInput.setError("Password length must me greater then 5 digit.");
        }else if(Objects.requireNonNull(textConfirmPassword.getText()).toString().isEmpty()){
            userConfirmPasswordInput.setError("Please Enter Confirm Password.");
        }else if(!textNewPassword.getText().toString().equals(textConfirmPassword.getText().toString())){
            userConfirmPasswordInput.setError("Confirm password not match.");
        }else {
            doRequest();
        }
    }

    private void doRequest() {
        // The success listener dismisses this dialog at its end and the error listener hides it,
        // so each outcome closes it once the request finishes.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.show();

        StringRequest req = new StringRequest(Request.Method.POST, "https://gameserver.example/user_api/forgotPassword",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject mainRec = new JSONObject(response);
                            if (Utils.isSuccess(mainRec.getString("status"))) {
                                // CLEAR_TOP removes any activities above an existing UserLogIn
                                // instance in the task; NEW_TASK is added alongside it.
                                startActivity(new Intent(ForgotPasswordActivity.this, UserLogIn.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();


                                Utils.showToast(ForgotPasswordActivity.this, mainRec.getString("message"));
                            } else {
                                Utils.showToast(ForgotPasswordActivity.this, mainRec.getString("message"));
                            }
                        } catch (JSONException e) {
                            Utils.showToast(ForgotPasswordActivity.this, e.getMessage());
                            e.printStackTrace();
                        }
                        // Sits outside the try, so the dialog closes whether parsing succeeded or
                        // threw a JSONException.
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                // On a network or HTTP error only the debug log records it; no toast is shown on
                // this path.
                pDialog.hide();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("loginId", getIntent().getStringExtra("mobileNo"));
                params.put("password", Objects.requireNonNull(textConfirmPassword.getText()).toString());
                return params;
            }
        };

        // Adds the request to the queue held by the AppController singleton under the tag
        // "login_req", the same tag the fund history screen uses.
        AppController.getInstance().addToRequestQueue(req, "login_req");
    }
}
