/*
 * Shows the user's win history between two dates in a list. onCreate binds the views, fills both
 * date fields with Constants.CURRENT_DATE and runs the first query. The refresh gesture and the
 * search button rerun the same query. winHistory reads the two date texts at call time and sends
 * them with Constants.USER_ID through the Retrofit service. On success it replaces the list's
 * adapter with one built from the result.
 */
package com.torvavo.aryanStar.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.adapaters.AdapterWinHistoryMainGame;
import com.torvavo.aryanStar.models.BidAryanStarWinHistory;
import com.torvavo.aryanStar.models.ModelBidHistoryMainGame;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.r0adkll.slidr.Slidr;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WinningHistoryActivity extends AppCompatActivity {

    TextView textViewMsg;
    RecyclerView recyclerView;
    TextView textViewStartDate;
    TextView textViewEndDate;
    Button buttonSearch;
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_history);
        // Must come after setContentView, because the binding looks up the fields' views by id in
        // the content view just set.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);

        // Both ends start on the same date, so the query at the end of onCreate asks for one day
        // only.
        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);

        BidAryanStarWinHistory.ConstantsMethod.selectDate(WinningHistoryActivity.this, textViewStartDate);
        BidAryanStarWinHistory.ConstantsMethod.selectDate(WinningHistoryActivity.this, textViewEndDate);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                winHistory();

                // When the swipe fires this listener, isRefreshing is already true, so this turns
                // the spinner off at once; it does not wait for the queued response.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());

            }
        });

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                winHistory();
            }
        });

        winHistory();
    }

    private void winHistory() {
        // The dates are read from the text views on each call, so a changed date applies to the
        // next search or refresh.
        Call<ModelBidHistoryMainGame> call = RetrofitClient.getInstance().getApiService().winHistory1(Constants.USER_ID, textViewStartDate.getText().toString(),
                textViewEndDate.getText().toString());
        call.enqueue(new Callback<ModelBidHistoryMainGame>() {
            @Override
            public void onResponse(Call<ModelBidHistoryMainGame> call, Response<ModelBidHistoryMainGame> response) {
                // A null body or any other exception is toasted, and the list keeps its earlier
                // contents.
                try {
                    // Each success sets a new layout manager and adapter, so the list is replaced
                    // as a whole rather than added to.
                    recyclerView.setLayoutManager(new LinearLayoutManager(WinningHistoryActivity.this));
                    recyclerView.setAdapter(new AdapterWinHistoryMainGame(response.body().getResult()));
                } catch (Exception e) {
                    Toast.makeText(WinningHistoryActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure is toasted and leaves the list as it was.
            @Override
            public void onFailure(Call<ModelBidHistoryMainGame> call, Throwable t) {
                Toast.makeText(WinningHistoryActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
