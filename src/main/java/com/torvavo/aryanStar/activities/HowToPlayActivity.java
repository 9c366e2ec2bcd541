/*
 * Shows play instructions and a list of link strings loaded from the server. onCreate binds the
 * views and calls getHowToPlay, which posts requestType "1" through the shared request queue
 * behind a progress dialog. On a success status, the "result" field is mapped to a HowToPlay
 * object and passed to setData, which sets the text and installs the inner LinkAdapter. On a
 * failure status, the server's "message" is shown as a toast. The adapter inflates one row per
 * link from the list given to updateList.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvavo.aryanStar.models.HowToPlay;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.utility.JsonUtil;
import com.torvavo.aryanStar.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HowToPlayActivity extends AppCompatActivity {

    /**
     * Both fields are filled by HowToPlayActivity_ViewBinding during ButterKnife.bind, before any
     * network call starts.
     */
    TextView textView;
    RecyclerView rvLinks;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        ButterKnife.bind(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        getHowToPlay(this);
    }


    private void getHowToPlay(final Context context) {

        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Please wait...");
        pDialog.show();

        // NoticeActivity posts to the same endpoint; only the requestType in getParams decides
        // which data comes back.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://games-backend.example/app_api/appData", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);

                    if (Utils.isSuccess(jObj.getString("status"))) {

                        HowToPlay howToPlay = (HowToPlay) JsonUtil.jsonToObject(jObj.getString("result"), HowToPlay.class);

                        // If mapping yields null, the views are left as they are, but the dialog
                        // is still dismissed.
                        if (howToPlay != null) {
                            setData(howToPlay);
                        }

                    } else {
                        // A failure status needs a "message" key; without it, the catch shows the
                        // JSONException text instead.
                        Utils.showToast(context, jObj.getString("message"));
                    }

                } catch (JSONException e) {
                    Utils.showToast(context, e.getMessage());

                    e.printStackTrace();
                }
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(context, "Error : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("requestType", "1");

                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    /**
     * Only called from the response listener, so it runs on the main thread after the views are
     * bound.
     */
    private void setData(HowToPlay howToPlay) {
        textView.setText(howToPlay.getPlayDetail());

        rvLinks.setLayoutManager(new LinearLayoutManager(this));
        LinkAdapter linkAdapter=new LinkAdapter();
        // The list is filled before the adapter is attached, so the first layout pass already sees
        // every link.
        linkAdapter.updateList(howToPlay.getLinks());
        rvLinks.setAdapter(linkAdapter);

    }

    class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkVH> {

        /**
         * Null until updateList runs; getItemCount treats that as zero rows.
         */
        List<String> links;

        public void updateList(List<String> links) {
            this.links = links;
            // Redraws every row, because the whole list reference is replaced rather than changed
            // item by item.
            notifyDataSetChanged();
        }

        @Override
        public LinkAdapter.LinkVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passes the parent so the row gets its layout params, and attachToRoot false because
            // RecyclerView attaches the row itself.
            View view = getLayoutInflater().inflate(R.layout.item_how_to_play, parent, false);
            return new LinkAdapter.LinkVH(view);
        }

        @Override
        public void onBindViewHolder(LinkAdapter.LinkVH holder, int position) {
            // RecyclerView asks only for positions below getItemCount, so links is non-null
            // whenever this runs.
            String link = links.get(position);
            holder.tvLink.setText(link);
        }

        @Override
        public int getItemCount() {
            // For example, no list yet gives 0 rows and a list of three links gives 3 rows.
            return links == null ? 0 : links.size();
        }

        class LinkVH extends RecyclerView.ViewHolder {
            TextView tvLink;

            LinkVH(View itemView) {
                super(itemView);
                // The row's text view is looked up once per holder and reused on every rebind.
                tvLink = itemView.findViewById(R.id.textViewTitle);
            }
        }

    }

}
