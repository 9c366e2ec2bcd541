/*
 * Shows a list of the user's wins between two dates. onCreate binds the views, sets both dates to
 * Constants.CURRENT_DATE and fires the first query; swipe refresh and the search button repeat it.
 * Each winHistory call shows its own progress dialog and sends Constants.USER_ID and the two date
 * texts through the Retrofit service's winHistory call. When a response comes back, it builds a
 * fresh AdapterWinHistoryStarline from the result.
 */
package com.torvavo.aryanStar.activities;

import android.app.ProgressDialog;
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
import com.torvavo.aryanStar.adapaters.AdapterWinHistoryStarline;
import com.torvavo.aryanStar.models.BidAryanStarWinHistory;
import com.torvavo.aryanStar.models.ModelBidHistoryWinStar1;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.r0adkll.slidr.Slidr;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WinningHistoryAryanStarActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView textViewStartDate;
    TextView textViewEndDate;
    Button buttonSearch;
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_history_aryan_star);
        ButterKnife.bind(this);

        Slidr.attach(this);
        // requireNonNull makes a theme without an action bar fail here with a
        // NullPointerException, rather than at some later line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);

        BidAryanStarWinHistory.ConstantsMethod.selectDate(WinningHistoryAryanStarActivity.this, textViewStartDate);
        BidAryanStarWinHistory.ConstantsMethod.selectDate(WinningHistoryAryanStarActivity.this, textViewEndDate);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                winHistory();
                // The swipe has already turned the spinner on, so the negation hides it at once,
                // before the response arrives.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });

        winHistory();

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                winHistory();
            }
        });
    }

    private void winHistory() {
        // Each call makes a new dialog, so a second search while one is pending stacks a second
        // dialog; each is dismissed by its own callback.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();
        Call<ModelBidHistoryWinStar1> call = RetrofitClient.getInstance().getApiService().winHistory(Constants.USER_ID, textViewStartDate.getText().toString(),
                textViewEndDate.getText().toString());
        call.enqueue(new Callback<ModelBidHistoryWinStar1>() {
            @Override
            public void onResponse(Call<ModelBidHistoryWinStar1> call, Response<ModelBidHistoryWinStar1> response) {
                try {
                    // The dialog is dismissed before any view work. A null body, which Retrofit
                    // returns for an unsuccessful HTTP status, therefore still leaves the dialog
                    // closed when the catch toasts the error.
                    progressDialog.dismiss();
                    recyclerView.setLayoutManager(new LinearLayoutManager(WinningHistoryAryanStarActivity.this));
                    recyclerView.setAdapter(new AdapterWinHistoryStarline(response.body().getResult()));
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(WinningHistoryAryanStarActivity.this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ModelBidHistoryWinStar1> call, Throwable t) {
                // A network or conversion failure closes the dialog and toasts the reason, and the
                // list stays as it was.
                progressDialog.dismiss();
                Toast.makeText(WinningHistoryAryanStarActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
