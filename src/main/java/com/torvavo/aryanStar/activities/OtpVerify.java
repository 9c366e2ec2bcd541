/*
 * Verifies a one-time password in one of two flows, picked in onCreate by whether the launching
 * intent carries an "action" extra. Without it (request type "1") the number comes from the
 * "mobileNo" extra and PIN entry shows at once. A verified OTP then leads to a stored login and an
 * MPIN dialog. With it (type "2") the user types a number and sends an OTP first; the PIN controls
 * appear on success, and a verified OTP opens ForgotPasswordActivity with that number. The
 * requestType field carries the flow into resend_otp and otp_verify, which both read "status" and
 * "message" from a JSON reply.
 */
package com.torvavo.aryanStar.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerify extends AppCompatActivity {
    PinView firstPinView;
    TextInputEditText textInputEditTextUserMobile;

    Button buttonVerifyOtp, buttonResendOtp, buttonSendOtp;
    /**
     * Sent to the server with every request. It is "1" or "2", set only in onCreate, and decides
     * where the mobile number comes from and what follows a verified OTP.
     */
    String requestType;
    String action;

    TextInputLayout textInputLayoutUserMobile;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        // Must run before the code below, because every view field used here is null until
        // OtpVerify_ViewBinding assigns it.
        ButterKnife.bind(this);

        // Any non-null "action" extra, whatever its value, selects flow "2". The mobile input and
        // send button are shown, while the PIN controls stay as the layout sets them.
        if (getIntent().getStringExtra("action") != null) {
            action = getIntent().getStringExtra("action");
            textInputLayoutUserMobile.setVisibility(View.VISIBLE);
            buttonSendOtp.setVisibility(View.VISIBLE);
            requestType = "2";
        } else {
            firstPinView.setVisibility(View.VISIBLE);
            buttonResendOtp.setVisibility(View.VISIBLE);
            buttonVerifyOtp.setVisibility(View.VISIBLE);
            requestType = "1";
        }

        buttonSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked. Empty input gives one error and any other length
                // than 10 (e.g. a 9-digit entry) gives another; exactly 10 characters clears the
                // error and sends an OTP.
                if (textInputEditTextUserMobile.getText().toString().isEmpty()) {
                    textInputLayoutUserMobile.setError("Please Enter Mobile No.");
                } else if (textInputEditTextUserMobile.getText().toString().length() != 10) {
                    textInputLayoutUserMobile.setError("Please Enter Valid Mobile No.");
                } else {
                    textInputLayoutUserMobile.setError(null);
                    resend_otp(requestType);
                }
            }
        });

        // Sends again and then locks the button for the countdown. In flow "1" this button is
        // usable from the start, with no countdown until it is first pressed.
        buttonResendOtp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resend_otp(requestType);
                initCountDownTimer(300);
            }
        });

        buttonVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The PIN must be exactly 6 characters before otp_verify is called; for example
                // "12345" gets the second error.
                if (firstPinView.getText().toString().isEmpty()) {
                    firstPinView.setError("Please Enter OTP");
                } else if (firstPinView.getText().toString().length() != 6) {
                    firstPinView.setError("Please Enter a Valid OTP");
                } else {
                    otp_verify(requestType);
                }
            }
        });

        textInputEditTextUserMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int len = editable.toString().length();
            }
        });

        firstPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int len = editable.toString().length();
            }
        });
    }

    /**
     * Disables the resend button and dims it to half opacity. A CountDownTimer of 30000 ms,
     * ticking every 1000 ms, shows the seconds left; for example, 25000 ms remaining reads "Resend
     * OTP 25". onFinish restores the opacity, the plain label and the click.
     */
    private void initCountDownTimer(int secondsRemaining) {
        buttonResendOtp.setEnabled(false);
        buttonResendOtp.setAlpha(0.5f);
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                buttonResendOtp.setText("Resend OTP " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                buttonResendOtp.setAlpha(1.0f);
                buttonResendOtp.setEnabled(true);
                buttonResendOtp.setText("Resend OTP");
            }
        }.start();
    }

    /**
     * Shows a blocking progress dialog and picks the number the same way as resend_otp. It then
     * posts requestType, the number and the typed PIN; the reply decides between storing the login
     * (flow "1") and moving to ForgotPasswordActivity (flow "2").
     */
    private void otp_verify(String requestType) {
        final ProgressDialog progressDialog = new ProgressDialog(OtpVerify.this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();

        String mobileNo;
        if (requestType.equals("2")) {
            mobileNo = textInputEditTextUserMobile.getText().toString();
        } else {
            mobileNo = getIntent().getStringExtra("mobileNo");
        }

        // The argument order here is requestType, number, OTP, while resend_otp passes the number
        // before requestType.
        RetrofitClient.getInstance().getApiService().otp_verify(requestType, mobileNo, firstPinView.getText().toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed first so the dialog closes on every path below, including the parse
                // errors caught at the end.
                progressDialog.dismiss();
                try {
                    // An unsuccessful HTTP reply is read from errorBody, so the server's "message"
                    // still reaches the user. A reply without "status" or "message" throws
                    // JSONException and ends in the catch.
                    JSONObject jsonObject = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    String status = jsonObject.getString("status");
                    String status2 = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    if (status.equals("success")) {
                        // Login flow: stores the returned user in Constants and in the "user_crad"
                        // preferences, then lets the user set an MPIN.
                        if (requestType.equals("1")) {
                            // The result object must carry "id", "fullName" and "contact"; a
                            // missing key throws JSONException before anything is saved.
                            JSONObject result = jsonObject.getJSONObject("result");
                            String userID = result.getString("id");
                            String userName = result.getString("fullName");
                            String mobileNo = result.getString("contact");

                            Constants.USER_ID = userID;
                            Constants.USER_NAME = userName;
                            Constants.MOBILE_NO = mobileNo;

                            // Saved before the MPIN dialog appears, so the user record is kept
                            // whether that dialog is submitted or cancelled. IMAGE_URL is whatever
                            // Constants already holds, not a value from this reply.
                            SharedPreferences pref = getSharedPreferences(Constants.USER_CRAD, MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("USER_ID", Constants.USER_ID);
                            editor.putString("IMAGE_URL", Constants.IMAGE_URL);
                            editor.putString("USER_NAME", Constants.USER_NAME);
                            editor.putString("MOBILE_NO", Constants.MOBILE_NO);
                            editor.apply();

                            // Asks for an MPIN, then opens MpinActivity (or MainActivity on
                            // Cancel) as the only task.
                            setMmpin(OtpVerify.this);

                        } else {
                            // mobileNo here is the number sent with the request, since the one
                            // read from result exists only in the branch above.
                            startActivity(new Intent(OtpVerify.this, ForgotPasswordActivity.class).putExtra("mobileNo", mobileNo));
                        }
                    } else {
                        Toast.makeText(OtpVerify.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException | JSONException e) {
                    // An IOException from reading the body and a JSONException from parsing both
                    // end here, with the exception message shown as a toast.
                    Toast.makeText(OtpVerify.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached on network-level failures; error HTTP codes go to onResponse instead.
                progressDialog.dismiss();
                Toast.makeText(OtpVerify.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a dialog from layout_mpin with a dark, centred "Set MPIN" title. Submit stores a
     * 4-character MPIN and Cancel skips it.
     */
    private void setMmpin(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_mpin, null);
        builder.setView(dialogView);

        TextView title = new TextView(context);
        title.setText("Set MPIN");
        title.setBackgroundColor(Color.parseColor("#263238"));
        title.setPadding(16, 16, 16, 16);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);

        builder.setCustomTitle(title);
        final AlertDialog alertDialog = builder.create();

        TextInputEditText textInputMpin = dialogView.findViewById(R.id.textInputMpin);
        TextInputLayout textInputMpinLayout = dialogView.findViewById(R.id.textInputMpinLayout);
        Button buttonSubmit = dialogView.findViewById(R.id.buttonSubmit);
        Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input and any length other than 4 (e.g. "123") each set an error and keep
                // the dialog open.
                if (textInputMpin.getText().toString().isEmpty()) {
                    textInputMpinLayout.setError("Please Enter MPIN");
                } else if (textInputMpin.getText().toString().length() != 4) {
                    textInputMpinLayout.setError("Please 4 digit valid Passcode");
                } else {
                    Constants.MPIN = textInputMpin.getText().toString();

                    // Writes every user key again together with MPIN, so the stored MPIN sits
                    // beside the same user values saved after verification.
                    SharedPreferences sharedPreferences = getSharedPreferences(Constants.USER_CRAD, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("USER_ID", Constants.USER_ID);
                    editor.putString("MPIN", Constants.MPIN);
                    editor.putString("IMAGE_URL", Constants.IMAGE_URL);
                    editor.putString("USER_NAME", Constants.USER_NAME);
                    editor.putString("MOBILE_NO", Constants.MOBILE_NO);
                    editor.apply();

                    startActivity(new Intent(OtpVerify.this, MpinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the in-memory MPIN is cleared; preferences are not touched on this path.
                Constants.MPIN = null;
                startActivity(new Intent(OtpVerify.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        });

        alertDialog.show();
    }

    /**
     * Sends the mobile number with requestType. In flow "2", the screen switches to OTP entry once
     * the server reports success.
     */
    private void resend_otp(String requestType) {
        // Unlike in otp_verify, this dialog is dismissed only after the reply is handled, so the
        // screen stays blocked while the views change.
        final ProgressDialog progressDialog = new ProgressDialog(OtpVerify.this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();

        String mobileNo;
        // Flow "2" sends what the user typed; flow "1" resends to the number from the launching
        // intent.
        if (requestType.equals("2")) {
            mobileNo = textInputEditTextUserMobile.getText().toString();
        } else {
            mobileNo = getIntent().getStringExtra("mobileNo");
        }

        RetrofitClient.getInstance().getApiService().resend_otp(mobileNo, requestType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject jsonObject = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    String status = jsonObject.getString("status");
                    String status2 = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    // Once the OTP is sent in flow "2", moves focus and the keyboard to the PIN
                    // input, hides the send button and shows the OTP controls.
                    if (requestType.equals("2") && status.equals("success")) {
                        firstPinView.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(firstPinView, InputMethodManager.SHOW_IMPLICIT);

                        buttonSendOtp.setVisibility(View.GONE);
                        firstPinView.setVisibility(View.VISIBLE);
                        buttonResendOtp.setVisibility(View.VISIBLE);
                        buttonVerifyOtp.setVisibility(View.VISIBLE);
                    } else {
                        // In flow "1", or when the server refuses, only the server message is shown.
                        Toast.makeText(OtpVerify.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                } catch (IOException | JSONException e) {
                    // The catch dismisses the dialog as well, because the dismiss above is skipped
                    // when parsing throws.
                    progressDialog.dismiss();
                    Toast.makeText(OtpVerify.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(OtpVerify.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
