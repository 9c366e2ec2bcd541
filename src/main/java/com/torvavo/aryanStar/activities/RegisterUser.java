/*
 * Sign-up screen. The sign-up button checks the fields in order and calls registration only when
 * all pass. registration posts full name, user name, mobile and password, then reads status and
 * message from the raw JSON reply. A "success" status opens OtpVerify with the mobile number. The
 * log-in link swaps this screen for UserLogIn.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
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

public class RegisterUser extends AppCompatActivity {
    @BindView(R.id.textInputEditTextUserMobile)
    TextInputEditText textInputEditTextUserMobile;
    @BindView(R.id.textInputLayoutUserMobile)
    TextInputLayout textInputLayoutUserMobile;
    @BindView(R.id.textInputEditTextUserName)
    TextInputEditText textInputEditTextUserName;
    @BindView(R.id.textInputLayoutUserName)
    TextInputLayout textInputLayoutUserName;
    @BindView(R.id.textInputEditTextUserPassword)
    TextInputEditText textInputEditTextUserPassword;
    @BindView(R.id.textInputLayoutUserPassword)
    TextInputLayout textInputLayoutUserPassword;
    @BindView(R.id.textInputEditTextUserFullName)
    TextInputEditText textInputEditTextUserFullName;
    @BindView(R.id.textInputLayoutUserFullName)
    TextInputLayout textInputLayoutUserFullName;
    @BindView(R.id.textUserLogIn)
    TextView textUserLogIn;
    @BindView(R.id.buttonSignUp)
    Button buttonSignUp;
    String user_name, userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        ButterKnife.bind(RegisterUser.this);
        // The log-in link listener is attached before the sign-up handler; the two do not depend
        // on each other.
        listeners();

        buttonSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks stop at the first failure, so one tap marks only one field. For
                // example, an empty name and an empty password mark only the name.
                if (Objects.requireNonNull(textInputEditTextUserFullName.getText()).toString().isEmpty()) {
                    textInputLayoutUserFullName.setError("Please Enter Name");
                } else if (Objects.requireNonNull(textInputEditTextUserName.getText()).toString().isEmpty()) {
                    textInputLayoutUserName.setError("Please Enter Unique Name");
                } else if (Objects.requireNonNull(textInputEditTextUserMobile.getText()).toString().isEmpty()) {
                    textInputLayoutUserMobile.setError("Please Enter Mobile No.");
                } else if (Objects.requireNonNull(textInputEditTextUserPassword.getText()).toString().isEmpty()) {
                    textInputLayoutUserPassword.setError("Please Enter Password");
                } else if (textInputEditTextUserPassword.getText().toString().length() < 4) {
                    textInputLayoutUserPassword.setError("Password length should be greater then 4.");
                } else {
                    registration();
                }
            }
        });
    }

    /**
     * finish() removes this screen, so going back from UserLogIn does not return here.
     */
    private void listeners() {
        textUserLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterUser.this, UserLogIn.class));
                finish();
            }
        });
    }

    /**
     * The four values go in the order full name, user name, mobile, password. A progress dialog
     * covers the screen until a callback closes it.
     */
    private void registration() {
        ProgressDialog progressDialog = new ProgressDialog(RegisterUser.this);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        RetrofitClient.getInstance().getApiService().registration(Objects.requireNonNull(textInputEditTextUserFullName.getText()).toString(),
                Objects.requireNonNull(textInputEditTextUserName.getText()).toString(),
                Objects.requireNonNull(textInputEditTextUserMobile.getText()).toString(),
                Objects.requireNonNull(textInputEditTextUserPassword.getText()).toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body (an error status's error body) is parsed as raw JSON. Malformed text, or a missing "status",
                    // "code" or "message" key, throws JSONException, which is handled below.
                    JSONObject jsonObject = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    String status = jsonObject.getString("status");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    // The server message is shown at once, whatever the status; on a non-success
                    // status the same text is shown a second time, as a long toast.
                    Toast.makeText(RegisterUser.this, "" + message, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    // Only the exact string "success" counts. RegisterUser is not finished, so
                    // back from OtpVerify returns to the filled form.
                    if (status.equals("success")) {
                        startActivity(new Intent(RegisterUser.this, OtpVerify.class).putExtra("mobileNo", textInputEditTextUserMobile.getText().toString()));
                    } else {
                        Toast.makeText(RegisterUser.this, "" + message, Toast.LENGTH_LONG).show();
                    }
                } catch (IOException | JSONException e) {
                    progressDialog.dismiss();
                    Toast.makeText(RegisterUser.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure closes the dialog and shows the error; the form keeps what the
                // user typed.
                progressDialog.dismiss();
                Toast.makeText(RegisterUser.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
