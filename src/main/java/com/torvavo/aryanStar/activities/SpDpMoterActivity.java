/*
 * Lets a user build a batch of SP or DP motor bids for one bazaar and post them to the server.
 * onCreate maps the game name to gameId, wires the controls and starts three loads: the wallet
 * balance, the minimum bid and the date spinner. Pressing add validates the form, and then
 * getBazaarNumbers asks the server for the combinations matching the typed digits. Each returned
 * pana is appended as a row to selectedGames, which SelectedGameAdapter displays. Submit opens a
 * review dialog that totals the rows against the shared Constants.WALLET_BALANCE, and confirming
 * it calls submitGame. Many branches test gameIds 1, 2, 5, 6 and 7, while the name switch in
 * onCreate only yields 3, 4 or the default 0.
 */
package com.torvavo.aryanStar.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.Ank;
import com.torvavo.aryanStar.models.BazaarList;
import com.torvavo.aryanStar.models.BidDate;
import com.torvavo.aryanStar.models.ModelSpDpNumber;
import com.torvavo.aryanStar.models.SelectedSingleDoublePanaGame;
import com.torvavo.aryanStar.models.SingleDoublePana;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.DateUtility;
import com.torvavo.aryanStar.utility.JsonUtil;
import com.torvavo.aryanStar.utility.StringUtility;
import com.torvavo.aryanStar.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpDpMoterActivity extends AppCompatActivity {
    /**
     * Each successful SP or DP fetch appends the anks of every combination item here, and the
     * shown code only adds to the list. It therefore grows across repeated adds.
     */
    private List<Ank> ankList = new ArrayList<>(0);
    /**
     * openAnkList and closeAnkList are filled only by the gameId 6 and 7 branches of
     * getBazaarNumbers. In those games the adapter and setSelectedDigit look up ank ids in these
     * two lists.
     */
    private List<Ank> openAnkList = new ArrayList<>(0);
    private List<Ank> closeAnkList = new ArrayList<>(0);
    /**
     * Receives the singleNumberId of each fetched combination item, one entry per item, appended
     * on every fetch.
     */
    ArrayList<String> ankSingleAnkId = new ArrayList<>();
    /**
     * Replaced as a whole by each successful SP or DP response. setSelectedDigit searches whatever
     * the previous response left here.
     */
    private List<SingleDoublePana> singleDoublePanaList = new ArrayList<>();
    /**
     * isFormValid uses this default until getMinBidAmount replaces it with the server's value.
     */
    private Integer minBidAmount = 10;
    /**
     * Running sum of row points. getBazaarNumbers raises it once per row, removing a row lowers it
     * and a change of the open radio zeroes it. addGames compares it with the wallet, and
     * submitGame sends it as the total.
     */
    Integer totalGameAmount = 0;
    boolean isOpenTime = true;
    boolean isOther = false;
    /**
     * Bid rows shared by the on-screen list, the review dialog's list, the sum in
     * showBottomNavigation and the params of submitGame. Any change to it must be followed by
     * notifyDataSetChanged so the list matches.
     */
    private List<SelectedSingleDoublePanaGame> selectedGames;
    SelectedGameAdapter selectedGameAdapter;
    /**
     * Kept as a field so that the dialog's own cancel and submit buttons can dismiss it.
     */
    private AlertDialog reviewGameDialog;
    /**
     * Entry that setSelectedDigit matched to the typed digits. For games 6 and 7 it is built fresh
     * from ank ids.
     */
    private SingleDoublePana selectedCloseDigit;
    /**
     * After a fetch this holds the singleNumberId of the last item in that response.
     */
    String selectedSingleNumberId = "";
    /**
     * 3 for SP Motor and 4 for DP Motor. It stays 0 for any other game name.
     */
    int gameId;
    BazaarList bazar;
    Date currentDate;
    String gameName;
    @BindView(R.id.btnSubmitGame)
    Button btnSubmitGame;

    @BindView(R.id.spBidDate)
    AppCompatSpinner spBidDate;
    @BindView(R.id.etDigits)
    AppCompatAutoCompleteTextView etDigits;
    @BindView(R.id.layoutCloseDigit)
    LinearLayout layoutCloseDigit;
    @BindView(R.id.etCloseDigits)
    AppCompatAutoCompleteTextView etCloseDigits;
    @BindView(R.id.etPoints)
    AppCompatAutoCompleteTextView etPoints;
    @BindView(R.id.buttonAdd)
    Button buttonAdd;
    @BindView(R.id.rvSelectedBid)
    RecyclerView rvSelectedBid;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvDigit)
    TextView tvDigit;
    @BindView(R.id.tvCloseDigit)
    TextView tvCloseDigit;
    /**
     * The wallet views below are set only once onCreateOptionsMenu runs. getWalletData checks
     * textViewWalletBalance for null because its response may arrive before the menu exists.
     */
    MenuItem menuItem;
    TextView point;
    public TextView textViewWalletBalance;
    LinearLayout linearLayoutWallet;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioButtonClose)
    RadioButton radioButtonClose;
    @BindView(R.id.radioButtonOpen)
    RadioButton radioButtonOpen;
    @BindView(R.id.layoutSession)
    LinearLayout layoutSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_moter);
        ButterKnife.bind(this);
        Slidr.attach(this);
        currentDate = new Date();
        // Both extras are needed. Later code calls bazar.getBazaarName() and bazar.getId() outside
        // the try that guards the title.
        gameName = getIntent().getStringExtra("gameName");
        bazar = (BazaarList) getIntent().getSerializableExtra("bazar");

        // The try only keeps a missing bazar from failing at the title. Dialogs and submission
        // still read it.
        try {
            setTitle(bazar.getBazaarName() + " (" + gameName + ")");
        } catch (Exception e) {

        }
        // Any name other than these two leaves gameId at 0, which matches no endpoint branch in
        // getBazaarNumbers.
        switch (gameName) {
            case "SP Motor":
                gameId = 3;
                break;
            case "DP Motor":
                gameId = 4;
                break;

        }

        selectedGames = new ArrayList<>(0);
        // A change of the open radio in either direction discards all pending rows and zeroes the
        // total. Rows read their session label from the radio when they are bound, and submitGame
        // sends one bazaarTime for the whole batch.
        radioButtonOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                selectedGames.removeAll(selectedGames);
                selectedGameAdapter.notifyDataSetChanged();
                totalGameAmount = 0;
                // The inputs are rewired only for gameId 6, where the digit and pana fields swap
                // roles between sessions. Open takes a one-character digit followed by a
                // three-character pana, and close takes the reverse.
                if (gameId == 6) {
                    selectedGames.removeAll(selectedGames);
                    selectedGameAdapter.notifyDataSetChanged();
                    etDigits.setText("");
                    etCloseDigits.setText("");
                    if (isChecked) {
                        isOpenTime = true;
                        tvDigit.setText("Open Digit");
                        tvCloseDigit.setText("Close Pana");
                        ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                        etDigits.setThreshold(0);
                        Utils.setMaxtLength(1, etDigits);
                        ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                        etCloseDigits.setThreshold(0);
                        etCloseDigits.setAdapter(closeAnkAdapter);
                        Utils.setMaxtLength(3, etCloseDigits);
                    } else {
                        isOpenTime = false;
                        tvDigit.setText("Open Pana");
                        tvCloseDigit.setText("Close Digit");
                        ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                        etDigits.setThreshold(0);
                        Utils.setMaxtLength(3, etDigits);
                        ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                        etCloseDigits.setThreshold(0);
                        etCloseDigits.setAdapter(closeAnkAdapter);
                        Utils.setMaxtLength(1, etCloseDigits);
                    }
                }
            }
        });
        // Open is the default session. CompoundButton fires the listener only when the checked
        // state actually changes.
        radioButtonOpen.setChecked(true);

        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addGames();
            }
        });
        btnSubmitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });


        // selectedGameAdapter is created here, after the listener above is registered. Every later
        // callback reads this instance.
        rvSelectedBid.setLayoutManager(new LinearLayoutManager(this));
        selectedGameAdapter = new SelectedGameAdapter();
        rvSelectedBid.setAdapter(selectedGameAdapter);
        // These loads run at the same time and answer asynchronously. Until they return, the
        // balance is whatever Constants holds and minBidAmount is 10.
        getWalletData();
        getMinBidAmount();
        setDate();
        setupForm();
    }

    /**
     * Asks the Retrofit service for SP combinations of number and appends one row per result. The
     * result's number serves as the open value, the parent id and the ank id. Each row takes its
     * point from etPoints, and the inputs are cleared only after the loop, so every row carries
     * the same typed point.
     */
    private void getSpCombination(String number) {
        RetrofitClient.getInstance().getApiService().getSpCombination(number).enqueue(new Callback<ModelSpDpNumber>() {
            @Override
            public void onResponse(Call<ModelSpDpNumber> call, Response<ModelSpDpNumber> response) {
                for (int i = 0; i < response.body().getResult().size(); i++) {
                    SelectedSingleDoublePanaGame selectedSingleDpGame = new SelectedSingleDoublePanaGame();
                    selectedSingleDpGame.setId(1);
                    selectedSingleDpGame.setOpen((response.body().getResult().get(i).getNumber()));
                    // The session label is taken from the radio when the response arrives, not
                    // when the request was made.
                    selectedSingleDpGame.setClose(radioButtonOpen.isChecked() ? "Open" : "Close");
                    selectedSingleDpGame.setPoint(etPoints.getText().toString());
                    selectedSingleDpGame.setParentId(response.body().getResult().get(i).getNumber());
                    selectedSingleDpGame.setAnkId(response.body().getResult().get(i).getNumber());

                    selectedGames.add(selectedSingleDpGame);
                    selectedGameAdapter.notifyDataSetChanged();
                }
                // Setting the layout manager and adapter again rebinds the list with the rows now
                // present.
                rvSelectedBid.setLayoutManager(new LinearLayoutManager(SpDpMoterActivity.this));
                rvSelectedBid.setAdapter(selectedGameAdapter);
                etDigits.setText(null);
                etPoints.setText(null);
            }

            @Override
            public void onFailure(Call<ModelSpDpNumber> call, Throwable t) {
                Toast.makeText(SpDpMoterActivity.this, "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds rows the same way as getSpCombination, with two differences: the inputs are cleared
     * before the loop runs, and the rows get no parent or ank id.
     */
    private void getDpCombination(String number) {
        RetrofitClient.getInstance().getApiService().getDpCombination(number).enqueue(new Callback<ModelSpDpNumber>() {
            @Override
            public void onResponse(Call<ModelSpDpNumber> call, Response<ModelSpDpNumber> response) {
                etDigits.setText(null);
                etPoints.setText(null);
                for (int i = 0; i < response.body().getResult().size(); i++) {
                    SelectedSingleDoublePanaGame selectedSingleDpGame = new SelectedSingleDoublePanaGame();
                    selectedSingleDpGame.setId(1);
                    selectedSingleDpGame.setOpen((response.body().getResult().get(i).getNumber()));
                    selectedSingleDpGame.setClose(radioButtonOpen.isChecked() ? "Open" : "Close");
                    selectedSingleDpGame.setPoint(etPoints.getText().toString());
                    selectedGames.add(selectedSingleDpGame);
                    selectedGameAdapter.notifyDataSetChanged();
                }
                rvSelectedBid.setLayoutManager(new LinearLayoutManager(SpDpMoterActivity.this));
                rvSelectedBid.setAdapter(selectedGameAdapter);
            }

            @Override
            public void onFailure(Call<ModelSpDpNumber> call, Throwable t) {

            }
        });
    }

    /**
     * Submitting only opens the review dialog. The network post is started from that dialog's
     * submit button.
     */
    private void submitForm() {
        showBottomNavigation();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main1, menu);
        // The wallet item uses a custom action view. Its text comes from the shared balance, so it
        // shows the value even when getWalletData answered before the menu was created.
        menuItem = menu.findItem(R.id.action_wallet);
        View actionView = menuItem.getActionView();
        if (actionView != null) {
            textViewWalletBalance = actionView.findViewById(R.id.textWalletBalance);
            linearLayoutWallet = actionView.findViewById(R.id.linearLayoutWallet);
            textViewWalletBalance.setText(Constants.WALLET_BALANCE);
            // Tapping the wallet badge opens WalletActivity on top of this screen.
            linearLayoutWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SpDpMoterActivity.this, WalletActivity.class));
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds and shows the review dialog for the pending rows. It checks the summed points against
     * the wallet and wires the dialog's buttons to dismiss it or to call submitGame.
     */
    private void showBottomNavigation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sangam_game_sheet, null, false);
        TextView tvTitle = bottomSheetView.findViewById(R.id.tvTitle);
        TextView tvCloseTitle = bottomSheetView.findViewById(R.id.tvCloseTitle);
        TextView tvOpenTitle = bottomSheetView.findViewById(R.id.tvOpenTitle);
        // Only games 6 and 7 show the close column. For SP and DP the open column is relabelled
        // Digit.
        if (gameId == 6 || gameId == 7) {
            tvCloseTitle.setVisibility(View.VISIBLE);
        } else {
            tvCloseTitle.setVisibility(View.GONE);
            tvOpenTitle.setText("Digit");
        }
        tvTitle.setText(bazar.getBazaarName());
        TextView tvTotalBids = bottomSheetView.findViewById(R.id.tvTotalBids);
        TextView tvTotalBidAmount = bottomSheetView.findViewById(R.id.tvTotalBidAmount);
        TextView tvWalletBeforeDeduction = bottomSheetView.findViewById(R.id.tvWalletBeforeDeduction);
        TextView tvCurrentWalletAmount = bottomSheetView.findViewById(R.id.tvCurrentWalletAmount);
        Button btnSubmit = bottomSheetView.findViewById(R.id.btnSubmit);
        Button btnCancel = bottomSheetView.findViewById(R.id.btnCancel);
        // Sums every row's point, and the zero check only marks the first addition. For example,
        // rows of 10, 10 and 20 give 40. Each point must parse as an integer.
        int totalAmount = 0;
        for (int i = 0; i < selectedGames.size(); i++) {
            if (totalAmount == 0) {
                totalAmount = Integer.parseInt(selectedGames.get(i).getPoint());
            } else {
                totalAmount = totalAmount + Integer.parseInt(selectedGames.get(i).getPoint());
            }
        }
        tvTotalBids.setText(String.valueOf(selectedGames.size()));
        tvTotalBidAmount.setText(String.valueOf(totalAmount));
        tvWalletBeforeDeduction.setText(Constants.WALLET_BALANCE);
        // With a balance of 100 and a total of 40, the dialog shows 60. A total of 120 gives -20,
        // which shows an alert and returns before the dialog is created, so nothing can be
        // submitted.
        int currentWalletAmount = Integer.parseInt(Constants.WALLET_BALANCE) - totalAmount;
        if (currentWalletAmount < 0) {
            Utils.selectBazaarTypeDialog(this, "Bid Amount", "Bid amount is greater than Wallet amount");
            return;
        } else {
            tvCurrentWalletAmount.setText(String.valueOf(currentWalletAmount));
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewGameDialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submitGame only enqueues the post, so the dialog closes straight away. The
                // outcome arrives later on the request's own listeners.
                submitGame();
                reviewGameDialog.dismiss();
            }
        });


        builder.setView(bottomSheetView);
        RecyclerView rvSelectedGames = bottomSheetView.findViewById(R.id.rvSelectedGames);
        rvSelectedGames.setLayoutManager(new LinearLayoutManager(this));
        // The review list gets its own adapter instance, which reads the same selectedGames list
        // as the on-screen one.
        rvSelectedGames.setAdapter(new SelectedGameAdapter());
        reviewGameDialog = builder.create();
        reviewGameDialog.show();
    }

    private void submitGame() {
        // SP and DP motor bids are submitted under their own game types
        final int gameType = gameId == 3 ? 8 : gameId == 4 ? 9 : gameId;
        // The progress dialog is dismissed on every path: after the success or failure branch,
        // after a JSON error and in the error listener.
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait while submitting game...");
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://api.example/bid_api/getBidData", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObject = new JSONObject(response);
                    if (Utils.isSuccess(jObject.getString("status"))) {
                        Utils.showToast(SpDpMoterActivity.this, jObject.getString("message"));
                        // On success the screen relaunches itself with CLEAR_TOP and the same
                        // extras. This replaces it with a fresh, empty form that reloads the
                        // wallet and the minimum bid.
                        startActivity(new Intent(SpDpMoterActivity.this, SpDpMoterActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("gameName", gameName).putExtra("bazar", bazar));
                    } else {
                        Utils.showToast(SpDpMoterActivity.this, "Failed to submit Game : " + jObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A malformed reply shows the parser's message, and the dialog still closes
                    // just after.
                    Utils.showToast(SpDpMoterActivity.this, e.getMessage());
                    e.printStackTrace();
                }
                pDialog.dismiss();
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(SpDpMoterActivity.this, "Error : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                params.put("gameType", gameType + "");
                params.put("bazaarId", bazar.getId());

                String bazaarTime = "";
                // bazaarTime is 1 for open and 2 for close. If neither radio is checked it is left
                // empty.
                if (radioButtonOpen.isChecked()) {
                    bazaarTime = "1";
                } else if (radioButtonClose.isChecked()) {
                    bazaarTime = "2";
                }

                params.put("bazaarTime", bazaarTime);
                // Each row i adds three keys, using i in both index slots. Two rows give
                // bids[0][ankId], bids[0][ankDtata][0][panaId] and
                // bids[0][ankDtata][0][bidAmount], then the same three keys with 1. ankId carries
                // the row's parentId, and panaId carries its ankId.
                for (int i = 0; i < selectedGames.size(); i++) {
                    params.put("bids[" + i + "][ankId]", selectedGames.get(i).getParentId());
                    params.put("bids[" + i + "][ankDtata][" + i + "][panaId]", selectedGames.get(i).getAnkId());
                    params.put("bids[" + i + "][ankDtata][" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                }
                // The total comes from the running totalGameAmount, not from the sum computed for
                // the review dialog.
                params.put("total", totalGameAmount + "");
                // Only bazaars with these two names, compared ignoring case, send the spinner's
                // date formatted as day/month/year. Other bazaars send no date key.
                if (bazar.getBazaarName().equalsIgnoreCase("Aryan Star Game") || bazar.getBazaarName().equalsIgnoreCase("Aryan Star Game night")) {
                    params.put("date", DateUtility.dateToString(((BidDate) spBidDate.getSelectedItem()).getDate(), "dd/MM/yyyy"));
                }
                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "login_req");

    }

    /**
     * Validates the form, checks the wallet, records the matched entry and starts the fetch whose
     * response adds the rows.
     */
    private void addGames() {
        if (isFormValid()) {
            try {
                // The shared balance string is parsed here, and a balance that cannot be parsed
                // counts as insufficient. Because the check uses <=, a balance of 50 against a
                // running total of 50 already blocks further adds.
                if (Integer.parseInt(Constants.WALLET_BALANCE) <= totalGameAmount) {
                    etPoints.setError("Wallet amount doesn't has sufficient amount.");
                        return;
                    }
            } catch (NumberFormatException e) {
                etPoints.setError("Wallet amount doesn't has sufficient amount.");
                return;
            }
            // setSelectedDigit searches the list left by the previous fetch, and then
            // getBazaarNumbers posts the typed digits. New rows appear only when that response
            // arrives, but the list and submit button are shown at once.
            setSelectedDigit();
            getBazaarNumbers();
            rvSelectedBid.setVisibility(View.VISIBLE);
            btnSubmitGame.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Stores in selectedCloseDigit the entry matching the typed text. How the match is made
     * depends on gameId.
     */
    private void setSelectedDigit() {

        if (gameId == 1) {
            for (SingleDoublePana item : singleDoublePanaList) {
                if (item.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = item;
                    break;
                }
            }
        }
        if (gameId == 2) {
            for (SingleDoublePana item : singleDoublePanaList) {
                if (item.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = item;
                    break;
                }
            }
        }
        if (gameId == 5) {
            for (SingleDoublePana item : singleDoublePanaList) {
                if (item.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = item;
                    break;
                }
            }
        }
        // For SP and DP the typed text is compared with each item's ank numbers. The break exits
        // only the inner loop, so later items are still scanned. The last matching item wins, and
        // its selected ank id is set on that shared item.
        if (gameId == 3) {
            for (SingleDoublePana item : singleDoublePanaList) {
                for(Ank ank : item.getAnk()){
                    if(ank.getNumber().equals(etDigits.getText().toString())){
                        selectedCloseDigit = item;
                        selectedCloseDigit.setSelectedAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
        }
        if (gameId == 4) {
            for (SingleDoublePana item : singleDoublePanaList) {
                for(Ank ank : item.getAnk()){
                    if(ank.getNumber().equals(etDigits.getText().toString())){
                        selectedCloseDigit = item;
                        selectedCloseDigit.setSelectedAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
        }
        // Game 6 builds a fresh entry from ank ids. In the open session the first field is looked
        // up in openAnkList and the second in closeAnkList, and in the close session the lists
        // swap. The entry is then appended to singleDoublePanaList.
        if (gameId == 6) {

            selectedCloseDigit = new SingleDoublePana();
            if (radioButtonOpen.isChecked()) {
                for (Ank ank : openAnkList) {
                    if (ank.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedOpenAnkId(ank.getNumberId());
                        break;
                    }
                }
                for (Ank ank : closeAnkList) {
                    if (ank.getNumber().equals(etCloseDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedCloseAnkId(ank.getNumberId());
                        break;
                    }
                }

            } else if (radioButtonClose.isChecked()) {
                for (Ank ank : closeAnkList) {
                    if (ank.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedOpenAnkId(ank.getNumberId());
                        break;
                    }
                }
                for (Ank ank : openAnkList) {
                    if (ank.getNumber().equals(etCloseDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedCloseAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
            singleDoublePanaList.add(selectedCloseDigit);
        }
        // Game 7 uses the same lookups without a session swap and does not append the entry
        // anywhere.
        if (gameId == 7) {

            selectedCloseDigit = new SingleDoublePana();
            for (Ank ank : openAnkList) {
                if (ank.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit.setSelectedOpenAnkId(ank.getNumberId());
                    break;
                }
            }
            for (Ank ank : closeAnkList) {
                if (ank.getNumber().equals(etCloseDigits.getText().toString())) {
                    selectedCloseDigit.setSelectedCloseAnkId(ank.getNumberId());
                    break;
                }
            }

        }


    }

    /**
     * Linear scan comparing number text. It returns true on the first match and false for an empty
     * list.
     */
    public static boolean contains(List<Ank> list, String ankNumber) {
        for (Ank item : list) {
            if (item.getNumber().equals(ankNumber)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Same scan over combination items, comparing each item's number with the given text.
     */
    public static boolean contains1(List<SingleDoublePana> list, String ankNumber) {
        for (SingleDoublePana item : list) {
            if (item.getNumber().equals(ankNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every rule is checked instead of stopping at the first failure, so all failing fields show
     * their errors together.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        resetError();
        if (gameId == 3 || gameId == 4) {
            if (etDigits.getText().toString().isEmpty()) {
                etDigits.setError("Please enter digit.");
                isValid = false;
            }
            // SP and DP need at least three characters. Empty input fails both checks, and this
            // message replaces the first. With the 9-character cap from setupForm, lengths 3 to 9
            // pass.
            if (etDigits.getText().length() < 3) {
                etDigits.setError("Please enter greater then 3 digit.");
                isValid = false;
            }


        }
        if (etPoints.getText().length() < 1) {
            etPoints.setError("Required");
            isValid = false;
        }
        // This check is skipped for empty points, since the required check already failed.
        // Otherwise, with minBidAmount 10, a bid of 5 is rejected and 10 is accepted.
        if (!(etPoints.getText().toString().equals("")) && Integer.parseInt(etPoints.getText().toString()) < minBidAmount) {
            etPoints.setError("Minimum bid amount is " + minBidAmount);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Called first in isFormValid so that errors from an earlier attempt don't stay on fields that
     * are now valid.
     */
    private void resetError() {
        etDigits.setError(null);
        etCloseDigits.setError(null);
        etPoints.setError(null);

    }

    /**
     * Displays selectedGames in the on-screen list and the review dialog. The open text and point
     * come from each row, while the session label comes from the radio group at bind time.
     */
    class SelectedGameAdapter extends RecyclerView.Adapter<SelectedGameAdapter.SelectedGameVH> {

        @NonNull
        @Override
        public SelectedGameVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_half_full_sangam_game_row, parent, false);
            return new SelectedGameVH(view);
        }


        @Override
        public void onBindViewHolder(@NonNull SelectedGameVH holder, int position) {
            SelectedSingleDoublePanaGame selectedSingleDoublePanaGame = selectedGames.get(position);
            // Games 6 and 7 look up ank numbers by id. For SP and DP the row's stored open text is
            // shown directly.
            if (gameId == 6 || gameId == 7) {
                if (gameId == 6) {
                    if (radioButtonOpen.isChecked()) {
                        // getSelectedAnk returns null when no id matches, so these lookups expect
                        // each row's ids to be present in the current lists.
                        holder.tvOpen.setText((getSelectedAnk(openAnkList, selectedSingleDoublePanaGame.getAnkId()).getNumber()));
                        holder.tvClose.setText((getSelectedAnk(closeAnkList, selectedSingleDoublePanaGame.getCloseAnkId()).getNumber()));
                    } else {
                        holder.tvOpen.setText((getSelectedAnk(closeAnkList, selectedSingleDoublePanaGame.getAnkId()).getNumber()));
                        holder.tvClose.setText((getSelectedAnk(openAnkList, selectedSingleDoublePanaGame.getCloseAnkId()).getNumber()));
                    }

                } else {
                    holder.tvOpen.setText((getSelectedAnk(openAnkList, selectedSingleDoublePanaGame.getAnkId()).getNumber()));
                    holder.tvClose.setText((getSelectedAnk(closeAnkList, selectedSingleDoublePanaGame.getCloseAnkId()).getNumber()));
                }

            } else {
                holder.tvOpen.setText(selectedSingleDoublePanaGame.getOpen());

            }
            holder.tvPoint.setText(selectedSingleDoublePanaGame.getPoint());
            if (radioButtonOpen.isChecked()) {
                holder.tvGameType.setText("open");
            } else if (radioButtonClose.isChecked()) {
                holder.tvGameType.setText("close");
            }
            // Each bind creates a new listener that captures the row object, so a recycled view
            // removes the row it currently shows.
            holder.ivRemove.setOnClickListener(new MyOnclickListener(selectedSingleDoublePanaGame));

        }


        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return selectedGames == null ? 0 : selectedGames.size();
        }

        /**
         * The close column's visibility is fixed when the holder is created, based on gameId at
         * that moment.
         */
        class SelectedGameVH extends RecyclerView.ViewHolder {
            public TextView tvOpen;
            public TextView tvClose;
            public TextView tvPoint;
            public ImageView ivRemove;
            public TextView tvGameType;


            public SelectedGameVH(@NonNull View itemView) {
                super(itemView);
                tvOpen = itemView.findViewById(R.id.tvOpen);
                tvPoint = itemView.findViewById(R.id.tvPoint);
                tvClose = itemView.findViewById(R.id.tvClose);
                ivRemove = itemView.findViewById(R.id.ivRemove);
                if (gameId == 6 || gameId == 7) {
                    tvClose.setVisibility(View.VISIBLE);
                } else {
                    tvClose.setVisibility(View.GONE);
                }
                tvGameType = itemView.findViewById(R.id.tvGameType);
            }
        }
    }

    /**
     * Removes one row through List.remove(Object), which takes out the first element equal to it.
     * It then subtracts that row's point from the running total, so a total of 60 drops to 50 when
     * a 10-point row is removed.
     */
    class MyOnclickListener implements View.OnClickListener {
        SelectedSingleDoublePanaGame selectedGame;

        public MyOnclickListener(SelectedSingleDoublePanaGame selectedGame) {
            this.selectedGame = selectedGame;
        }

        @Override
        public void onClick(View view) {
            selectedGames.remove(selectedGame);
            selectedGameAdapter.notifyDataSetChanged();
            totalGameAmount = totalGameAmount - Integer.parseInt(selectedGame.getPoint());
            // Once the last row is gone, the list and the submit button are hidden again.
            if (selectedGames.isEmpty()) {
                btnSubmitGame.setVisibility(View.GONE);
                rvSelectedBid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the user id and, on success, stores the wallet string in the shared
     * Constants.WALLET_BALANCE. addGames and showBottomNavigation later parse that value, and the
     * menu badge is refreshed if it exists.
     */
    private void getWalletData() {
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://api.example/user_api/getWallet", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObject = new JSONObject(response);
                    if (Utils.isSuccess(jObject.getString("status"))) {
                        JSONObject result = (JSONObject) jObject.get("result");
                        Constants.WALLET_BALANCE = result.getString("wallet");
                        if (StringUtility.isNotEmpty(Constants.WALLET_BALANCE) && textViewWalletBalance != null) {
                            textViewWalletBalance.setText(Constants.WALLET_BALANCE);
                        }
                    } else {
                        // A deactivated user has this screen closed, and the server message is
                        // still shown as a toast.
                        if (jObject.getString("message").equals("User is deactivated")) {
                            finish();
                        }
                        Utils.showToast(SpDpMoterActivity.this, "Message " + jObject.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(SpDpMoterActivity.this, "Exception : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            // Network errors are only logged, so the previous balance stays in place.
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                return params;
            }

        };
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    /**
     * Fetches the minimum bid for this user and stores it in minBidAmount for isFormValid. On
     * failure the earlier value stays.
     */
    private void getMinBidAmount() {
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://api.example/bid_api/getMinBidAmount", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObject = new JSONObject(response);
                    if (Utils.isSuccess(jObject.getString("status"))) {
                        JSONObject jsonObject = jObject.getJSONObject("result");
                        minBidAmount = Integer.parseInt(jsonObject.getString("minBidAmount"));
                    } else {
                        Utils.showToast(SpDpMoterActivity.this, "Message : " + jObject.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(SpDpMoterActivity.this, "Exception :" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                return params;
            }

        };
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    /**
     * Fills the date spinner from DateUtility.getNextWeekDays, starting at currentDate. The chosen
     * date is sent only for the two bazaars named in submitGame.
     */
    private void setDate() {
        List<BidDate> dateList = new ArrayList<>(0);
        List<BidDate> nextWeekDays = DateUtility.getNextWeekDays(currentDate, 0);
        ArrayAdapter<BidDate> dateArrayAdapter = new ArrayAdapter<BidDate>(this, android.R.layout.simple_list_item_1, nextWeekDays);
        spBidDate.setAdapter(dateArrayAdapter);
    }

    /**
     * Sets input limits and visible sections by gameId. SP and DP get a digit field of at most
     * nine characters.
     */
    private void setupForm() {
        if (gameId == 1) {
            Utils.setMaxtLength(1, etDigits);
        } else if (gameId == 2) {
            // Games 2 and 7 hide the open and close session choice.
            findViewById(R.id.layoutSession).setVisibility(View.GONE);
            Utils.setMaxtLength(2, etDigits);
        } else if (gameId == 3 || gameId == 4 || gameId == 5) {
            Utils.setMaxtLength(9, etDigits);
        } else if (gameId == 6) {
            tvDigit.setText("Open Digit");
            tvCloseDigit.setText("Close Pana");
            layoutCloseDigit.setVisibility(View.VISIBLE);
        } else if (gameId == 7) {
            findViewById(R.id.layoutSession).setVisibility(View.GONE);
            tvDigit.setText("Open Pana");
            tvCloseDigit.setText("Close Pana");
            layoutCloseDigit.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Posts the typed digits to the combination endpoint chosen by gameId and turns the reply into
     * input lists or rows, depending on the game.
     */
    private void getBazaarNumbers() {

        String url = "";

        // Only gameIds 3 and 4 select an endpoint. Any other id leaves the url empty.
        if (gameId == 3) {
            url = "https://api.example/Starline_api/spCombination";
        } else if (gameId == 4) {
            url = "https://api.example/Starline_api/dpCombination";
        }


        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please while getting details...");
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObject = new JSONObject(response);
                    if (Utils.isSuccess(jObject.getString("status"))) {
                        // The result is read as a string and parsed again. This accepts it whether
                        // the server sent an object or a JSON-encoded string.
                        JSONObject result = new JSONObject(jObject.getString("result"));

                        if (gameId == 6) {
                            isOpenTime = true;
                            openAnkList = JsonUtil.jsonToList(result.getString("openAnk"), Ank.class);
                            closeAnkList = JsonUtil.jsonToList(result.getString("closeAnk"), Ank.class);
                            radioButtonOpen.setChecked(true);
                            tvDigit.setText("Open Digit");
                            tvCloseDigit.setText("Close Pana");
                            ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                            etDigits.setThreshold(0);
                            Utils.setMaxtLength(1, etDigits);
                            ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                            etCloseDigits.setThreshold(0);
                            etCloseDigits.setAdapter(closeAnkAdapter);
                            Utils.setMaxtLength(3, etCloseDigits);
                        } else if (gameId == 7) {
                            isOpenTime = true;
                            openAnkList = JsonUtil.jsonToList(result.getString("openAnk"), Ank.class);
                            closeAnkList = JsonUtil.jsonToList(result.getString("closeAnk"), Ank.class);
                            ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                            etDigits.setThreshold(0);
                            Utils.setMaxtLength(3, etDigits);
                            ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                            etCloseDigits.setThreshold(0);
                            etCloseDigits.setAdapter(closeAnkAdapter);
                            Utils.setMaxtLength(3, etCloseDigits);
                        } else if (gameId == 2 || gameId == 5 || gameId == 1) {
                            isOpenTime = true;
                            singleDoublePanaList = JsonUtil.jsonToList(result.getString("number"), SingleDoublePana.class);
                            ArrayAdapter<SingleDoublePana> adapter = new ArrayAdapter<SingleDoublePana>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, singleDoublePanaList);
                            etDigits.setThreshold(0);
                        } else {
                            // SP and DP replies land here. Each item under number carries its own
                            // ank list, and every ank becomes one row with the item's
                            // singleNumberId as parent and the ank's numberId as ank id. For
                            // example, two items with 4 and 3 anks at 10 points add seven rows and
                            // raise the total by 70.
                            isOther = true;
                            singleDoublePanaList = JsonUtil.jsonToList(result.getString("number"), SingleDoublePana.class);
                            for (SingleDoublePana item : singleDoublePanaList) {
                                ankList.addAll(item.getAnk());
                                ankSingleAnkId.add(item.getSingleNumberId());
                                selectedSingleNumberId = item.getSingleNumberId();
                                for(int i=0;i<item.getAnk().size();i++){
                                    SelectedSingleDoublePanaGame selectedSingleDpGame = new SelectedSingleDoublePanaGame();
                                    selectedSingleDpGame.setId(1);
                                    selectedSingleDpGame.setOpen((item.getAnk().get(i).getNumber()));
                                    selectedSingleDpGame.setClose(radioButtonOpen.isChecked() ? "Open" : "Close");
                                    // Points are read inside the loop, before the field is cleared
                                    // below, so every row gets the value typed for this add.
                                    selectedSingleDpGame.setPoint(etPoints.getText().toString());
                                    selectedSingleDpGame.setParentId(item.getSingleNumberId());
                                    selectedSingleDpGame.setAnkId(item.getAnk().get(i).getNumberId());
                                    selectedGames.add(selectedSingleDpGame);
                                    selectedGameAdapter.notifyDataSetChanged();
                                    // isFormValid has already made sure the typed points are
                                    // present and at least the minimum.
                                    totalGameAmount += Integer.parseInt(selectedSingleDpGame.getPoint());
                                }
                            }

                            ArrayAdapter<Ank> adapter = new ArrayAdapter<Ank>(SpDpMoterActivity.this, android.R.layout.simple_list_item_1, ankList);
                            etDigits.setThreshold(0);
                        }
                        // The inputs are cleared after every branch, so the next add starts blank.
                        etDigits.setText(null);
                        etPoints.setText(null);
                    } else {
                        // On a non-success status, each value in the error object is shown as a
                        // separate toast.
                        JSONObject error = jObject.getJSONObject("error");
                        Iterator<String> it = error.keys();
                        String value = null;
                        while (it.hasNext()) {
                            value = error.getString(it.next());
                            Utils.showToast(SpDpMoterActivity.this, "Value  :" + value);
                        }

                    }
                    pDialog.dismiss();
                } catch (JSONException e) {
                    pDialog.dismiss();
                    Utils.showToast(SpDpMoterActivity.this, "Exception : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("number", etDigits.getText().toString());
                return params;
            }

        };
        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    /**
     * Linear search by numberId that returns the first match, or null when none matches. ankId
     * must be non-null because equals is called on it.
     */
    private Ank getSelectedAnk(List<Ank> list, String ankId) {
        for (Ank item : list) {
            if (ankId.equals(item.getNumberId())) {
                return item;
            }
        }
        return null;
    }
}
