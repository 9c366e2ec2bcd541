/*
 * Lets the user build a list of bids for one bazaar and one game type, review them in a dialog and
 * post them to the server. onCreate turns the game name from the intent into a numeric gameId and
 * starts Volley requests for the wallet balance, the minimum bid and the selectable numbers.
 * Nearly every later branch keys off gameId. The Add button validates the inputs against the
 * fetched lists, resolves the typed text to server ids through setSelectedDigit, and appends a bid
 * to selectedGames while keeping totalGameAmount in step. Submit opens a review dialog; its
 * confirm button posts the list as indexed form fields and, on success, restarts this screen with
 * the same extras.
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

public class GameDetailActivity extends AppCompatActivity {

    @BindView(R.id.spBidDate)
    AppCompatSpinner spBidDate;
    @BindView(R.id.layoutSession)
    LinearLayout layoutSession;
    @BindView(R.id.layout_close_digit)
    LinearLayout layoutCloseDigit;
    @BindView(R.id.edittextPoint)
    AppCompatAutoCompleteTextView etPoints;
    @BindView(R.id.radioGroupSession)
    RadioGroup radioGroup;
    @BindView(R.id.edittextDigit)
    AppCompatAutoCompleteTextView etDigits;
    @BindView(R.id.edittextCloseDigit)
    AppCompatAutoCompleteTextView etCloseDigits;
    @BindView(R.id.buttonAdd)
    Button buttonAdd;
    @BindView(R.id.btnSubmitForm)
    Button btnSubmitGame;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rvSelectedBid)
    RecyclerView rvSelectedBid;
    @BindView(R.id.radioButtonOpen)
    RadioButton radioButtonOpen;
    @BindView(R.id.radioButtonClose)
    RadioButton radioButtonClose;
    @BindView(R.id.textviewDigit)
    TextView tvDigit;
    @BindView(R.id.textviewCloseDigit)
    TextView tvCloseDigit;
    /**
     * Read from the intent in onCreate. Its id goes with every game-number and bid request, and
     * its name decides whether submitGame also sends the spinner date.
     */
    BazaarList bazar;
    /**
     * Set once in onCreate from gameName. Values 1 to 7 steer validation, lookup, layout and the
     * request fields. A name outside the switch leaves it at 0, so the code falls into the final
     * else branches.
     */
    int gameId;
    String gameName;
    /**
     * Found inside the menu's action view, so it is null until onCreateOptionsMenu runs; the
     * wallet response checks for null before writing to it.
     */
    public TextView textViewWalletBalance;
    LinearLayout linearLayoutWallet;
    MenuItem menuItem;
    Date currentDate;
    /**
     * Pending bids, shared by the on-screen adapter, the review dialog adapter and submitGame.
     * Every add or remove also moves totalGameAmount by that bid's points.
     */
    private List<SelectedSingleDoublePanaGame> selectedGames;
    /**
     * Flattened ank entries of every number, filled only in the final else of getBazaarNumbers
     * (Single and Double Panna). They feed the suggestions there and the membership check in
     * isFormValid.
     */
    private List<Ank> ankList = new ArrayList<>(0);
    /**
     * The Sangam lists from the openAnk and closeAnk keys. getBazaarNumbers replaces the list
     * objects, so any adapter built on the earlier empty lists has to be rebuilt afterwards, as
     * that callback does.
     */
    private List<Ank> openAnkList = new ArrayList<>(0);
    private List<Ank> closeAnkList = new ArrayList<>(0);
    /**
     * Number entries from the 'number' key for the non-Sangam games. setSelectedDigit searches
     * them to find the ids for a new bid.
     */
    private List<SingleDoublePana> singleDoublePanaList = new ArrayList<>();
    /**
     * Minimum points per bid used by isFormValid. It stays at 10 until getMinBidAmount's reply
     * replaces it, so early adds are checked against 10.
     */
    private Integer minBidAmount = 10;
    /**
     * Result of the last setSelectedDigit lookup; addGames copies its ids into the new bid. The
     * lookups for gameIds 1 to 5 assign it only on a match and do not reset it first.
     */
    private SingleDoublePana selectedCloseDigit;
    SelectedGameAdapter selectedGameAdapter;
    /**
     * Running sum of the points in selectedGames. addGames raises it, MyOnclickListener lowers it,
     * a session change zeroes it, and submitGame sends it as 'total'.
     */
    Integer totalGameAmount = 0;
    boolean isOpenTime = true;
    boolean isOther = false;

    /**
     * ButterKnife binds the views before anything touches them. The session listener is attached
     * before setChecked(true), so a change of check state made there goes through it. The network
     * calls start last, after the RecyclerView and selectedGameAdapter exist, because their
     * callbacks write to views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        ButterKnife.bind(this);
        Slidr.attach(this);

        currentDate = new Date();
        // initialization from intent data
        gameName = getIntent().getStringExtra("gameName");
        // The BazaarList the caller passed as a Serializable extra. submitGame relaunches this
        // screen with the same two extras, gameName and bazar.
        bazar = (BazaarList) getIntent().getSerializableExtra("bazar");

        // Any exception while building the title, such as a null bazar or name, is swallowed and
        // the default title stays.
        try {
            setTitle(bazar.getBazaarName() + " (" + gameName + ")");
        } catch (Exception e) {
        }

        // Maps the display name to the numeric game type sent as gameType and gameId; for example
        // "Single Panna" gives 3. A String switch calls hashCode on its value, so a null gameName
        // throws here.
        switch (gameName) {
            case "Single Digit":
                gameId = 1;
                break;
            case "Jodi Digit":
                gameId = 2;
                break;
            case "Single Panna":
                gameId = 3;
                break;
            case "Double Panna":
                gameId = 4;
                break;
            case "Triple Panna":
                gameId = 5;
                break;
            case "Half Sangam":
                gameId = 6;
                break;
            case "Full Sangam":
                gameId = 7;
                break;
        }
        // Created before the listener below is registered, so the first check-state change can
        // clear it.
        selectedGames = new ArrayList<>(0);
        // Any change of the Open/Close choice discards all pending bids and the total. Each row's
        // session label, and for Half Sangam the list used to turn ids back into numbers, comes
        // from the current radio state rather than from the bid, so old bids would be shown
        // wrongly.
        radioButtonOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectedGames.removeAll(selectedGames);
                selectedGameAdapter.notifyDataSetChanged();
                totalGameAmount = 0;
                // For Half Sangam the two fields swap roles. Open means a one-character digit from
                // openAnkList plus a three-character pana from closeAnkList; Close means a pana
                // from closeAnkList plus a digit from openAnkList.
                if (gameId == 6) {
                    selectedGames.removeAll(selectedGames);
                    selectedGameAdapter.notifyDataSetChanged();
                    etDigits.setText("");
                    etCloseDigits.setText("");
                    if (isChecked) {
                        isOpenTime = true;
                        tvDigit.setText("Open Digit");
                        tvCloseDigit.setText("Close Pana");

                        //set open list
                        ArrayAdapter openListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                        // AutoCompleteTextView treats a threshold below 1 as 1, so suggestions
                        // appear once one character is typed.
                        etDigits.setThreshold(0);
                        etDigits.setAdapter(openListAdapter);
                        Utils.setMaxtLength(1, etDigits);
                        //set close list
                        ArrayAdapter closeListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                        etCloseDigits.setThreshold(0);
                        etCloseDigits.setAdapter(closeListAdapter);
                        Utils.setMaxtLength(3, etCloseDigits);
                    } else {
                        isOpenTime = false;
                        tvDigit.setText("Open Pana");
                        tvCloseDigit.setText("Close Digit");

                        // Same setup as the Open branch, with the lists and length caps swapped
                        // between the two fields.
                        ArrayAdapter openListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                        etDigits.setThreshold(0);
                        etDigits.setAdapter(openListAdapter);
                        Utils.setMaxtLength(3, etDigits);
                        //set close list
                        ArrayAdapter closeListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                        etCloseDigits.setThreshold(0);
                        etCloseDigits.setAdapter(closeListAdapter);
                        Utils.setMaxtLength(1, etCloseDigits);
                    }
                }

            }
        });
        radioButtonOpen.setChecked(true);
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGames();
            }
        });
        btnSubmitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        // The screen's list of pending bids; it stays hidden until addGames makes it visible.
        rvSelectedBid.setLayoutManager(new LinearLayoutManager(this));
        selectedGameAdapter = new SelectedGameAdapter();
        rvSelectedBid.setAdapter(selectedGameAdapter);
        // The three requests run in parallel and nothing orders their replies. Until
        // getMinBidAmount answers, validation uses the default of 10, and the wallet checks use
        // whatever Constants.WALLET_BALANCE already holds.
        getWalletData();
        getMinBidAmount();
        setDate();
        // setupForm fetches the number lists itself, so the form's suggestions depend on that
        // reply and not on the calls above.
        setupForm();
    }

    /**
     * The Submit button on the screen only opens the review dialog; the POST starts from the
     * dialog's own button.
     */
    private void submitForm() {
        showBottomNavigation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main1, menu);
        // The wallet item uses a custom action view. Its text starts from the shared
        // Constants.WALLET_BALANCE, and getWalletData overwrites it when its reply arrives after
        // the menu exists.
        menuItem = menu.findItem(R.id.action_wallet);
        View actionView = menuItem.getActionView();

        if (actionView != null) {
            textViewWalletBalance = actionView.findViewById(R.id.textWalletBalance);
            linearLayoutWallet = actionView.findViewById(R.id.linearLayoutWallet);

            textViewWalletBalance.setText(Constants.WALLET_BALANCE);

            linearLayoutWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the balance opens WalletActivity; this screen stays on the back
                    // stack.
                    startActivity(new Intent(GameDetailActivity.this, WalletActivity.class));
                }
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Kept as a field because the dialog's button handlers are created before the dialog itself
     * and must dismiss it later.
     */
    private AlertDialog reviewGameDialog;

    /**
     * Builds the review dialog from the pending bids. It refuses to open when no number has been
     * resolved yet, or when the wallet can't cover totalGameAmount: wallet 100 and total 120 give
     * -20, so the warning is shown instead of the dialog.
     */
    private void showBottomNavigation() {
        if (selectedCloseDigit == null) {
            Toast.makeText(GameDetailActivity.this, "Enter Digit is not available, please check entered digit", Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sangam_game_sheet, null, false);
        TextView titleView = view.findViewById(R.id.tvTitle);
        TextView closeTitleView = view.findViewById(R.id.tvCloseTitle);
        TextView openTitleView = view.findViewById(R.id.tvOpenTitle);


        // Only the Sangam games show the second column; the others relabel the first column as
        // Digit.
        if (gameId == 6 || gameId == 7) {
            closeTitleView.setVisibility(View.VISIBLE);
        } else {
            closeTitleView.setVisibility(View.GONE);
            openTitleView.setText("Digit");
        }

        titleView.setText(bazar.getBazaarName());

        TextView totalBidsView = view.findViewById(R.id.tvTotalBids);
        TextView totalBidAmountView = view.findViewById(R.id.tvTotalBidAmount);
        TextView walletBeforeView = view.findViewById(R.id.tvWalletBeforeDeduction);
        TextView currentWalletView = view.findViewById(R.id.tvCurrentWalletAmount);
        Button submitButton = view.findViewById(R.id.btnSubmit);
        Button cancelButton = view.findViewById(R.id.btnCancel);

        totalBidsView.setText(String.valueOf(selectedGames.size()));
        totalBidAmountView.setText(totalGameAmount + "");
        walletBeforeView.setText(Constants.WALLET_BALANCE);
        // Integer.parseInt throws NumberFormatException when WALLET_BALANCE is not a whole number;
        // this method has no catch for it.
        int currentAmount = Integer.parseInt(Constants.WALLET_BALANCE) - totalGameAmount;
        if (currentAmount < 0) {
            Utils.selectBazaarTypeDialog(this, "Bid Amount", "Bid amount is greater than Wallet amount");
            return;
        }
        currentWalletView.setText(currentAmount + "");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewGameDialog.dismiss();
            }
        });
        // submitGame only queues the request, so the dialog closes at once and the progress dialog
        // covers the wait for the reply.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitGame();
                reviewGameDialog.dismiss();
            }
        });
        /**
         * Selected game recycler view
         */
        builder.setView(view);
        // A second SelectedGameAdapter over the same selectedGames list, so the dialog shows
        // exactly the rows on the screen.
        RecyclerView recyclerView = view.findViewById(R.id.rvSelectedGames);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SelectedGameAdapter());
        reviewGameDialog = builder.create();
        reviewGameDialog.show();
    }

    /**
     * Posts every pending bid as form fields. On a success status it restarts this activity with
     * FLAG_ACTIVITY_CLEAR_TOP and the same extras, which yields a fresh empty form; any other
     * status leaves the bids in place for another try.
     */
    private void submitGame() {


        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait while submitting game...");
        pDialog.show();
        StringRequest stringReq = new StringRequest(Request.Method.POST,
                "https://matka-games.example/bid_api/getBidData",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObject = new JSONObject(response);

                            // The success test is delegated to Utils.isSuccess, so the status
                            // strings it accepts are defined there.
                            if (Utils.isSuccess(jObject.getString("status"))) {
                                Utils.showToast(GameDetailActivity.this, jObject.getString("message"));
                                startActivity(new Intent(GameDetailActivity.this, GameDetailActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("gameName", gameName)
                                        .putExtra("bazar", bazar));

                            } else {
                                Utils.showToast(GameDetailActivity.this, "Failed to submit Game : " + jObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or has no status or message, ends up here;
                            // the progress dialog is still dismissed after the catch.
                            Utils.showToast(GameDetailActivity.this, e.getMessage());
                            e.printStackTrace();
                        }
                        pDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures are only logged; the user sees no message, but
                        // the progress dialog is closed.
                        VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                        pDialog.dismiss();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                params.put("gameType", gameId + "");
                params.put("bazaarId", bazar.getId());
                // bazaarTime is "1" for Open and "2" for Close. It stays empty only if neither
                // radio is checked. Jodi and Full Sangam hide the session row but keep Open
                // checked, so they send "1".
                String bazaarTime = "";
                if (radioButtonOpen.isChecked()) {
                    bazaarTime = "1";
                } else if (radioButtonClose.isChecked()) {
                    bazaarTime = "2";
                }
                params.put("bazaarTime", bazaarTime);

                //Single digit/Jodi digit/Triple Pana
                if (gameId == 1 || gameId == 2 || gameId == 5) {
                    for (int i = 0; i < selectedGames.size(); i++) {
                        params.put("bids[" + i + "][ankId]", selectedGames.get(i).getParentId());
                        params.put("bids[" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }

                //Singel Pana/Double Pana
                if (gameId == 3 || gameId == 4) {
                    for (int i = 0; i < selectedGames.size(); i++) {
                        params.put("bids[" + i + "][ankId]", selectedGames.get(i).getParentId());
                        params.put("bids[" + i + "][ankDtata][" + i + "][panaId]", selectedGames.get(i).getAnkId());
                        params.put("bids[" + i + "][ankDtata][" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }

                //Half Sangam
                if (gameId == 6) {
                    // Half Sangam also sends status, carrying the same 1/2 value as bazaarTime.
                    String status = radioButtonOpen.isChecked() ? "1" : "2";
                    //open = 1
                    //close = 2
                    params.put("status", status);
                    for (int i = 0; i < selectedGames.size(); i++) {
                        params.put("bids[" + i + "][openAnkId]", selectedGames.get(i).getAnkId());
                        params.put("bids[" + i + "][closeAnkId]", selectedGames.get(i).getCloseAnkId());
                        params.put("bids[" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }

                // Full Sangam sends the same bid fields as Half Sangam but no status.
                if (gameId == 7) {
                    //Full Sangam
                    for (int i = 0; i < selectedGames.size(); i++) {
                        params.put("bids[" + i + "][openAnkId]", selectedGames.get(i).getAnkId());
                        params.put("bids[" + i + "][closeAnkId]", selectedGames.get(i).getCloseAnkId());
                        params.put("bids[" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                    }
                }

                // total is the running totalGameAmount, not a sum recomputed from the bid fields
                // above.
                params.put("total", totalGameAmount + "");
                // Only the two bazaars named here, compared in lower case on both sides, send the
                // spinner's chosen date, formatted as dd/MM/yyyy.
                if (bazar.getBazaarName().toLowerCase().equals("Lucky Seven Games".toLowerCase()) || bazar.getBazaarName().toLowerCase().equals("Lucky Seven Game night".toLowerCase())) {
                    //current_date
                    BidDate date = (BidDate) spBidDate.getSelectedItem();
                    params.put("date", DateUtility.dateToString(date.getDate(), "dd/MM/yyyy"));
                }
                return params;
            }

        };
        // All requests in this screen go to the app-wide Volley queue under the same tag.
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");

    }

    /**
     * Validates the form, checks the wallet, resolves the typed number to ids, then appends one
     * bid and clears the inputs. The wallet test uses the total already pending and leaves out
     * this bid: with a wallet of 100, a pending 100 blocks, while a pending 90 passes whatever the
     * new amount, and the review dialog makes the final comparison.
     */
    private void addGames() {
        if (isFormValid()) {
            try {
                if (Integer.parseInt(Constants.WALLET_BALANCE) <= totalGameAmount) {
                    etPoints.setError("Wallet amount doesn't has sufficient amount.");
                    return;
                }
            } catch (NumberFormatException e) {
                // A WALLET_BALANCE that is not a whole number (parseInt also throws
                // NumberFormatException for null) counts as insufficient funds.
                etPoints.setError("Wallet amount doesn't has sufficient amount.");
                return;
            }
            setSelectedDigit();
            // A null here means no lookup has matched since the screen opened.
            if (selectedCloseDigit == null) {
                Toast.makeText(GameDetailActivity.this, "Enter Digit is not available, please check entered digit", Toast.LENGTH_LONG).show();
                return;
            }
            rvSelectedBid.setVisibility(View.VISIBLE);
            btnSubmitGame.setVisibility(View.VISIBLE);
            SelectedSingleDoublePanaGame selectedGame = new SelectedSingleDoublePanaGame();
            selectedGame.setId(1);
            selectedGame.setOpen(etDigits.getText().toString());
            // The session text is stored in the bid, but the list rows show the current radio
            // state instead.
            selectedGame.setClose(radioButtonOpen.isChecked() ? "Open" : "Close");
            selectedGame.setPoint(etPoints.getText().toString());
            // Sangam bids take both ids from the entry setSelectedDigit just built. The other
            // games take the number id and, for the pannas, the pana id recorded on the matched
            // parent during lookup.
            if (gameId == 6 || gameId == 7) {
                selectedGame.setParentId(selectedCloseDigit.getSingleNumberId());
                selectedGame.setAnkId(selectedCloseDigit.getSelectedOpenAnkId());
                selectedGame.setCloseAnkId(selectedCloseDigit.getSelectedCloseAnkId());
            } else {
                selectedGame.setParentId(selectedCloseDigit.getSingleNumberId());
                selectedGame.setAnkId(selectedCloseDigit.getSelectedAnkId());
            }
            selectedGames.add(selectedGame);
            etDigits.setText("");
            etPoints.setText("");
            selectedGameAdapter.notifyDataSetChanged();
            // The points text was already parsed in isFormValid. It comes from the stored bid
            // because the field was cleared just above.
            totalGameAmount += Integer.parseInt(selectedGame.getPoint());
            // Only the Sangam games use the second field, so only they clear it.
            if (gameId == 6 || gameId == 7) {
                etCloseDigits.setText("");
            }
        }
    }

    /**
     * Finds the fetched entry matching the typed text and stores it in selectedCloseDigit. Single
     * Digit, Jodi and Triple Panna match the top-level number. Single and Double Panna search each
     * number's ank list and record the matched pana id on its parent. The Sangams build a new
     * entry that holds only the two ids.
     */
    private void setSelectedDigit() {
        if (gameId == 1) {
            for (SingleDoublePana pana : singleDoublePanaList) {
                if (pana.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = pana;
                    break;
                }
            }
        }

        if (gameId == 2) {
            for (SingleDoublePana pana : singleDoublePanaList) {
                if (pana.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = pana;
                    break;
                }
            }
        }

        if (gameId == 5) {
            for (SingleDoublePana pana : singleDoublePanaList) {
                if (pana.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = pana;
                    break;
                }
            }
        }

        // break leaves only the inner loop, so the outer loop keeps going over the remaining
        // numbers.
        if (gameId == 3) {
            for (SingleDoublePana pana : singleDoublePanaList) {
                for (Ank ank : pana.getAnk()) {
                    if (ank.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit = pana;
                        pana.setSelectedAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
        }

        if (gameId == 4) {
            for (SingleDoublePana pana : singleDoublePanaList) {
                for (Ank ank : pana.getAnk()) {
                    if (ank.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit = pana;
                        pana.setSelectedAnkId(ank.getNumberId());
                        break;
                    }
                }
            }
        }

        // With Open checked, the first field is looked up in openAnkList and the second in
        // closeAnkList; with Close the lists swap. Text that matches nothing leaves that id unset
        // on the new entry.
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
        // Full Sangam always looks up the first field in openAnkList and the second in
        // closeAnkList, whatever the radio state.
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
     * Runs every check and collects all errors instead of stopping at the first, so each bad field
     * shows its own message. Length checks come first, then membership in the fetched lists, then
     * the minimum bid.
     */
    private boolean isFormValid() {
        boolean isDigitValid = true;
        resetError();
        // Minimum lengths are 1 for Single Digit, 2 for Jodi and 3 for any panna. Typing "12" for
        // Single Panna, for example, fails here and again in the list check below.
        if (gameId == 1) {
            if (etDigits.getText().length() < 1) {
                etDigits.setError("Please enter valid digits");
                isDigitValid = false;
            }
        }
        if (gameId == 2) {
            if (etDigits.getText().length() < 2) {
                etDigits.setError("Please enter valid digits");
                isDigitValid = false;
            }
        }
        if (gameId == 3) {
            if (etDigits.getText().length() < 3) {
                etDigits.setError("Please enter valid digits");
                isDigitValid = false;
            }
        }
        if (gameId == 4) {
            if (etDigits.getText().length() < 3) {
                etDigits.setError("Please enter valid digits");
                isDigitValid = false;
            }
        }
        if (gameId == 5) {
            if (etDigits.getText().length() < 3) {
                etDigits.setError("Please enter valid digits");
                isDigitValid = false;
            }
        }
        // Half Sangam needs one character for whichever field holds the digit and three for the
        // one holding the pana, following the radio state.
        if (gameId == 6) {
            if (radioButtonOpen.isChecked()) {
                if (etDigits.getText().length() < 1) {
                    etDigits.setError("Please enter valid digits");
                    isDigitValid = false;
                }
                if (etCloseDigits.getText().length() < 3) {
                    etCloseDigits.setError("Please enter valid digits");
                    isDigitValid = false;
                }
            } else {
                if (etCloseDigits.getText().length() < 1) {
                    etCloseDigits.setError("Please enter valid digits");
                    isDigitValid = false;
                }
                if (etDigits.getText().length() < 3) {
                    etDigits.setError("Please enter valid digits");
                    isDigitValid = false;
                }
            }

        }
        if (gameId == 7) {
            if (etDigits.getText().length() < 1) {
                etDigits.setError("Please enter valid digits");
                isDigitValid = false;
            }
            if (etCloseDigits.getText().length() < 3) {
                etCloseDigits.setError("Please enter valid digits");
                isDigitValid = false;
            }
        }
        // Points are required for every game.
        if (etPoints.getText().length() < 1) {
            etPoints.setError("Required");
            isDigitValid = false;
        }


        // Membership uses exact string equality against the fetched lists, so the text must match
        // an entry character for character. Before the lists arrive they are empty and every value
        // fails.
        if (gameId == 6) {
            if (radioButtonOpen.isChecked()) {
                if (!contains(openAnkList, etDigits.getText().toString())) {
                    etDigits.setError("Please select digit from selection list");
                    isDigitValid = false;
                }
                if (!contains(closeAnkList, etCloseDigits.getText().toString())) {
                    etCloseDigits.setError("Please select digit from selection list.");
                    isDigitValid = false;
                }
            } else if (radioButtonClose.isChecked()) {
                if (!contains(closeAnkList, etDigits.getText().toString())) {
                    etDigits.setError("Please select digit from selection list.");
                    isDigitValid = false;
                }
                if (!contains(openAnkList, etCloseDigits.getText().toString())) {
                    etCloseDigits.setError("Please select digit from selection list.");
                    isDigitValid = false;
                }
            }
        } else if (gameId == 7) {
            if (radioButtonOpen.isChecked()) {
                if (!contains(openAnkList, etDigits.getText().toString())) {
                    etDigits.setError("Please select digit from selection list.");
                    isDigitValid = false;
                }
            } else if (radioButtonClose.isChecked()) {
                if (!contains(closeAnkList, etDigits.getText().toString())) {
                    etDigits.setError("Please select digit from selection list.");
                    isDigitValid = false;
                }
            }
            if (!contains(closeAnkList, etCloseDigits.getText().toString())) {
                etCloseDigits.setError("Please select digit from selection list.");
                isDigitValid = false;
            }
        } else if (gameId == 2 || gameId == 5 || gameId == 1) {
            if (!contains1(singleDoublePanaList, etDigits.getText().toString())) {
                etDigits.setError("Please select digit from selection list.");
                isDigitValid = false;
            }
        } else {

            if (!contains(ankList, etDigits.getText().toString())) {
                etDigits.setError("Please select digit from selection list.");
                isDigitValid = false;
            }
        }
        // Parsed only when non-empty; parseInt throws NumberFormatException on non-numeric text.
        // With minBidAmount 10, an entry of 5 fails and 10 passes.
        if (!etPoints.getText().toString().equals("")) {
            if (Integer.parseInt(etPoints.getText().toString()) < minBidAmount) {
                etPoints.setError("Minimum bid amount is " + minBidAmount);
                isDigitValid = false;
            }
        }
        return isDigitValid;
    }

    /**
     * Cleared before each validation so errors from an earlier attempt don't stay on fields that
     * are now valid.
     */
    private void resetError() {
        etDigits.setError(null);
        etCloseDigits.setError(null);
        etPoints.setError(null);
    }

    /**
     * Fetches the wallet into the shared Constants.WALLET_BALANCE, which both addGames and the
     * review dialog parse. The menu text is updated only if the menu has already been created.
     */
    private void getWalletData() {
        StringRequest stringReq = new StringRequest(Request.Method.POST,
                "https://matka-games.example/user_api/getWallet",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObject = new JSONObject(response);

                            if (Utils.isSuccess(jObject.getString("status"))) {
                                JSONObject jsonObject = (JSONObject) jObject.get("result");
                                // Stored even if the value is empty; the menu is only written when
                                // the value is non-empty.
                                Constants.WALLET_BALANCE = jsonObject.getString("wallet");
                                if (StringUtility.isNotEmpty(Constants.WALLET_BALANCE) && textViewWalletBalance != null) {
                                    textViewWalletBalance.setText(Constants.WALLET_BALANCE);
                                }
                            } else {
                                // A deactivated user closes this screen; the toast still shows
                                // because finish() does not stop the rest of this callback.
                                if (jObject.getString("message").equals("User is deactivated")) {
                                    finish();
                                }
                                Utils.showToast(GameDetailActivity.this, "Message " + jObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            Utils.showToast(GameDetailActivity.this, "Exception : " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                return params;
            }

        };
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");
    }

    /**
     * Replaces minBidAmount with the server value, and on any failure the default 10 stays. The
     * value is read as a string and parsed, so a non-numeric value throws NumberFormatException,
     * which the JSONException catch does not handle.
     */
    private void getMinBidAmount() {

        StringRequest stringReq = new StringRequest(Request.Method.POST,
                "https://matka-games.example/bid_api/getMinBidAmount",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObject = new JSONObject(response);

                            if (Utils.isSuccess(jObject.getString("status"))) {
                                JSONObject jsonObject = jObject.getJSONObject("result");
                                minBidAmount = Integer.parseInt(jsonObject.getString("minBidAmount"));
                            } else {
                                Utils.showToast(GameDetailActivity.this, "Message : " + jObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            Utils.showToast(GameDetailActivity.this, "Exception :" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", Constants.USER_ID);
                return params;
            }

        };
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");
    }

    /**
     * Fills the date spinner from DateUtility.getNextWeekDays, starting at the date taken in
     * onCreate. submitGame reads the selection only for the two named bazaars.
     */
    private void setDate() {
        List<BidDate> dates = new ArrayList<>(0);
        List<BidDate> nextWeekDays = DateUtility.getNextWeekDays(currentDate, 0);
        ArrayAdapter<BidDate> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nextWeekDays);
        spBidDate.setAdapter(adapter);
    }

    /**
     * Requests the number lists, then shapes the form for the game: digit length caps, a hidden
     * session row for Jodi and Full Sangam, and the second field shown only for the Sangams.
     * Hiding the session row leaves Open checked, so those games still send bazaarTime 1.
     */
    private void setupForm() {
        getBazaarNumbers();
        if (gameId == 1) {
            Utils.setMaxtLength(1, etDigits);
        } else if (gameId == 2) {
            findViewById(R.id.layoutSession).setVisibility(View.GONE);
            Utils.setMaxtLength(2, etDigits);
        } else if (gameId == 3 || gameId == 4 || gameId == 5) {
            Utils.setMaxtLength(3, etDigits);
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
     * Loads the selectable numbers for this game and bazaar and attaches them as autocomplete
     * suggestions. The content of 'result' depends on gameId: openAnk and closeAnk for the
     * Sangams, 'number' otherwise.
     */
    private void getBazaarNumbers() {

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please while getting details...");
        pDialog.show();
        StringRequest stringReq = new StringRequest(Request.Method.POST,
                "https://matka-games.example/game_api/get_game_number",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObject = new JSONObject(response);

                            if (Utils.isSuccess(jObject.getString("status"))) {
                                // result is read with getString and parsed again. This works
                                // whether the server sends it as a JSON object or as encoded text,
                                // because getString returns the object's text form.
                                JSONObject jsonObject = new JSONObject(jObject.getString("result"));


                                if (gameId == 6) {
                                    isOpenTime = true;
                                    openAnkList = JsonUtil.jsonToList(jsonObject.getString("openAnk"), Ank.class);
                                    closeAnkList = JsonUtil.jsonToList(jsonObject.getString("closeAnk"), Ank.class);
                                    // The lists were just replaced, so the adapters are rebuilt
                                    // here even though the session listener also builds them.
                                    // Checking Open can fire that listener, which clears any
                                    // pending bids.
                                    radioButtonOpen.setChecked(true);
                                    tvDigit.setText("Open Digit");
                                    tvCloseDigit.setText("Close Pana");
                                    //set open list
                                    ArrayAdapter openListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(openListAdapter);
                                    Utils.setMaxtLength(1, etDigits);
                                    //set close list
                                    ArrayAdapter closeListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                                    etCloseDigits.setThreshold(0);
                                    etCloseDigits.setAdapter(closeListAdapter);
                                    Utils.setMaxtLength(3, etCloseDigits);
                                } else if (gameId == 7) {
                                    //Full Sangam
                                    isOpenTime = true;
                                    // Full Sangam caps both fields at three characters because
                                    // both take a pana.
                                    openAnkList = JsonUtil.jsonToList(jsonObject.getString("openAnk"), Ank.class);
                                    closeAnkList = JsonUtil.jsonToList(jsonObject.getString("closeAnk"), Ank.class);
                                    //set open list
                                    ArrayAdapter openListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(openListAdapter);
                                    Utils.setMaxtLength(3, etDigits);
                                    //set close list
                                    ArrayAdapter closeListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                                    etCloseDigits.setThreshold(0);
                                    etCloseDigits.setAdapter(closeListAdapter);
                                    Utils.setMaxtLength(3, etCloseDigits);
                                } else if (gameId == 2 || gameId == 5 || gameId == 1) {
                                    //Jodi Digit/Single Digit/ Triple Panna
                                    isOpenTime = true;
                                    // These games suggest the top-level numbers directly.
                                    singleDoublePanaList = JsonUtil.jsonToList(jsonObject.getString("number"), SingleDoublePana.class);
                                    ArrayAdapter openListAdapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, singleDoublePanaList);
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(openListAdapter);
                                } else {
                                    // Single and Double Panna: each number's ank entries are
                                    // merged into ankList, which feeds both the suggestions and
                                    // isFormValid.
                                    isOther = true;
                                    singleDoublePanaList = JsonUtil.jsonToList(jsonObject.getString("number"), SingleDoublePana.class);
                                    for (SingleDoublePana pana : singleDoublePanaList) {
                                        ankList.addAll(pana.getAnk());
                                    }
                                    ArrayAdapter adapter = new ArrayAdapter<>(GameDetailActivity.this, android.R.layout.simple_list_item_1, ankList);
                                    etDigits.setThreshold(0);
                                    etDigits.setAdapter(adapter);
                                }
                            } else {
                                // On a failure status, every value under 'error' is shown as its
                                // own toast.
                                JSONObject errorObject = jObject.getJSONObject("error");
                                Iterator<String> iter = errorObject.keys();
                                while (iter.hasNext()) {
                                    String errorKey = iter.next();
                                    String value = errorObject.getString(errorKey);
                                    Utils.showToast(GameDetailActivity.this, "Value  :" + value);
                                }
                            }
                            // Dismissed for both success and failure statuses; the catch below
                            // dismisses it as well.
                            pDialog.dismiss();
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            Utils.showToast(GameDetailActivity.this, "Exception : " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("gameId", gameId + "");
                params.put("bazaarId", bazar.getId());
                return params;
            }

        };
        AppController.getInstance().addToRequestQueue(stringReq, "login_req");
    }

    /**
     * Linear search by number id; returns the first entry whose id equals ankId, or null when none
     * does.
     */
    private Ank getSelectedAnk(List<Ank> ankList, String ankId) {
        Ank selectedAnk = null;
        for (Ank ank : ankList) {
            if (ankId.equals(ank.getNumberId())) {
                selectedAnk = ank;
                break;
            }
        }
        return selectedAnk;
    }

    /**
     * Renders selectedGames for both the on-screen list and the review dialog. For the Sangams it
     * turns the stored ids back into numbers through the current lists, so those lists must still
     * hold the entries the bids were built from.
     */
    class SelectedGameAdapter extends RecyclerView.Adapter<SelectedGameAdapter.SelectedGameVH> {
        @Override
        public SelectedGameVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_half_full_sangam_game_row, parent, false);
            return new SelectedGameVH(view);
        }

        @Override
        public void onBindViewHolder(SelectedGameVH holder, int position) {
            SelectedSingleDoublePanaGame selectedGame = selectedGames.get(position);
            // For Half Sangam the lists follow the current radio state, mirroring how
            // setSelectedDigit chose them when it stored the ids.
            if (gameId == 6 || gameId == 7) {
                if (gameId == 6) {
                    if (radioButtonOpen.isChecked()) {
                        holder.tvOpen.setText(getSelectedAnk(openAnkList, selectedGame.getAnkId()).getNumber());
                        holder.tvClose.setText(getSelectedAnk(closeAnkList, selectedGame.getCloseAnkId()).getNumber());
                    } else {
                        holder.tvOpen.setText(getSelectedAnk(closeAnkList, selectedGame.getAnkId()).getNumber());
                        holder.tvClose.setText(getSelectedAnk(openAnkList, selectedGame.getCloseAnkId()).getNumber());
                    }
                } else {
                    holder.tvOpen.setText(getSelectedAnk(openAnkList, selectedGame.getAnkId()).getNumber());
                    holder.tvClose.setText(getSelectedAnk(closeAnkList, selectedGame.getCloseAnkId()).getNumber());
                }
            } else {
                // Non-Sangam rows show the text typed when the bid was added.
                holder.tvOpen.setText(selectedGame.getOpen());
            }
            holder.tvPoint.setText(selectedGame.getPoint());
            // The session label comes from the radio and not from the bid; a radio change clears
            // all bids, so the two stay in step.
            if (radioButtonOpen.isChecked()) {
                holder.tvGameType.setText("open");
            } else if (radioButtonClose.isChecked()) {
                holder.tvGameType.setText("close");
            }
            // A new listener on each bind captures this row's bid, so removal acts on the right
            // bid even after positions shift.
            holder.ivRemove.setOnClickListener(new MyOnclickListener(selectedGame));
        }

        @Override
        public int getItemCount() {
            return selectedGames == null ? 0 : selectedGames.size();
        }

        class SelectedGameVH extends RecyclerView.ViewHolder {
            public TextView tvOpen;
            public TextView tvPoint;
            public TextView tvClose;
            public ImageView ivRemove;
            public TextView tvGameType;

            public SelectedGameVH(View view) {
                super(view);
                this.tvOpen = view.findViewById(R.id.tvOpen);
                this.tvPoint = view.findViewById(R.id.tvPoint);
                this.tvClose = view.findViewById(R.id.tvClose);
                this.ivRemove = view.findViewById(R.id.ivRemove);
                // The row layout is shared by all games; the close column is shown only for the
                // Sangams.
                if (gameId == 6 || gameId == 7) {
                    tvClose.setVisibility(View.VISIBLE);
                } else {
                    tvClose.setVisibility(View.GONE);
                }
                this.tvGameType = view.findViewById(R.id.tvGameType);
            }
        }
    }

    /**
     * Removes one bid, subtracts its points from the total, and hides the list and Submit button
     * once none remain. Bids of 20 and 30 give a total of 50; removing the 30 leaves 20.
     */
    class MyOnclickListener implements View.OnClickListener {
        SelectedSingleDoublePanaGame selectedGame;

        public MyOnclickListener(SelectedSingleDoublePanaGame selectedGame) {
            this.selectedGame = selectedGame;
        }

        @Override
        public void onClick(View v) {
            selectedGames.remove(selectedGame);
            selectedGameAdapter.notifyDataSetChanged();
            // The points string was validated when the bid was added, so parseInt succeeds here.
            totalGameAmount -= Integer.parseInt(selectedGame.getPoint());
            if (selectedGames.isEmpty()) {
                btnSubmitGame.setVisibility(View.GONE);
                rvSelectedBid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exact, case-sensitive match on the displayed number; an empty list gives false.
     */
    public static boolean contains(List<Ank> list, String ankNumber) {
        for (Ank ank : list) {
            if (ank.getNumber().equals(ankNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as contains, but over the top-level number entries used by Single Digit, Jodi and
     * Triple Panna.
     */
    public static boolean contains1(List<SingleDoublePana> list, String ankNumber) {
        for (SingleDoublePana pana : list) {
            if (pana.getNumber().equals(ankNumber)) {
                return true;
            }
        }
        return false;
    }

}
