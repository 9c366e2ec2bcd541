/*
 * Takes an amount, checks only that it is not empty, and posts it through the shared Volley queue
 * as a fund request of type ADD for the current user. The server's JSON answer is shown as a toast
 * in every case. The screen closes only when the status counts as success, so a rejected request
 * leaves the amount in place for another try.
 */
package com.torvavo.aryanStar.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.enums.TransactionType;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.StringUtility;
import com.torvavo.aryanStar.utility.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks to add funds to the wallet: the same fund request as WithdrawFundActivity, of type ADD.
 */
public class AddFundActivity extends AppCompatActivity {

    TextInputEditText textfieldAmount;
    TextInputLayout textfieldLayoutAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fund);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textfieldAmount = findViewById(R.id.textfieldAmount);
        textfieldLayoutAmount = findViewById(R.id.textfieldLayoutAmount);
        ((TextView) findViewById(R.id.textViewAmount)).setText("\u20a8 " + Constants.WALLET_BALANCE + " /-");
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the last error first, so a "Required" from an earlier tap does not stay
                // after valid input.
                textfieldLayoutAmount.setError(null);
                // No parsing or range check happens here: "500" is posted as amount=500, exactly
                // as typed.
                if (StringUtility.isNotEmpty(textfieldAmount.getText().toString())) {
                    doRequest(textfieldAmount.getText().toString());
                } else {
                    textfieldLayoutAmount.setError("Required");
                }
            }
        });
    }

    private void doRequest(final String amount) {
        // A POST whose form body comes from getParams; the queue passes this URL through
        // Urls.route before sending.
        StringRequest req = new StringRequest(Request.Method.POST, "https://app.example/request_api/fundRequest",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A body that is not a JSON object, or that lacks "message" or
                            // "status", throws JSONException, and that exception's message is
                            // toasted instead.
                            JSONObject jObj = new JSONObject(response);
                            Utils.showToast(AddFundActivity.this, jObj.getString("message"));
                            if (Utils.isSuccess(jObj.getString("status"))) {
                                finish();
                            }
                        } catch (JSONException e) {
                            Utils.showToast(AddFundActivity.this, e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.showToast(AddFundActivity.this, error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // ADD's id is "1"; "2" would mark a withdrawal.
                params.put("requestType", TransactionType.ADD.getId());
                params.put("userId", Constants.USER_ID);
                params.put("amount", amount);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(req, "login_req");
    }
}
