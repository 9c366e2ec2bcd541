/*
 * Loads the second dashboard's bazaar list and opens per-bazaar and history screens from it. init
 * fetches the data once, and again on pull-to-refresh. Each successful response rebuilds the
 * RecyclerView's adapter and attaches a click listener that reads the same response. Clicking a
 * row starts GameDashboardActivity with the chosen bazaar and a title built from its close time,
 * while the two history labels open the bid and winning history screens.
 */
package com.torvavo.aryanStar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.adapaters.AdapterDashboardList;
import com.torvavo.aryanStar.models.ModelDashBoard;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dashboard2Activity extends AppCompatActivity {

    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textViewBidHistory)
    TextView textViewBidHistory;
    @BindView(R.id.textViewWinHistory)
    TextView textViewWinHistory;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard2);
        ButterKnife.bind(this);
        Slidr.attach(this);
        init();
    }

    private void init() {

        // The fetch is queued before the listeners are set, which works because Retrofit delivers
        // the callback on the main thread after init has returned.
        getDashBoardData();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDashBoardData();
                // A swipe has already shown the spinner, so this toggle hides it straight away
                // rather than when the data arrives.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });

        textViewBidHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Dashboard2Activity.this, BidHistoryAryanStarActivity.class));
            }
        });

        textViewWinHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Dashboard2Activity.this, WinningHistoryAryanStarActivity.class));
            }
        });
    }

    private void getDashBoardData() {
        RetrofitClient.getInstance().getApiService().getDashBoardData2()
                .enqueue(new Callback<ModelDashBoard>() {
                    @Override
                    public void onResponse(Call<ModelDashBoard> call, Response<ModelDashBoard> response) {
                        setDashboardData(response);
                    }

                    @Override
                    public void onFailure(Call<ModelDashBoard> call, Throwable t) {

                    }
                });
    }

    private void setDashboardData(Response<ModelDashBoard> response) {
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // requireNonNull throws on a null body; the catch prints the trace and leaves any
            // earlier list on screen.
            AdapterDashboardList adapterDashboardList = new AdapterDashboardList(this, Objects.requireNonNull(response.body()).getResult().getBazaarList());
            recyclerView.setAdapter(adapterDashboardList);
            // The listener belongs to this adapter, so each refresh installs a new adapter and a
            // new listener together.
            getItemListeners(response, adapterDashboardList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * final lets the anonymous listener keep this response; positions index the same bazaar list
     * the adapter was built from.
     */
    private void getItemListeners(final Response<ModelDashBoard> response, AdapterDashboardList adapterDashboardList) {
        adapterDashboardList.setOnItemClickListener(new AdapterDashboardList.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With a close time of "10:00", the title extra becomes "Aryan Star Games
                // (10:00)"; the bazaar object itself goes in as the "bazar" extra.
                startActivity(new Intent(Dashboard2Activity.this, GameDashboardActivity.class)
                        .putExtra("dashboard2", "dashboard2")
                        .putExtra("bazar", response.body().getResult().getBazaarList().get(position))
                        .putExtra("bazarName", "Aryan Star Games ("+response.body().getResult().getBazaarList().get(position).getCloseTime()+")"));
            }
        });
    }
}
