/*
 * Shows a list of game rates and a message fetched from the server. onCreate binds the two views,
 * enables the up button and swipe-to-close, then calls getGameRate. getGameRate shows a progress
 * dialog and queues a POST through the shared AppController queue. On a success status, the
 * "result" field is mapped to a GameBidRate whose message and rate list fill the screen; otherwise
 * every value in the response's "error" object is shown as a toast. Both the response listener and
 * the error listener dismiss the dialog.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.torvavo.aryanStar.adapaters.GameRateAdapter;
import com.torvavo.aryanStar.models.GameBidRate;
import com.torvavo.aryanStar.models.GameRate;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.utility.JsonUtil;
import com.torvavo.aryanStar.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class GameRateActivity extends AppCompatActivity {

    /**
     * Filled from the tvMessage and rvGameRates ids by the binding class. Both are null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView tvMessage;
    RecyclerView rvGameRates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rate);
        // Must run before getGameRate, because the response callback writes into tvMessage and
        // rvGameRates.
        ButterKnife.bind(this);

        // Throws right away if the theme gives no action bar, instead of failing later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        getGameRate(this);
    }


    /**
     * The context is this activity; it backs the dialog, the list's layout manager and every
     * toast.
     */
    private void getGameRate(final Context context) {

        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // A POST with no body parameters; Volley delivers either the response or the error to one
        // of the two listeners on the main thread.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://games-backend.example/game_api/gameBids", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);

                    if (Utils.isSuccess(jObj.getString("status"))) {
                        // The layout manager and adapter are installed anew on each successful
                        // response. The adapter starts with an empty list that updateList then
                        // fills with the parsed rates.
                        rvGameRates.setLayoutManager(new LinearLayoutManager(context));
                        ArrayList<GameRate> list = new ArrayList<>();
                        final GameRateAdapter adapter = new GameRateAdapter(list);
                        rvGameRates.setAdapter(adapter);

                        // jsonToObject returns a plain Object, so the result is cast to the
                        // requested class.
                        GameBidRate gameBidRate = (GameBidRate) JsonUtil.jsonToObject(jObj.getString("result"), GameBidRate.class);
                        List<GameRate> gameBids = gameBidRate.getGameBids();
                        tvMessage.setText(gameBidRate.getMessage());
                        adapter.updateList(gameBids);

                    } else {
                        // On a failure status the body must hold an "error" object; if it is
                        // missing, a JSONException is thrown and shown as a toast by the catch
                        // below.
                        JSONObject jsonError = jObj.getJSONObject("error");


                        Iterator<?> keys = jsonError.keys();

                        // Shows one toast per key. For example, an error object with two keys
                        // gives two toasts, in the order the object's iterator returns them.
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            String value = jsonError.getString(key);

                            Utils.showToast(context,value);
                        }

                    }

                } catch (JSONException e) {
                    Utils.showToast(context,e.getMessage());

                    e.printStackTrace();
                }
                // Sits after the try/catch, so the dialog closes on a success status, a failure
                // status or a JSON parse error alike.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached for network or HTTP failures; in that case onResponse is never called.
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(context, "Error : " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // The tag lets requests on the shared queue be cancelled as a group.
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

}
