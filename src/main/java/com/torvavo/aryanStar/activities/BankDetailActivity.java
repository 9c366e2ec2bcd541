/*
 * Shows five collapsible sections holding a user's address, bank account and three payout phone
 * numbers. When the screen opens, one Retrofit call fills them all, and each section is saved on
 * its own through a Volley form POST. Each header click flips its own counter to show or hide its
 * section. A save button first checks that its section's fields are not empty, then calls
 * submitForm with a ProfileUpdateType, and getParams picks that section's fields. Both the load
 * and the saves send Constants.USER_ID as the user id.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.enums.ProfileUpdateType;
import com.torvavo.aryanStar.models.ModelUserInfo;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankDetailActivity extends AppCompatActivity {
    @BindView(R.id.linearLayoutHeaderBankAddressDetail)
    LinearLayout linearLayoutHeaderBankAddressDetail;
    @BindView(R.id.editTextAddress)
    EditText editTextAddress;
    @BindView(R.id.editTextCity)
    EditText editTextCity;
    @BindView(R.id.editTextPincode)
    EditText editTextPincode;
    @BindView(R.id.buttonSaveBankAddress)
    Button buttonSaveBankAddress;
    @BindView(R.id.linearLayoutBankAddressDetail)
    LinearLayout linearLayoutBankAddressDetail;
    @BindView(R.id.linearLayoutHeaderAddBankDetail)
    LinearLayout linearLayoutHeaderAddBankDetail;
    @BindView(R.id.editTextAccountNumber)
    EditText editTextAccountNumber;
    @BindView(R.id.editTextBankName)
    EditText editTextBankName;
    @BindView(R.id.editTextIfscCode)
    EditText editTextIfscCode;
    @BindView(R.id.editTextAcHolderName)
    EditText editTextAcHolderName;
    @BindView(R.id.buttonSaveBankDetail)
    Button buttonSaveBankDetail;
    @BindView(R.id.linearLayoutAddBankDetail)
    LinearLayout linearLayoutAddBankDetail;
    @BindView(R.id.linearLayoutHeaderAddPaytmNumber)
    LinearLayout linearLayoutHeaderAddPaytmNumber;
    @BindView(R.id.editTextPaytmNumber)
    EditText editTextPaytmNumber;
    @BindView(R.id.linearLayoutAddPaytmNumber)
    LinearLayout linearLayoutAddPaytmNumber;
    @BindView(R.id.buttonPaytm)
    Button buttonPaytm;

    /**
     * One click counter per section header: an even count means the next click shows the section,
     * an odd count hides it. All start at 0, so the first click on a header always shows its
     * section, whatever visibility the layout gave it.
     */
    private int bankAddressClicks=0;
    private int addBankDetailClicks=0;
    private int paytmClicks=0;
    private int googlePayClicks=0;
    private int phonePayClicks=0;
    @BindView(R.id.linearLayoutHeaderAddGooglePay)
    LinearLayout linearLayoutHeaderAddGooglePay;
    @BindView(R.id.editTextGooglePayNumber)
    EditText editTextGooglePayNumber;
    @BindView(R.id.buttonGooglePayNumber)
    Button buttonGooglePayNumber;
    @BindView(R.id.linearLayoutAddGooglePay)
    LinearLayout linearLayoutAddGooglePay;
    @BindView(R.id.linearLayoutHeaderAddPhonePayNumber)
    LinearLayout linearLayoutHeaderAddPhonePayNumber;
    @BindView(R.id.editTextPhonePayNumber)
    EditText editTextPhonePayNumber;
    @BindView(R.id.buttonPonePayNumber)
    Button buttonPonePayNumber;
    @BindView(R.id.linearLayoutAddPhonePay)
    LinearLayout linearLayoutAddPhonePay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_detail);
        // Must run before listeners(), which dereferences the bound views; otherwise
        // setOnClickListener would throw NullPointerException.
        ButterKnife.bind(this);
        // Throws NullPointerException when the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);
        listeners();

        // The result arrives asynchronously, and setText replaces whatever the user has typed by
        // then with the server values.
        getNotificationStatusAndUserBankInfo();
    }

    private void listeners() {
        linearLayoutHeaderBankAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a count of 0 shows the panel and becomes 1; the next click hides it and
                // makes it 2. The four headers below repeat this scheme with their own counters.
                if(bankAddressClicks%2==0)
                    linearLayoutBankAddressDetail.setVisibility(View.VISIBLE);
                else
                    linearLayoutBankAddressDetail.setVisibility(View.GONE);
                bankAddressClicks++;
            }
        });

        linearLayoutHeaderAddBankDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addBankDetailClicks%2==0)
                    linearLayoutAddBankDetail.setVisibility(View.VISIBLE);
                else
                    linearLayoutAddBankDetail.setVisibility(View.GONE);
                addBankDetailClicks++;
            }
        });

        linearLayoutHeaderAddPaytmNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paytmClicks%2==0)
                    linearLayoutAddPaytmNumber.setVisibility(View.VISIBLE);
                else
                    linearLayoutAddPaytmNumber.setVisibility(View.GONE);
                paytmClicks++;
            }
        });

        linearLayoutHeaderAddGooglePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(googlePayClicks%2==0)
                    linearLayoutAddGooglePay.setVisibility(View.VISIBLE);
                else
                    linearLayoutAddGooglePay.setVisibility(View.GONE);
                googlePayClicks++;
            }
        });

        linearLayoutHeaderAddPhonePayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phonePayClicks%2==0)
                    linearLayoutAddPhonePay.setVisibility(View.VISIBLE);
                else
                    linearLayoutAddPhonePay.setVisibility(View.GONE);
                phonePayClicks++;
            }
        });

        buttonSaveBankAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first empty field, in this order, gets an error, and nothing is sent. A
                // field holding only spaces passes, because the text is not trimmed.
                if (editTextAddress.getText().toString().isEmpty())
                    editTextAddress.setError("Please Enter Address");
                else if (editTextCity.getText().toString().isEmpty())
                    editTextCity.setError("Please Enter City Name");
                else if (editTextPincode.getText().toString().isEmpty())
                    editTextPincode.setError("Please Enter Pincode");
                else submitForm(ProfileUpdateType.ADDRESS);
            }
        });

        buttonSaveBankDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same first-empty-field rule as the address form, applied to the four bank fields
                // in this order.
                if (editTextAccountNumber.getText().toString().isEmpty())
                    editTextAccountNumber.setError("Please Enter Account Number");
                else if (editTextBankName.getText().toString().isEmpty())
                    editTextBankName.setError("Please Enter Bank Name");
                else if(editTextIfscCode.getText().toString().isEmpty())
                    editTextIfscCode.setError("Please Enter IFSC Code");
                else if(editTextAcHolderName.getText().toString().isEmpty())
                    editTextAcHolderName.setError("Please Enter Account Holder Name");
                else
                    submitForm(ProfileUpdateType.BANK);
            }
        });

        buttonPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three single-number forms checks its one field and sends its own
                // ProfileUpdateType.
                if (editTextPaytmNumber.getText().toString().isEmpty())
                    editTextPaytmNumber.setError("Please Enter Number");
                else submitForm(ProfileUpdateType.PAYTM);
            }
        });

        buttonGooglePayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editTextGooglePayNumber.getText().toString().isEmpty())
                    editTextGooglePayNumber.setError("Please Enter Number");
                else submitForm(ProfileUpdateType.GOOGLEPAY);
            }
        });

        buttonPonePayNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editTextPhonePayNumber.getText().toString().isEmpty())
                    editTextPhonePayNumber.setError("Please Enter Number");
                else submitForm(ProfileUpdateType.PHONEPE);
            }
        });
    }

    private void getNotificationStatusAndUserBankInfo() {
        // Retrofit calls onResponse for any HTTP status, so an error status reaches setBankDEtails
        // with a null body. Only network or conversion failures go to onFailure.
        RetrofitClient.getInstance().getApiService().getNotificationStatusAndUserBankInfo(Constants.USER_ID).enqueue(new Callback<ModelUserInfo>() {
            @Override
            public void onResponse(Call<ModelUserInfo> call, Response<ModelUserInfo> response) {
                setBankDEtails(response);
            }

            @Override
            public void onFailure(Call<ModelUserInfo> call, Throwable t) {
                Toast.makeText(BankDetailActivity.this, "Failure  : "+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies each server field into its EditText. requireNonNull turns a missing body into an
     * exception on the first line, so the later body() calls run only when a body exists. That
     * case, or a null getResult(), lands in the catch, which shows the message. An exception stops
     * the copying at that line, so fields already set keep the new values and the rest keep their
     * old text.
     */
    private void setBankDEtails(Response<ModelUserInfo> response) {
        try {
            editTextAddress.setText(Objects.requireNonNull(response.body()).getResult().getAddress());
            editTextCity.setText(response.body().getResult().getCity());
            editTextPincode.setText(response.body().getResult().getPinCode());
            editTextAccountNumber.setText(response.body().getResult().getAccNo());
            editTextBankName.setText(response.body().getResult().getBankName());
            editTextIfscCode.setText(response.body().getResult().getIfsc());
            editTextAcHolderName.setText(response.body().getResult().getHolderName());
            editTextPaytmNumber.setText(response.body().getResult().getPaytmNo());
            editTextGooglePayNumber.setText(response.body().getResult().getGoogleNo());
            editTextPhonePayNumber.setText(response.body().getResult().getPhonePayNo());
        }
        catch (Exception e){
            Toast.makeText(this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posts userId, requestType and the fields of the section named by type as form parameters.
     * The dialog is shown before queuing and dismissed in both the success and the error listener.
     */
    private void submitForm(final ProfileUpdateType type) {
        // A new dialog for each call. The listeners below capture it, so each request dismisses
        // its own dialog even if two saves overlap.
        final ProgressDialog pDialog = new ProgressDialog(BankDetailActivity.this);
        pDialog.setMessage("Please wait...");
        pDialog.show();

        String tag_string_req = "login_req";

        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://api.example/profile_api/profileUpdate", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                JSONObject jObj;
                try {
                    // A body that is not a JSON object, or that lacks status or message, throws
                    // JSONException, and that exception's message is shown instead.
                    jObj = new JSONObject(response);
                    Utils.isSuccess(jObj.getString("status"));

                    Utils.showToast(BankDetailActivity.this, jObj.getString("message"));

                } catch (JSONException e) {
                    Utils.showToast(BankDetailActivity.this, e.getMessage());
                    e.printStackTrace();
                }
                // Placed after the try/catch so that both the parsed path and the JSONException
                // path close the dialog.
                pDialog.dismiss();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley gives no message for an error status, so a fixed one tells the user.
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(BankDetailActivity.this, "Details not saved, please try again");
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);

                // These are independent ifs, not else-ifs, but type equals one constant at a time,
                // so only that constant's block adds fields.
                if(type.equals(ProfileUpdateType.ADDRESS)){
                    params.put("address",editTextAddress.getText().toString());
                    params.put("city",editTextCity.getText().toString());
                    params.put("pinCode",editTextPincode.getText().toString());
                    params.put("requestType",ProfileUpdateType.ADDRESS.getId());
                }
                if(type.equals(ProfileUpdateType.BANK)){
                    params.put("accNo",editTextAccountNumber.getText().toString());
                    params.put("bankName",editTextBankName.getText().toString());
                    params.put("ifsc",editTextIfscCode.getText().toString());
                    params.put("holderName",editTextAcHolderName.getText().toString());
                    params.put("requestType",ProfileUpdateType.BANK.getId());
                }
                if(type.equals(ProfileUpdateType.PAYTM)){
                    params.put("paytmNo",editTextPaytmNumber.getText().toString());
                    params.put("requestType",ProfileUpdateType.PAYTM.getId());
                }
                if(type.equals(ProfileUpdateType.GOOGLEPAY)){
                    params.put("googleNo",editTextGooglePayNumber.getText().toString());
                    params.put("requestType",ProfileUpdateType.GOOGLEPAY.getId());
                }
                if(type.equals(ProfileUpdateType.PHONEPE)){
                    params.put("phonePayNo",editTextPhonePayNumber.getText().toString());
                    params.put("requestType",ProfileUpdateType.PHONEPE.getId());
                }

                return params;
            }
        };
        // Queued through AppController together with the tag. submitForm returns at once, and a
        // listener above runs when Volley delivers the result on the main thread.
        AppController.getInstance().

                addToRequestQueue(strReq, tag_string_req);
    }
}
