/*
 * Lets the user build and submit a list of starline bids for one bazaar and one game type, then
 * post them to the server as a form. `onCreate` turns the `gameName` extra into a numeric
 * `gameId`, and nearly every later branch keys on that id: field labels and lengths, which number
 * lists are fetched, validation, the id lookup, and how the bids are encoded. Three Volley
 * requests start at creation. Their callbacks fill the shared static wallet balance,
 * `minBidAmount`, and the lookup lists behind the autocomplete fields. Add runs `isFormValid`,
 * then `setSelectedDigit`, then appends a row to `selectedGames` and grows `totalGameAmount`.
 * Submit opens a review dialog whose own submit button calls `submitGame`, which restarts this
 * screen when the server accepts the bids.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.Ank;
import com.torvavo.aryanStar.models.BazaarList;
import com.torvavo.aryanStar.models.BidDate;
import com.torvavo.aryanStar.models.SelectedSingleDoublePanaGame;
import com.torvavo.aryanStar.models.SingleDoublePana;
import com.torvavo.aryanStar.repositories.AppController;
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

/**
 * Holds the whole bid flow. `selectedGames`, `totalGameAmount` and `selectedCloseDigit` are shared
 * between the form handlers, both adapters and the request builder.
 */
public class PlayBidStarlineActivity extends AppCompatActivity {
    /**
     * Assigned only in `onCreateOptionsMenu` when the wallet action view exists. It stays null
     * until then, which is why `getWalletData` checks it before writing the balance.
     */
    public TextView textViewWalletBalance;
    @BindView(R.id.spBidDate)
    AppCompatSpinner spBidDate;
    @BindView(R.id.etDigits)
    AppCompatAutoCompleteTextView etDigits;
    @BindView(R.id.etPoints)
    AppCompatAutoCompleteTextView etPoints;

    @BindView(R.id.buttonAdd)
    Button buttonAdd;
    @BindView(R.id.btnSubmitGame)
    Button btnSubmitGame;
    @BindView(R.id.rvSelectedBid)
    RecyclerView rvSelectedBid;
    @BindView(R.id.radioButtonOpen)
    RadioButton radioButtonOpen;
    @BindView(R.id.radioButtonClose)
    RadioButton radioButtonClose;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.tvDigit)
    TextView tvDigit;
    @BindView(R.id.tvCloseDigit)
    TextView tvCloseDigit;
    @BindView(R.id.etCloseDigits)
    AppCompatAutoCompleteTextView etCloseDigits;
    @BindView(R.id.layoutCloseDigit)
    LinearLayout layoutCloseDigit;
    /**
     * Captured once at creation. `setDate` builds the date choices from this instant, so the list
     * does not move if the screen stays open past midnight.
     */
    Date currentDate;
    String gameName;
    /**
     * `onCreate` maps the four names to 1 to 4. Any other name leaves it at 0, which drops into
     * the same else branches as the panna games (2 and 3). Branches for 6 and 7 expect a second,
     * close field.
     */
    int gameId;
    BazaarList bazar;
    LinearLayout linearLayoutWallet;
    NestedScrollView scrollView;
    SelectedGameAdapter selectedGameAdapter;
    MenuItem menuItem;
    /**
     * One entry per added bid. It is read by both `SelectedGameAdapter` instances and by
     * `submitGame`, appended in `addGames`, and shrunk by `MyOnclickListener`.
     */
    private List<SelectedSingleDoublePanaGame> selectedGames;
    private AlertDialog reviewGameDialog;
    /**
     * Flattened nested ank entries of every number. It is filled only for game ids outside 1, 4, 6
     * and 7, and used for their suggestions and membership check.
     */
    private List<Ank> ankList = new ArrayList<>(0);
    /**
     * Open and close ank lists, loaded only for game ids 6 and 7. Which of them is read for the
     * main field depends on the radio buttons.
     */
    private List<Ank> openAnkList = new ArrayList<>(0);
    private List<Ank> closeAnkList = new ArrayList<>(0);

    /**
     * Server number list for ids other than 6 and 7. For the panna games each entry also carries
     * its own ank list, which `setSelectedDigit` searches.
     */
    private List<SingleDoublePana> singleDoublePanaList = new ArrayList<>();
    /**
     * Output of `setSelectedDigit`, holding the server ids for the entered number. `addGames` and
     * `showBottomNavigation` refuse to continue while it is null. For ids 1 to 4 it is replaced
     * only when a match is found.
     */
    private SingleDoublePana selectedCloseDigit;

    /**
     * Starts at 10 and is overwritten by the `getMinBidAmount` response. A bid added before that
     * response arrives is checked against 10.
     */
    private Integer minBidAmount = 10;
    /**
     * Running sum of the points of every row in `selectedGames`. For example, rows of 20 and 50
     * give 70. It is shown in the review dialog and posted as "total".
     */
    Integer totalGameAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_bid_starline);
        // Binding must happen after `setContentView` and before any annotated view is touched
        // below.
        ButterKnife.bind(this);
        Slidr.attach(this);
        currentDate = new Date();
        // Both extras are required. `bazar` is dereferenced without a guard in `setDate`,
        // `getBazaarNumbers` and `submitGame`.
        gameName = getIntent().getStringExtra("gameName");
        bazar = (BazaarList) getIntent().getSerializableExtra("bazar");
        try
        {
            // Any exception while building the title is caught and ignored, so a missing bazaar
            // shows the default title here. It still fails later in `setDate`.
            setTitle(bazar.getBazaarName() + " (" + gameName + ")");
        }
        catch (Exception e)
        {
        }
        // A string switch on a null `gameName` throws `NullPointerException`. An unmatched name
        // leaves `gameId` at its default of 0.
        switch (gameName)
        {
            case "Single Digit":
                gameId = 1;
                break;
            case "Single Panna":
                gameId = 2;
                break;
            case "Double Panna":
                gameId = 3;
                break;
            case "Triple Panna":
                gameId = 4;
                break;
        }

        // Created before the adapter is attached, so `getItemCount` has a list to read from the
        // first layout pass.
        selectedGames = new ArrayList<>(0);
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                addGames();
            }
        });
        btnSubmitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                submitForm();
            }
        });
        rvSelectedBid.setLayoutManager(new LinearLayoutManager(PlayBidStarlineActivity.this));
        selectedGameAdapter = new SelectedGameAdapter();
        rvSelectedBid.setAdapter(selectedGameAdapter);
        // These calls only queue asynchronous requests. `setupForm` runs right away with the
        // default `minBidAmount` and whatever wallet balance is already stored, until the
        // responses arrive.
        getWalletData();
        getMinBidAmount();
        setDate();
        setupForm();
    }

    /**
     * Only opens the review dialog. Nothing is sent until its submit button is pressed.
     */
    private void submitForm()
    {
        showBottomNavigation();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main1, menu);

        // The wallet item uses a custom action view. Without it, no balance text is bound and
        // tapping does not open `WalletActivity`.
        menuItem = menu.findItem(R.id.action_wallet);
        View actionView = menuItem.getActionView();

        if (actionView != null)
        {
            textViewWalletBalance = actionView.findViewById(R.id.textWalletBalance);
            linearLayoutWallet = actionView.findViewById(R.id.linearLayoutWallet);
            // Shows the last stored balance. If the wallet response arrives after the menu is
            // built, `getWalletData` refreshes this same view.
            textViewWalletBalance.setText(Constants.WALLET_BALANCE);
            linearLayoutWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    startActivity(new Intent(PlayBidStarlineActivity.this, WalletActivity.class));
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }


    private void showBottomNavigation()
    {
        // Same guard and message as `addGames`. It needs at least one successful
        // `setSelectedDigit` lookup before a review can open.
        if (selectedCloseDigit == null)
        {
            Toast.makeText(this, "Enter Digit is not available, please check entered digit", Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sangam_game_sheet, null, false);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvCloseTitle = dialogView.findViewById(R.id.tvCloseTitle);
        TextView tvOpenTitle = dialogView.findViewById(R.id.tvOpenTitle);
        // A separate close column appears only for ids 6 and 7. Otherwise the single column is
        // relabelled "Digit".
        if (gameId == 6 || gameId == 7)
        {
            tvCloseTitle.setVisibility(View.VISIBLE);
        }
        else
        {
            tvCloseTitle.setVisibility(View.GONE);
            tvOpenTitle.setText("Digit");
        }
        tvTitle.setText(bazar.getBazaarName());
        TextView tvTotalBids = dialogView.findViewById(R.id.tvTotalBids);
        TextView tvTotalBidAmount = dialogView.findViewById(R.id.tvTotalBidAmount);
        TextView tvWalletBeforeDeduction = dialogView.findViewById(R.id.tvWalletBeforeDeduction);
        TextView tvCurrentWalletAmount = dialogView.findViewById(R.id.tvCurrentWalletAmount);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        tvTotalBids.setText(String.valueOf(selectedGames.size()));
        tvTotalBidAmount.setText("" + totalGameAmount);
        tvWalletBeforeDeduction.setText(Constants.WALLET_BALANCE);
        // `parseInt` throws `NumberFormatException` on a balance that is not a whole number, and
        // nothing here catches it. Example: balance "500" with total 120 shows 380; a total of 600
        // gives -100.
        int currentWalletAmount = Integer.parseInt(Constants.WALLET_BALANCE) - totalGameAmount;

        // A negative result opens a notice and returns before the dialog is created or shown, so
        // nothing can be submitted.
        if (currentWalletAmount < 0)
        {
            Utils.selectBazaarTypeDialog(this, "Bid Amount", "Bid amount is greater than Wallet amount");
            return;
        }

        tvCurrentWalletAmount.setText("" + currentWalletAmount);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                reviewGameDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                reviewGameDialog.dismiss();
            }
        });
        // The dialog closes immediately after the request is queued. Progress from then on is
        // shown by the separate progress dialog in `submitGame`.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                submitGame();
                reviewGameDialog.dismiss();
            }
        });
        builder.setView(dialogView);
        RecyclerView rvSelectedGames = dialogView.findViewById(R.id.rvSelectedGames);
        rvSelectedGames.setLayoutManager(new LinearLayoutManager(PlayBidStarlineActivity.this));
        // The dialog list uses a fresh adapter over the same `selectedGames`, so its remove icons
        // edit the shared list. The bid count and amounts in the dialog were computed once, above.
        rvSelectedGames.setAdapter(new SelectedGameAdapter());
        // Kept in a field so the button listeners, created before the dialog exists, can dismiss
        // it when tapped.
        reviewGameDialog = builder.create();
        reviewGameDialog.show();
    }

    private void submitGame()
    {
        // Dismissed on every path below: accepted status, rejected status, JSON error and network
        // error.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait while submitting game...");
        // Showing progress dialog before making http request
        pDialog.show();
        StringRequest stringReq = new StringRequest(Request.Method.POST, "https://bidding-service.example/starline_api/getBidData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Utils.isSuccess(jsonObject.getString("status")))
                            {
                                Utils.showToast(PlayBidStarlineActivity.this, jsonObject.getString("message"));
                                Utils.showToast(PlayBidStarlineActivity.this, jsonObject.getString("message"));
                                // `FLAG_ACTIVITY_CLEAR_TOP` with the same extras finishes this
                                // standard-mode instance and starts a fresh one. That resets the
                                // form, the selected list and the total to empty.
                                startActivity(new Intent(PlayBidStarlineActivity.this, PlayBidStarlineActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("gameName", gameName).putExtra("bazar", bazar));
                            }
                            else
                            {
                                // A rejected status keeps the screen and its bid list as they are,
                                // so the user can edit and submit again.
                                Utils.showToast(PlayBidStarlineActivity.this, "Failed to submit Game : " + jsonObject.getString("message"));
                            }
                        }
                        catch (JSONException e)
                        {
                            Utils.showToast(PlayBidStarlineActivity.this, e.getMessage());
                            e.printStackTrace();
                        }
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Network failures are only logged. The user sees the progress dialog close
                // without any message.
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                /*
                Like jsonBody.put() you should use params.put()
                * */
                params.put("userId", Constants.USER_ID);
                params.put("gameType", "" + gameId);
                params.put("bazaarId", "1");
                params.put("bazaarTime", bazar.getId());
                // For ids 1 and 4 each bid gets two keys. Two bids produce `bids[0][ankId]`,
                // `bids[0][bidAmount]`, `bids[1][ankId]` and `bids[1][bidAmount]`.
                if (gameId == 1 || gameId == 4)
                {
                    for (int i = 0; i < selectedGames.size(); i++)
                    {
                        params.put("bids[" + i + "][ankId]", selectedGames.get(i).getParentId());
                        params.put("bids[" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }
                else if (gameId == 2 || gameId == 3)
                {
                    // For the panna ids the parent number goes under ankId, and the pana id and
                    // amount are nested under the same index twice. For i = 1:
                    // `bids[1][ankDtata][1][panaId]`.
                    for (int i = 0; i < selectedGames.size(); i++)
                    {
                        params.put("bids[" + i + "][ankId]", selectedGames.get(i).getParentId());
                        params.put("bids[" + i + "][ankDtata][" + i + "][panaId]", selectedGames.get(i).getAnkId());
                        params.put("bids[" + i + "][ankDtata][" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }
                else if (gameId == 6)
                {
                    // Status 1 when Open is checked, otherwise 2. It is sent once for the whole
                    // batch, not per bid.
                    int status = !radioButtonOpen.isChecked() ? 2 : 1;
                    params.put("status", "" + status);
                    for (int i = 0; i < selectedGames.size(); i++)
                    {
                        params.put("bids[" + i + "][openAnkId]", selectedGames.get(i).getAnkId());
                        params.put("bids[" + i + "][closeAnkId]", selectedGames.get(i).getCloseAnkId());
                        params.put("bids[" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }
                else if (gameId == 7)
                {
                    for (int i = 0; i < selectedGames.size(); i++)
                    {
                        params.put("bids[" + i + "][openAnkId]", selectedGames.get(i).getAnkId());
                        params.put("bids[" + i + "][closeAnkId]", selectedGames.get(i).getCloseAnkId());
                        params.put("bids[" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }
                params.put("total", String.valueOf(totalGameAmount));
                // The date is sent only for the two bazaar names matched here, which are also the
                // ones given a multi-day spinner in `setDate`.
                if (bazar.getBazaarName().equalsIgnoreCase("Aryan Star Game") || bazar.getBazaarName().equalsIgnoreCase("Aryan Star Game night"))
                {
                    // The cast relies on `setDate` filling the spinner with `BidDate` items from
                    // `DateUtility.getNextWeekDays`.
                    BidDate bidDate = (BidDate) spBidDate.getSelectedItem();
                    params.put("date", DateUtility.dateToString(bidDate.getDate(), "dd/MM/yyyy"));
                }
                return params;
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");
    }

    private void addGames()
    {
        // `isFormValid` also marks each invalid field with an error. Nothing below runs unless
        // every check passed.
        if (isFormValid())
        {
            try
            {
                // Compares the balance with the total before this bid's points are added. The
                // review dialog later rejects a total above the balance. Example: balance 100,
                // total 90 passes, and adding 50 makes 140.
                if (Integer.parseInt(Constants.WALLET_BALANCE) <= totalGameAmount)
                {
                    etPoints.setError("Wallet amount doesn't has sufficient amount.");
                    return;
                }
            }
            catch (NumberFormatException e)
            {
                // A balance that cannot be parsed, such as an empty string before the wallet
                // response, is treated as insufficient funds.
                etPoints.setError("Wallet amount doesn't has sufficient amount.");
                return;
            }
            // Must run after validation: it converts the typed number into server ids held in
            // `selectedCloseDigit`, which are copied below.
            setSelectedDigit();
            if (selectedCloseDigit == null)
            {
                Toast.makeText(this, "Enter Digit is not available, please check entered digit", Toast.LENGTH_LONG).show();
                return;
            }
            rvSelectedBid.setVisibility(View.VISIBLE);
            btnSubmitGame.setVisibility(View.VISIBLE);
            SelectedSingleDoublePanaGame selectedGame = new SelectedSingleDoublePanaGame();
            // Every row gets id 1. Removal works on the row object, not on this id.
            selectedGame.setId(1);
            selectedGame.setOpen(etDigits.getText().toString());
            // Records the radio choice at add time as the text "Open" or "Close". The row views
            // instead read the live radio state.
            selectedGame.setClose(radioButtonOpen.isChecked() ? "Open" : "Close");
            selectedGame.setPoint(etPoints.getText().toString());
            if (gameId == 6 || gameId == 7)
            {
                // For ids 6 and 7 the parent id stays unset on the fresh object from
                // `setSelectedDigit`. The open and close ids carry the bid.
                selectedGame.setParentId(selectedCloseDigit.getSingleNumberId());
                selectedGame.setAnkId(selectedCloseDigit.getSelectedOpenAnkId());
                selectedGame.setCloseAnkId(selectedCloseDigit.getSelectedCloseAnkId());
            }
            else
            {
                selectedGame.setParentId(selectedCloseDigit.getSingleNumberId());
                selectedGame.setAnkId(selectedCloseDigit.getSelectedAnkId());
            }

            selectedGames.add(selectedGame);
            // Clearing the inputs is safe here because the points were already copied into
            // `selectedGame`.
            etDigits.setText("");
            etPoints.setText("");
            selectedGameAdapter.notifyDataSetChanged();
            // Parses the stored point string, which `isFormValid` has already parsed successfully,
            // so this cannot throw.
            totalGameAmount = totalGameAmount + Integer.parseInt(selectedGame.getPoint());
            if (gameId == 6 || gameId == 7)
            {
                etCloseDigits.setText("");
            }
        }
    }

    private void setSelectedDigit()
    {
        // Digit and triple-panna ids match the typed text exactly against top-level numbers. The
        // first match wins.
        if (gameId == 1)
        {
            for (SingleDoublePana singleDoublePana : singleDoublePanaList)
            {
                if (singleDoublePana.getNumber().equals(etDigits.getText().toString()))
                {
                    selectedCloseDigit = singleDoublePana;
                    break;
                }
            }
        }
        if (gameId == 4)
        {
            for (SingleDoublePana singleDoublePana : singleDoublePanaList)
            {
                if (singleDoublePana.getNumber().equals(etDigits.getText().toString()))
                {
                    selectedCloseDigit = singleDoublePana;
                    break;
                }
            }
        }
        if (gameId == 2)
        {
            // `break` leaves only the inner loop. The outer loop keeps scanning, so if two parents
            // hold the same number, the last one found is kept along with its `selectedAnkId`.
            for (SingleDoublePana singleDoublePana : singleDoublePanaList)
            {
                for (Ank ank : singleDoublePana.getAnk())
                {
                    if (ank.getNumber().equals(etDigits.getText().toString()))
                    {
                        selectedCloseDigit = singleDoublePana;
                        singleDoublePana.setSelectedAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
        }
        if (gameId == 3)
        {
            for (SingleDoublePana singleDoublePana : singleDoublePanaList)
            {
                for (Ank ank : singleDoublePana.getAnk())
                {
                    if (ank.getNumber().equals(etDigits.getText().toString()))
                    {
                        selectedCloseDigit = singleDoublePana;
                        singleDoublePana.setSelectedAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
        }
        if (gameId == 6)
        {
            // A new holder is made for each add. If a typed number matches nothing, its id stays
            // unset, yet the object is non-null and passes the null check in `addGames`.
            selectedCloseDigit = new SingleDoublePana();

            // With Open checked, the first field is looked up in the open list and the second in
            // the close list. With Close checked the lists swap, but the results are still stored
            // as open and close ids respectively.
            if (radioButtonOpen.isChecked())
            {
                for (Ank ank : openAnkList)
                {
                    if (ank.getNumber().equals(etDigits.getText().toString()))
                    {
                        selectedCloseDigit.setSelectedOpenAnkId(ank.getNumberId());
                        break;
                    }
                }
                for (Ank ank : closeAnkList)
                {
                    if (ank.getNumber().equals(etCloseDigits.getText().toString()))
                    {
                        selectedCloseDigit.setSelectedCloseAnkId(ank.getNumberId());
                        break;
                    }
                }

            }
            else if (radioButtonClose.isChecked())
            {
                for (Ank ank : closeAnkList)
                {
                    if (ank.getNumber().equals(etDigits.getText().toString()))
                    {
                        selectedCloseDigit.setSelectedOpenAnkId(ank.getNumberId());
                        break;
                    }
                }
                for (Ank ank : openAnkList)
                {
                    if (ank.getNumber().equals(etCloseDigits.getText().toString()))
                    {
                        selectedCloseDigit.setSelectedCloseAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
            // The synthetic holder is also appended to `singleDoublePanaList`, so that list grows
            // by one entry per half-sangam add.
            singleDoublePanaList.add(selectedCloseDigit);
        }
        if (gameId == 7)
        {
            selectedCloseDigit = new SingleDoublePana();
            // Full sangam always resolves the first field against the open list and the second
            // against the close list, whatever the radio state.
            for (Ank ank : openAnkList)
            {
                if (ank.getNumber().equals(etDigits.getText().toString()))
                {
                    selectedCloseDigit.setSelectedOpenAnkId(ank.getNumberId());
                    break;
                }
            }
            for (Ank ank : closeAnkList)
            {
                if (ank.getNumber().equals(etCloseDigits.getText().toString()))
                {
                    selectedCloseDigit.setSelectedCloseAnkId(ank.getNumberId());
                    break;
                }
            }
        }
    }

    private boolean isFormValid()
    {
        // Field checks set `valid` to false and continue, so several errors can show at once. The
        // list-membership checks at the end return false immediately.
        boolean valid = true;

        // Clears old errors first so that a field fixed since the last attempt is no longer
        // flagged.
        resetError();
        if (gameId == 2)
        {
            //  Single panna
            if (etDigits.getText().length() < 3)
            {
                etDigits.setError("Please enter valid digits");
                valid = false;
            }
        }
        if (gameId == 3)
        {
            //  Double panna
            if (etDigits.getText().length() < 3)
            {
                etDigits.setError("Please enter valid digits");
                valid = false;
            }
        }
        if (gameId == 4)
        {
            //  Triple panna
            if (etDigits.getText().length() < 3)
            {
                etDigits.setError("Please enter valid digits");
                valid = false;
            }
        }
        if (gameId == 6)       //  Half sangam
        {
            // Which field needs one character and which needs three swaps with the radio
            // selection.
            if (radioButtonOpen.isChecked())
            {
                if (etDigits.getText().length() < 1)
                {
                    etDigits.setError("Please enter valid digits");
                    valid = false;
                }
                if (etCloseDigits.getText().length() < 3)
                {
                    etCloseDigits.setError("Please enter valid digits");
                    valid = false;
                }
            }
            else
            {
                if (etCloseDigits.getText().length() < 1)
                {
                    etCloseDigits.setError("Please enter valid digits");
                    valid = false;
                }
                if (etDigits.getText().length() < 3)
                {
                    etDigits.setError("Please enter valid digits");
                    valid = false;
                }
            }
        }
        if (gameId == 7)       //  Full sangam
        {
            if (etDigits.getText().length() < 1)
            {
                etDigits.setError("Please enter valid digits");
                valid = false;
            }
            if (etCloseDigits.getText().length() < 3)
            {
                etCloseDigits.setError("Please enter valid digits");
                valid = false;
            }
        }
        if (etPoints.getText().length() < 1)
        {
            etPoints.setError("Required");
            valid = false;
        }
        else
        {
            // `parseInt` throws if the points text is not a whole number, and nothing here catches
            // it. Example with minimum 10: "5" sets "Minimum bid amount is 10".
            if (Integer.parseInt(etPoints.getText().toString()) < minBidAmount)
            {
                etPoints.setError("Minimum bid amount is " + minBidAmount);
                valid = false;
            }
        }
        //  Check is open digit/pana/ank is contains in digit dropdown list
        if (gameId == 6)
        {
            // With Open checked, the first field must appear in `openAnkList`; with Close checked,
            // in `closeAnkList`. This matches the list swap in `setSelectedDigit` for id 6.
            if (radioButtonOpen.isChecked())
            {
                if (!contains(openAnkList, etDigits.getText().toString()))
                {
                    etDigits.setError("Please select digit from selection list");
                    return false;
                }
            }
            if (radioButtonClose.isChecked())
            {
                if (!contains(closeAnkList, etDigits.getText().toString()))
                {
                    etDigits.setError("Please select digit from selection list.");
                    return false;
                }
            }
        }
        else if (gameId == 7)
        {
            // Same radio-driven list choice as id 6, although `setSelectedDigit` for id 7 always
            // resolves the first field from `openAnkList`.
            if (radioButtonOpen.isChecked())
            {
                if (!contains(openAnkList, etDigits.getText().toString()))
                {
                    etDigits.setError("Please select digit from selection list.");
                    return false;
                }
            }
            if (radioButtonClose.isChecked())
            {
                if (!contains(closeAnkList, etDigits.getText().toString()))
                {
                    etDigits.setError("Please select digit from selection list.");
                    return false;
                }
            }
        }
        else if (gameId == 4 || gameId == 1)
        {
            // Digit and triple-panna entries must equal one of the top-level numbers exactly.
            if (!contains1(singleDoublePanaList, etDigits.getText().toString()))
            {
                etDigits.setError("Please select digit from selection list.");
                return false;
            }
        }
        else
        {
            // Every remaining id, including 0, is checked against the flattened `ankList`, which
            // is only filled by the else branch of `getBazaarNumbers`.
            if (!contains(ankList, etDigits.getText().toString()))
            {
                etDigits.setError("Please select digit from selection list.");
                return false;
            }
        }
        return valid;
    }

    /**
     * Passing null to `setError` removes both the error text and its icon.
     */
    private void resetError()
    {
        etDigits.setError(null);
        etCloseDigits.setError(null);
        etPoints.setError(null);
    }

    private void getWalletData()
    {
        // Fills the static `Constants.WALLET_BALANCE`, which `addGames`, `showBottomNavigation`
        // and the menu all read.
        StringRequest stringReq = new StringRequest(Request.Method.POST, "https://bidding-service.example/user_api/getWallet",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Utils.isSuccess(jsonObject.getString("status")))
                            {
                                JSONObject resultObject = (JSONObject) jsonObject.get("result");
                                Constants.WALLET_BALANCE = resultObject.getString("wallet");
                                // The text view exists only after the menu is inflated. If the
                                // response comes first, `onCreateOptionsMenu` shows the stored
                                // value instead.
                                if (StringUtility.isNotEmpty(Constants.WALLET_BALANCE) && textViewWalletBalance != null)
                                {
                                    textViewWalletBalance.setText(Constants.WALLET_BALANCE);
                                }
                            }
                            else
                            {
                                // A deactivated user closes this screen. The toast after it is
                                // still shown.
                                if (jsonObject.getString("message").equals("User is deactivated"))
                                {
                                    finish();
                                }
                                Utils.showToast(PlayBidStarlineActivity.this, "Message " + jsonObject.getString("message"));
                            }
                        }
                        catch (JSONException e)
                        {
                            Utils.showToast(PlayBidStarlineActivity.this, "Exception : " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                /*
                Like jsonBody.put() you should use params.put()
                * */
                params.put("userId", Constants.USER_ID);
                return params;
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");
    }

    private void getMinBidAmount()
    {
        // Replaces the default minimum of 10 when the response succeeds.
        StringRequest stringReq = new StringRequest(Request.Method.POST, "https://bidding-service.example/bid_api/getMinBidAmount",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Utils.isSuccess(jsonObject.getString("status")))
                            {
                                JSONObject resultObject = jsonObject.getJSONObject("result");
                                // A value that is not a whole number throws
                                // `NumberFormatException`, which the `JSONException` handler below
                                // does not catch.
                                minBidAmount = Integer.parseInt(resultObject.getString("minBidAmount"));
                            }
                            else
                            {
                                Utils.showToast(PlayBidStarlineActivity.this, "Message : " + jsonObject.getString("message"));
                            }
                        }
                        catch (JSONException e)
                        {
                            Utils.showToast(PlayBidStarlineActivity.this, "Exception :" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                /*
                Like jsonBody.put() you should use params.put()
                * */
                params.put("userId", Constants.USER_ID);
                return params;
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");
    }

    private void setDate()
    {
        List list = new ArrayList<>(0);
        // Passes 6 to `getNextWeekDays` for the two named bazaars and 0 for all others.
        // `submitGame` sends a date only for those two names.
        if (bazar.getBazaarName().equalsIgnoreCase("Aryan Star Game") || bazar.getBazaarName().equalsIgnoreCase("Aryan Star Game night"))
        {
            list = DateUtility.getNextWeekDays(currentDate, 6);
        }
        else
        {
            list = DateUtility.getNextWeekDays(currentDate, 0);
        }
        // A raw `ArrayAdapter` displays each item through its `toString`.
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_list_item_1, list);
        spBidDate.setAdapter(aa);
    }

    private void setupForm()
    {
        // Starts the number request first. The `setMaxtLength` calls below apply at once, and for
        // ids 6 and 7 the response handler sets the lengths again.
        getBazaarNumbers();
        if (gameId == 1)
        {
            //  Single digit
            Utils.setMaxtLength(1, etDigits);
        }
        else if (gameId == 2)
        {
            //  Single Panna
            Utils.setMaxtLength(3, etDigits);
        }
        else if (gameId == 3)
        {
            //  Double Panna
            Utils.setMaxtLength(3, etDigits);
        }
        else if (gameId == 4)
        {
            //  Triple Panna
            Utils.setMaxtLength(3, etDigits);
        }
        else if (gameId == 6)
        {
            //  Half sangam
            tvDigit.setText("Open Digit");
            tvCloseDigit.setText("Close Pana");
            // Only the sangam ids show the second input row. For the other ids `etCloseDigits`
            // stays hidden and is ignored.
            layoutCloseDigit.setVisibility(View.VISIBLE);
        }
        else if (gameId == 7)
        {
            //  Full sangam
            tvDigit.setText("Open Pana");
            tvCloseDigit.setText("Close Pana");
            layoutCloseDigit.setVisibility(View.VISIBLE);
        }
    }

    private void getBazaarNumbers()
    {
        // Dismissed in every callback path below, so the screen is not left blocked.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please while getting details...");
        // Showing progress dialog before making http request
        pDialog.show();
        StringRequest stringReq = new StringRequest(Request.Method.POST, "https://bidding-service.example/starline_api/get_game_number",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Utils.isSuccess(jsonObject.getString("status")))
                            {
                                // `getString` coerces a nested object to its JSON text, so this
                                // parses "result" whether it arrives as an object or as a JSON
                                // string.
                                JSONObject resultObject = new JSONObject(jsonObject.getString("result"));
                                if (gameId == 6)
                                {
                                    openAnkList = JsonUtil.jsonToList(resultObject.getString("openAnk"), Ank.class);
                                    closeAnkList = JsonUtil.jsonToList(resultObject.getString("closeAnk"), Ank.class);
                                    // Half sangam starts in Open mode. The first field takes one
                                    // character from `openAnkList` and the close field takes
                                    // three.
                                    radioButtonOpen.setChecked(true);
                                    tvDigit.setText("Open Digit");
                                    tvCloseDigit.setText("Close Pana");
                                    ArrayAdapter aaOpenAnk = new ArrayAdapter(PlayBidStarlineActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                                    // Android treats a threshold of 0 or less as 1, so suggestions
                                    // appear after the first typed character.
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(aaOpenAnk);
                                    Utils.setMaxtLength(1, etDigits);
                                    ArrayAdapter aaCloseAnk = new ArrayAdapter(PlayBidStarlineActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                                    etCloseDigits.setThreshold(0);
                                    etCloseDigits.setAdapter(aaCloseAnk);
                                    Utils.setMaxtLength(3, etCloseDigits);
                                }
                                else if (gameId == 7)
                                {
                                    openAnkList = JsonUtil.jsonToList(resultObject.getString("openAnk"), Ank.class);
                                    closeAnkList = JsonUtil.jsonToList(resultObject.getString("closeAnk"), Ank.class);
                                    ArrayAdapter aaOpenAnk = new ArrayAdapter(PlayBidStarlineActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(aaOpenAnk);
                                    Utils.setMaxtLength(3, etDigits);
                                    ArrayAdapter aaCloseAnk = new ArrayAdapter(PlayBidStarlineActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                                    etCloseDigits.setThreshold(0);
                                    etCloseDigits.setAdapter(aaCloseAnk);
                                    Utils.setMaxtLength(3, etCloseDigits);
                                }
                                else if (gameId == 4 || gameId == 1)
                                {
                                    // The top-level numbers are the suggestions, and `contains1`
                                    // checks input against the same list.
                                    singleDoublePanaList = JsonUtil.jsonToList(resultObject.getString("number"), SingleDoublePana.class);
                                    ArrayAdapter aa = new ArrayAdapter(PlayBidStarlineActivity.this, android.R.layout.simple_list_item_1, singleDoublePanaList);
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(aa);
                                }
                                else
                                {
                                    singleDoublePanaList = JsonUtil.jsonToList(resultObject.getString("number"), SingleDoublePana.class);
                                    for (SingleDoublePana singleDoublePana : singleDoublePanaList)
                                    {
                                        // Appends to `ankList` rather than replacing it. Each
                                        // nested ank of every number becomes one suggestion.
                                        ankList.addAll(singleDoublePana.getAnk());
                                    }
                                    ArrayAdapter aa = new ArrayAdapter(PlayBidStarlineActivity.this, android.R.layout.simple_list_item_1, ankList);
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(aa);
                                }
                            }
                            else
                            {
                                // A missing "error" object throws `JSONException`, which the catch
                                // below turns into a toast. Otherwise one toast is shown per error
                                // value.
                                JSONObject errorObject = jsonObject.getJSONObject("error");
                                Toast.makeText(PlayBidStarlineActivity.this, "" + errorObject, Toast.LENGTH_SHORT).show();
                                Iterator<String> errorKeys = errorObject.keys();
                                while (errorKeys.hasNext())
                                {
                                    String errorKey = errorKeys.next();
                                    String value = errorObject.getString(errorKey);
                                    Utils.showToast(PlayBidStarlineActivity.this, "Value  :" + value);
                                }
                            }
                            pDialog.dismiss();
                        }
                        catch (JSONException e)
                        {
                            pDialog.dismiss();
                            Utils.showToast(PlayBidStarlineActivity.this, "Exception : " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                /*
                Like jsonBody.put() you should use params.put()
                * */
                params.put("gameId", "" + gameId);
                params.put("bazaarId", bazar.getId());
                return params;
            }
        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");
    }

    /**
     * Linear search by id that returns null when nothing matches. `onBindViewHolder` calls
     * `getNumber` on the result, so an unmatched id throws `NullPointerException` there.
     */
    private Ank getSelectedAnk(List<Ank> anks, String ankId)
    {
        Ank selectedAnk = null;
        for (Ank ank : anks)
        {
            if (ankId.equals(ank.getNumberId()))
            {
                selectedAnk = ank;
                break;
            }
        }
        return selectedAnk;
    }

    /**
     * Exact, case-sensitive match with no trimming. "5" does not match "05" or "5 ".
     */
    public static boolean contains(List<Ank> anks, String ankNumber)
    {
        for (Ank a : anks)
        {
            if (a.getNumber().equals(ankNumber))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact comparison as `contains`, but over the top-level `SingleDoublePana` numbers used
     * by ids 1 and 4.
     */
    public static boolean contains1(List<SingleDoublePana> list, String ankNumber)
    {
        for (SingleDoublePana a : list)
        {
            if (a.getNumber().equals(ankNumber))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Backs both the main bid list and the list in the review dialog. Both read `selectedGames`
     * and the activity's radio buttons directly.
     */
    class SelectedGameAdapter extends RecyclerView.Adapter<SelectedGameAdapter.SelectedGameVH> {
        class SelectedGameVH extends RecyclerView.ViewHolder
        {
            public TextView tvOpen;
            public TextView tvPoint;
            public TextView tvClose;
            public ImageView ivRemove;
            public TextView tvGameType;

            public SelectedGameVH(View itemView)
            {
                super(itemView);
                tvOpen = itemView.findViewById(R.id.tvOpen);
                tvPoint = itemView.findViewById(R.id.tvPoint);
                tvClose = itemView.findViewById(R.id.tvClose);
                ivRemove = itemView.findViewById(R.id.ivRemove);
                // The close column is shown or hidden once, when the holder is created, based on
                // `gameId`.
                if (gameId == 6 || gameId == 7)
                {
                    tvClose.setVisibility(View.VISIBLE);
                }
                else
                {
                    tvClose.setVisibility(View.GONE);
                }
                tvGameType = itemView.findViewById(R.id.tvGameType);
            }
        }

        @Override
        public SelectedGameVH onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = getLayoutInflater().inflate(R.layout.layout_half_full_sangam_game_row, parent, false);
            return new SelectedGameVH(view);
        }

        @Override
        public void onBindViewHolder(SelectedGameVH holder, int position)
        {
            SelectedSingleDoublePanaGame selectedGame = selectedGames.get(position);
            if (gameId == 6 || gameId == 7)
            {
                if (gameId == 6)
                {
                    // For id 6 the list used to decode the stored ids follows the radio state at
                    // bind time, not the state when the row was added.
                    if (radioButtonOpen.isChecked())
                    {
                        holder.tvOpen.setText(getSelectedAnk(openAnkList, selectedGame.getAnkId()).getNumber());
                        holder.tvClose.setText(getSelectedAnk(closeAnkList, selectedGame.getCloseAnkId()).getNumber());
                    }
                    else
                    {
                        holder.tvOpen.setText(getSelectedAnk(closeAnkList, selectedGame.getAnkId()).getNumber());
                        holder.tvClose.setText(getSelectedAnk(openAnkList, selectedGame.getCloseAnkId()).getNumber());
                    }
                }
                else
                {
                    holder.tvOpen.setText(getSelectedAnk(openAnkList, selectedGame.getAnkId()).getNumber());
                    holder.tvClose.setText(getSelectedAnk(closeAnkList, selectedGame.getCloseAnkId()).getNumber());
                }
            }
            else
            {
                // Other ids show the text exactly as typed, saved in `addGames`.
                holder.tvOpen.setText(selectedGame.getOpen());
            }
            holder.tvPoint.setText(selectedGame.getPoint());
            // The game type label also follows the current radio state, not the "Open" or "Close"
            // text stored in the row.
            if (radioButtonOpen.isChecked())
            {
                holder.tvGameType.setText("open");
            }
            else if (radioButtonClose.isChecked())
            {
                holder.tvGameType.setText("close");
            }
            // A new listener is attached on every bind, tied to that row's object, so a recycled
            // view removes the row it currently shows.
            holder.ivRemove.setOnClickListener(new MyOnclickListener(selectedGame));
        }

        @Override
        public int getItemCount()
        {
            // Returns 0 while the list is null, so an adapter created before the list reports no
            // rows.
            return selectedGames == null ? 0 : selectedGames.size();
        }
    }

    /**
     * Removes one bid row and keeps `totalGameAmount` and the visibility of the list and submit
     * button in step.
     */
    class MyOnclickListener implements View.OnClickListener {
        SelectedSingleDoublePanaGame selectedGame;

        public MyOnclickListener(SelectedSingleDoublePanaGame game)
        {
            this.selectedGame = game;
        }

        @Override
        public void onClick(View v)
        {
            // `List.remove(Object)` removes the first element equal to the row. Only
            // `selectedGameAdapter` is notified, not the dialog's adapter.
            selectedGames.remove(selectedGame);
            selectedGameAdapter.notifyDataSetChanged();
            // Subtracts the same parsed points that `addGames` added. Example: total 70 with a
            // 20-point row removed becomes 50.
            totalGameAmount = totalGameAmount - Integer.parseInt(selectedGame.getPoint());
            // With the last row gone, the list and submit button are hidden again until the next
            // successful add.
            if (selectedGames.isEmpty())
            {
                btnSubmitGame.setVisibility(View.GONE);
                rvSelectedBid.setVisibility(View.GONE);
            }
        }
    }
}
