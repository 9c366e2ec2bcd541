/*
 * Shows the current user's fund request history. On creation it binds views, enables the up button
 * and Slidr swipe handling, then POSTs the user id from Constants.USER_ID. A success status turns
 * the "result" JSON into FundTransaction objects shown in a vertical list. A failure status, a
 * parse error or a network error each produce a toast. A progress dialog covers the request and is
 * dismissed on every path.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.adapaters.AdapterFundRequestHistory;
import com.torvavo.aryanStar.models.FundTransaction;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.JsonUtil;
import com.torvavo.aryanStar.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FundRequestHistoryActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView textViewMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_request_history);
        ButterKnife.bind(this);
        // requireNonNull makes a theme without an action bar fail here with a NullPointerException
        // rather than later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);
        // Runs after bind, so recyclerView is assigned before the response listener uses it.
        getTransactions();
    }

    private void getTransactions() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.show();

        StringRequest req = new StringRequest(Request.Method.POST, "https://gameserver.example/request_api/requestHistory",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject mainRec = new JSONObject(response);
                            if (Utils.isSuccess(mainRec.getString("status"))) {
                                // The empty list is replaced on the next line by the parsed
                                // result, and each successful response sets a fresh layout manager
                                // and adapter.
                                List<FundTransaction> list = new ArrayList<>();
                                list = JsonUtil.jsonToList(mainRec.getString("result"), FundTransaction.class);
                                recyclerView.setLayoutManager(new LinearLayoutManager(FundRequestHistoryActivity.this));
                                AdapterFundRequestHistory adapter = new AdapterFundRequestHistory(FundRequestHistoryActivity.this, list);
                                recyclerView.setAdapter(adapter);
                            } else {
                                Utils.showToast(FundRequestHistoryActivity.this, mainRec.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A malformed body, or a missing "status", "message" or "result" key,
                            // lands here and is shown as the exception text.
                            Utils.showToast(FundRequestHistoryActivity.this, e.getMessage());

                            e.printStackTrace();
                        }
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                // A server-side failure toasts the server's "message", whereas a transport error
                // shows this fixed text.
                Utils.showToast(FundRequestHistoryActivity.this, "Fund requests not loaded, please try again");
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Read at send time, so the server receives whatever Constants.USER_ID holds when
                // Volley builds the body.
                params.put("userId", Constants.USER_ID);
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(req, "login_req");
    }


}
