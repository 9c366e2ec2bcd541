/*
 * Lists a user's bid history between two dates picked with date dialogs. Both date labels start at
 * Constants.CURRENT_DATE, and the list loads once on open, then again on each search click and on
 * each swipe-to-refresh. getBidHistory sends the user id and the two label texts to the API, and
 * setBidHistory puts a new BidHistoryAdapter over the returned result into the RecyclerView. Each
 * load shows its own progress dialog, which is dismissed on failure, on response, or when showing
 * the result throws.
 */
package com.torvavo.aryanStar.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.adapaters.BidHistoryAdapter;
import com.torvavo.aryanStar.models.ModelBidHistoryWinStar;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.r0adkll.slidr.Slidr;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidHistoryActivity extends AppCompatActivity {
    @BindView(R.id.textViewStartDate)
    TextView textViewStartDate;
    @BindView(R.id.textViewEndDate)
    TextView textViewEndDate;
    @BindView(R.id.buttonSearch)
    Button buttonSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history);
        // Must precede init(), which dereferences the bound views.
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Slidr.attach(this);
        init();
    }

    private void init() {
        textViewStartDate.setText(Constants.CURRENT_DATE);
        textViewEndDate.setText(Constants.CURRENT_DATE);
        // Each label gets its own listener and Calendar, so the start and end dates are tracked
        // separately.
        selectDate(this, textViewStartDate);
        selectDate(this, textViewEndDate);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBidHistory();
                // The load runs under its own progress dialog, so the swipe spinner is switched
                // off at once: when a swipe triggers onRefresh, isRefreshing() is true and this
                // sets it to false.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });

        buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBidHistory();
            }
        });
        // First load, with both dates equal to CURRENT_DATE.
        getBidHistory();
    }

    public void selectDate(final Context context, final TextView editText) {
        // Starts at the device's current time, not at the label's text, so the first dialog opens
        // on today. Later dialogs open on the last picked date because the same Calendar is
        // updated.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; the MM
                // pattern later prints month 0 as 01.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

            private void updateLabel() {

                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits ASCII, so the yyyy-MM-dd text sent to the API is the
                // same whatever the device language.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                editText.setText(sdf.format(myCalendar.getTime()));
            }
        };

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    private void getBidHistory() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.");
        progressDialog.show();

        // Both dates are sent exactly as the labels read; nothing checks that the start is not
        // after the end.
        Call<ModelBidHistoryWinStar> bidHistory = RetrofitClient.getInstance().getApiService().getBidHistory(Constants.USER_ID, textViewStartDate.getText().toString(),textViewEndDate.getText().toString());
        bidHistory.enqueue(new Callback<ModelBidHistoryWinStar>() {
            @Override
            public void onResponse(Call<ModelBidHistoryWinStar> call, Response<ModelBidHistoryWinStar> response) {
                setBidHistory(response,progressDialog);
            }

            @Override
            public void onFailure(Call<ModelBidHistoryWinStar> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(BidHistoryActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dismisses the dialog first in both branches. A null body, as for an HTTP error status, makes
     * requireNonNull throw, the catch shows the message, and the previous adapter stays. On
     * success a fresh layout manager and adapter are set each time, so a new search replaces the
     * list rather than adding to it.
     */
    private void setBidHistory(Response<ModelBidHistoryWinStar> response, ProgressDialog progressDialog) {
        try {
            progressDialog.dismiss();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new BidHistoryAdapter(Objects.requireNonNull(response.body()).getResult()));
        }
        catch (Exception e){
            progressDialog.dismiss();
            Toast.makeText(this, "Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
