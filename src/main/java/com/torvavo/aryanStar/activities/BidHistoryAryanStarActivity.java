/*
 * Shows the current user's bid history between two dates in a list. On creation the date fields
 * start at Constants.CURRENT_DATE and getBidHistory runs once; the search button and
 * pull-to-refresh run it again. Each call reads the two date fields' text at that moment and
 * queues an asynchronous request. setBidHistoy then rebuilds the list and the empty-result message
 * from the response, while a failed call only shows a toast.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.adapaters.BidHistoryAdapter11;
import com.torvavo.aryanStar.models.BidAryanStarWinHistory;
import com.torvavo.aryanStar.models.ModelBidHistoryWinStar1;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidHistoryAryanStarActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shown only when the server returns an empty result list, hidden otherwise.
     */
    @BindView(R.id.textViewMsg)
    TextView textViewMsg;
    @BindView(R.id.textViewStartDate)
    TextView textViewStartDate;
    @BindView(R.id.textViewEndDate)
    TextView textViewEndDate;
    @BindView(R.id.buttonSearch)
    Button buttonSearch;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history_aryan_star);
        // Binding must follow setContentView so the ids resolve, and must come before init, which
        // uses the bound views.
        ButterKnife.bind(this);
        Slidr.attach(this);
        // requireNonNull makes a theme without an action bar fail here instead of later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        init();
    }

    private void init() {
        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);

        BidAryanStarWinHistory.ConstantsMethod.selectDate(this, textViewStartDate);
        BidAryanStarWinHistory.ConstantsMethod.selectDate(this, textViewEndDate);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBidHistory();
                // A swipe has already turned the spinner on, so this toggle switches it off at
                // once, without waiting for the request queued just above.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBidHistory();
            }
        });

        getBidHistory();
    }

    private void getBidHistory() {
        // Sends whatever text the date fields hold at call time, so a search uses the dates shown
        // when the button is pressed.
        RetrofitClient.getInstance().getApiService().bidHistory(Constants.USER_ID, textViewStartDate.getText().toString(), textViewEndDate.getText().toString())
                .enqueue(new Callback<ModelBidHistoryWinStar1>() {
                    @Override
                    public void onResponse(Call<ModelBidHistoryWinStar1> call, Response<ModelBidHistoryWinStar1> response) {
                        setBidHistoy(response);
                    }

                    @Override
                    public void onFailure(Call<ModelBidHistoryWinStar1> call, Throwable t) {
                        Toast.makeText(BidHistoryAryanStarActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setBidHistoy(Response<ModelBidHistoryWinStar1> response) {
        try {
            // A null body makes requireNonNull throw; the catch below turns that into a toast and
            // leaves the list as it was.
            if (Objects.requireNonNull(response.body()).getResult().isEmpty()) {
                textViewMsg.setVisibility(View.VISIBLE);
            } else {
                textViewMsg.setVisibility(View.GONE);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // An empty result still installs an adapter, so rows from a previous search are
            // replaced by an empty list.
            recyclerView.setAdapter(new BidHistoryAdapter11(response.body().getResult()));
        } catch (Exception e) {
            Toast.makeText(this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
