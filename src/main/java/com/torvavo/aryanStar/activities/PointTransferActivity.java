/*
 * Lets the user send wallet points to another user found by a 10-character mobile number. Reaching
 * exactly 10 characters in the mobile field starts search_user, whose callback hands the response
 * to searchResult. A 200 code there shows the recipient's name, enables submit and attaches the
 * click handler. That handler checks the amount, shows a confirmation dialog, and its confirm
 * button calls pointTransfer with the recipient id from that lookup. The submit button's enabled
 * state and dimming are shared by the text watcher, searchResult and onCreate, so whichever runs
 * last decides whether a transfer can start.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.ModelPointTransferResponse;
import com.torvavo.aryanStar.models.ModelSearchUser;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.ConstantMethods;
import com.torvavo.aryanStar.utility.Constants;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointTransferActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate fills these four fields through
     * PointTransferActivity_ViewBinding, so each stays null until then.
     */
    @BindView(R.id.editTextMobileNo)
    EditText editTextMobileNo;
    @BindView(R.id.editTextPoints)
    EditText editTextPoints;
    @BindView(R.id.buttonSubmit)
    Button buttonSubmit;
    @BindView(R.id.textViewName)
    TextView textViewName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_transfer);
        // The layout must be inflated before this, since the binding looks up views in it; every
        // later use of the bound fields depends on this call.
        ButterKnife.bind(PointTransferActivity.this);
        // requireNonNull throws at startup if the activity's theme gives it no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Slidr adds a swipe gesture that closes the activity.
        Slidr.attach(PointTransferActivity.this);

        editTextMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the raw character count is tested, so any 10 characters start a lookup.
                // Each edit that leaves the length at 10, such as replacing one character, starts
                // another lookup. Going from 10 to 9 characters disables submit and hides the name
                // again.
                if (s.toString().length() == 10) {
                    search_user();
                } else {
                    buttonSubmit.setEnabled(false);
                    buttonSubmit.setAlpha(0.5f);
                    textViewName.setVisibility(View.GONE);
                }
            }
        });

        // Submit starts dimmed and disabled; only a 200 lookup in searchResult turns it on.
        buttonSubmit.setAlpha(0.5f);
        buttonSubmit.setEnabled(false);
    }

    /**
     * Shows a progress dialog and starts the lookup without blocking. Retrofit runs these
     * callbacks on the main thread, and each path closes the dialog.
     */
    private void search_user() {
        ProgressDialog progressDialog = new ProgressDialog(PointTransferActivity.this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();
        RetrofitClient.getInstance().getApiService().search_user(editTextMobileNo.getText().toString()).enqueue(new Callback<ModelSearchUser>() {
            @Override
            public void onResponse(Call<ModelSearchUser> call, Response<ModelSearchUser> response) {
                try {
                    progressDialog.dismiss();
                    // Any exception from searchResult is caught here, for example a null body() on
                    // a non-2xx response, and shown as a toast.
                    searchResult(response);
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(PointTransferActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ModelSearchUser> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(PointTransferActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void searchResult(Response<ModelSearchUser> response) {
        // The decision uses the code field inside the JSON body, not the HTTP status.
        if (response.body().getCode() == 200) {
            /*display keypad*/
            editTextPoints.requestFocus();
            // The points field is focused first so the soft keyboard opens for it.
            InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(editTextPoints, InputMethodManager.SHOW_IMPLICIT);
            textViewName.setText(response.body().getResult().getFullName());
            textViewName.setVisibility(View.VISIBLE);
            buttonSubmit.setEnabled(true);
            buttonSubmit.setAlpha(1.0f);
            // Each successful lookup replaces the earlier listener, so the dialog always uses the
            // latest response's name and id.
            buttonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text is rejected here before Double.parseDouble sees it.
                    if (editTextPoints.getText().toString().isEmpty()) {
                        editTextPoints.setError("Please Enter Points");
                    } else {
                        // Amounts below 100 are rejected; exactly 100 is accepted. Read as a
                        // double, a digit string of any length compares without overflowing.
                        if (Double.parseDouble(editTextPoints.getText().toString()) < 100) {
                            editTextPoints.setError("Minimum Points must be greater then 100");
                        } else {
                            // The confirmation view is inflated with no parent and passed to the
                            // builder.
                            AlertDialog.Builder builder = new AlertDialog.Builder(PointTransferActivity.this);
                            View dialogView = LayoutInflater.from(PointTransferActivity.this).inflate(R.layout.item_point_transfer_confirmation, null);
                            builder.setView(dialogView);
                            TextView textViewSenderName = dialogView.findViewById(R.id.textViewSenderName);
                            TextView textViewSenderAmount = dialogView.findViewById(R.id.textViewSenderAmount);
                            TextView textViewSenderNumber = dialogView.findViewById(R.id.textViewSenderNumber);
                            Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);
                            // This local buttonSubmit is the dialog's own button and hides the
                            // activity field of the same name inside this block.
                            Button buttonSubmit = dialogView.findViewById(R.id.buttonSubmit);
                            final AlertDialog dialog = builder.create();
                            textViewSenderName.setText(response.body().getResult().getFullName());
                            // The amount and number are read once, when the dialog is built, so
                            // the dialog shows the values at that moment.
                            textViewSenderAmount.setText("will receive " + editTextPoints.getText().toString());
                            textViewSenderNumber.setText("in wallet linked to " + editTextMobileNo.getText().toString());
                            buttonCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            buttonSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing the dialog first lets one tap send one transfer.
                                    dialog.dismiss();
                                    // The recipient id comes from the lookup response captured
                                    // when the listener was set, not from the current text.
                                    pointTransfer(response.body().getResult().getId());
                                }
                            });
                            dialog.show();
                        }
                    }
                }

            });
        } else {
            // A non-200 code undoes what a success turned on: keyboard hidden, submit dimmed and
            // disabled, name hidden. The server message is then shown.
            ConstantMethods.hideKeyboard(PointTransferActivity.this);
            buttonSubmit.setEnabled(false);
            buttonSubmit.setAlpha(0.5f);
            textViewName.setVisibility(View.GONE);
            Toast.makeText(PointTransferActivity.this, "" + response.body().getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends Constants.USER_ID as the sender, the recipient id and the points text exactly as
     * typed. No progress dialog is shown while the call runs.
     */
    private void pointTransfer(String id) {
        RetrofitClient.getInstance().getApiService().pointTransfer(Constants.USER_ID, id, editTextPoints.getText().toString()).enqueue(new Callback<ModelPointTransferResponse>() {
            @Override
            public void onResponse(Call<ModelPointTransferResponse> call, Response<ModelPointTransferResponse> response) {
                try {
                    // On code 200 the activity opens MainActivity and finishes. finish() does not
                    // return early, so the keyboard is still hidden and the message still toasted.
                    if (response.body().getCode() == 200) {
                        startActivity(new Intent(PointTransferActivity.this, MainActivity.class));
                        finish();
                    }
                    Constants.hideKeyboard(PointTransferActivity.this);
                    Toast.makeText(PointTransferActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(PointTransferActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ModelPointTransferResponse> call, Throwable t) {
                // A network failure only shows a toast; the screen and its inputs stay as they
                // were.
                Toast.makeText(PointTransferActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
