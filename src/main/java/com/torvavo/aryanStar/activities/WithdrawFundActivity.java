/*
 * Lets the user ask to withdraw an amount from the wallet. onCreate shows Constants.WALLET_BALANCE
 * and wires the button to requestWithdrawal, which checks the typed amount and only then calls
 * doRequest. doRequest posts a form with the request type, Constants.USER_ID and the amount
 * through Volley. It shows a progress dialog until the reply and closes the screen when the
 * reply's status counts as success.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.enums.TransactionType;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.StringUtility;
import com.torvavo.aryanStar.utility.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawFundActivity extends AppCompatActivity{

    TextView textViewAmount;
    Button button;
    TextInputEditText textfieldAmount;
    TextInputLayout textfieldLayoutAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_fund);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        // The balance is shown between the escaped prefix and " /-", so a balance of "2500" reads
        // as the prefix followed by " 2500 /-".
        textViewAmount.setText("\u20a8 "+Constants.WALLET_BALANCE+" /-");

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWithdrawal();
            }
        });
    }

    public void requestWithdrawal(){
        // Clearing first means only the error from this attempt is shown.
        textfieldLayoutAmount.setError(null);
        if (StringUtility.isNotEmpty(textfieldAmount.getText().toString())){
            // The amount is read as a double, so a digit string of any length compares without
            // overflowing.
            if (Double.parseDouble(textfieldAmount.getText().toString())>999) {
                // The amount must exceed 999 and be strictly below the balance, and
                // Constants.WALLET_BALANCE must hold a whole-number string. With a balance of
                // "2000", 1500 is sent, 2000 gets the insufficient-balance error and 999 gets the
                // minimum-amount error.
                if (Double.parseDouble(textfieldAmount.getText().toString())<Integer.parseInt(Constants.WALLET_BALANCE)) {
                    doRequest();
                } else {
                    textfieldLayoutAmount.setError("Insufficient Balance In Your Wallet");
                }
            }else {
                textfieldLayoutAmount.setError("Minimum withdrawal amount is Rs. 1000.0");
            }
        }else {
            textfieldLayoutAmount.setError("Required");
        }

    }

    private void doRequest() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait while submitting game...");
        // The dialog stays up until one of the two listeners below dismisses it.
        pDialog.show();
        // withdrawal request; the response body is parsed as JSON
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://app.example/request_api/fundRequest", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    Toast.makeText(WithdrawFundActivity.this, "" + null, Toast.LENGTH_SHORT).show();
                    JSONObject jObj = new JSONObject(response);
                    // Utils.isSuccess on "status" decides the outcome. The server's "message" is
                    // toasted either way, and only success closes the activity.
                    if (Utils.isSuccess(jObj.getString("status"))) {
                        Utils.showToast(WithdrawFundActivity.this,jObj.getString("message"));
                       finish();
                    }else {
                        Utils.showToast(WithdrawFundActivity.this,jObj.getString("message"));
                    }
                } catch (JSONException e) {
                    // JSON error
                    Utils.showToast(WithdrawFundActivity.this,e.getMessage());
                    e.printStackTrace();
                }

                // Placed after the try/catch, so the dialog closes both on a parsed reply and on a
                // JSON error, even after finish().
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley reports network failures and error HTTP statuses here; the message is
                // logged and toasted, and the screen stays open for another try.
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(WithdrawFundActivity.this,error.getMessage());
                pDialog.dismiss();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the POST body, so the amount sent is the
                // field's text at that moment.
                Map<String, String> params = new HashMap<>();
                params.put("requestType", TransactionType.WITHDRAW.getId());
                params.put("userId", Constants.USER_ID);
                params.put("amount", textfieldAmount.getText().toString());
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }
}
