/*
 * Fetches the user's alerts once per creation as a raw response body and parses the "result" array
 * by hand with org.json into ModelAlerts objects. The list goes to a fresh AlertAdapter. The
 * empty-state text shows when the list ends up empty or the call fails. The adapter only displays
 * rows: it holds the list it was given and shows three of each alert's fields.
 */
package com.torvavo.aryanStar.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.ModelAlerts;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's alerts, opened from a push notification.
 */
public class AlertActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView textViewMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        recyclerView = findViewById(R.id.recyclerView);
        textViewMsg = findViewById(R.id.textViewMsg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getAlerts();
    }

    private void getAlerts() {
        RetrofitClient.getInstance().getApiService().pushNotification(Constants.USER_ID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Built before parsing, so any exception still leaves a list to show. Alerts read
                // before the failure are kept: three entries whose second is not an object yield
                // one row.
                List<ModelAlerts> alerts = new ArrayList<>();
                try {
                    // A null body, as on an error status, throws NullPointerException here, and
                    // the catch below turns that into the empty-state path.
                    JSONArray result = new JSONObject(response.body().string()).getJSONArray("result");
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject alert = result.getJSONObject(i);
                        // optString gives "" for a missing key, so no field is null; the arguments
                        // must stay in the order of the ModelAlerts constructor.
                        alerts.add(new ModelAlerts(alert.optString("alertName"), alert.optString("alertTime"),
                                alert.optString("alertValue"), alert.optString("alertType"),
                                alert.optString("alertTypeActionFlag"), alert.optString("alertTypeGotoActivity"),
                                alert.optString("alertReadStatus"), alert.optString("alertSrlNo")));
                    }
                } catch (IOException | JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
                textViewMsg.setVisibility(alerts.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter each time replaces any earlier one, even when the list is empty.
                recyclerView.setAdapter(new AlertAdapter(alerts));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No adapter is set on failure, so the list stays blank beneath the message.
                textViewMsg.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity; it keeps the caller's list itself rather
     * than a copy.
     */
    static class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.AlertVH> {

        private final List<ModelAlerts> alerts;

        AlertAdapter(List<ModelAlerts> alerts) {
            this.alerts = alerts;
        }

        @NonNull
        @Override
        public AlertVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself.
            return new AlertVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AlertVH holder, int position) {
            ModelAlerts alert = alerts.get(position);
            holder.textViewAlertName.setText(alert.getAlertName());
            holder.textViewAlertTime.setText(alert.getAlertTime());
            holder.textViewAlertValue.setText(alert.getAlertValue());
        }

        @Override
        public int getItemCount() {
            return alerts.size();
        }

        static class AlertVH extends RecyclerView.ViewHolder {

            TextView textViewAlertName, textViewAlertTime, textViewAlertValue;

            AlertVH(@NonNull View itemView) {
                super(itemView);
                textViewAlertName = itemView.findViewById(R.id.textViewAlertName);
                textViewAlertTime = itemView.findViewById(R.id.textViewAlertTime);
                textViewAlertValue = itemView.findViewById(R.id.textViewAlertValue);
            }
        }
    }
}
