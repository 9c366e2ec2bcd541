/*
 * Lets a user build a list of SP or DP Motor starline bids for one bazaar, review them against the
 * wallet balance and post them all in one request. onCreate maps the gameName extra to a game id,
 * wires the radio buttons and the add and submit buttons, then starts the wallet, minimum-bid,
 * date and form setup. Each add validates the form and checks the running total against the
 * wallet. It then sends the typed digits to a combination endpoint, and the reply becomes one bid
 * row per returned number, each at the typed points. selectedGames and totalGameAmount are the
 * shared state: that reply appends rows, each row's remove icon deletes one, and any change of the
 * open radio clears them all. Submitting opens a review dialog, and confirming it posts every row;
 * on success the screen is relaunched empty.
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
import com.torvavo.aryanStar.utility.DateUtility;
import com.torvavo.aryanStar.utility.JsonUtil;
import com.torvavo.aryanStar.utility.StringUtility;
import com.torvavo.aryanStar.utility.Utils;
import com.r0adkll.slidr.Slidr;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.torvavo.aryanStar.utility.Constants.USER_ID;
import static com.torvavo.aryanStar.utility.Constants.WALLET_BALANCE;
import static com.torvavo.aryanStar.utility.Utils.isSuccess;

/**
 * Holds the bid form. Every network call goes through AppController's request queue under the same
 * tag, login_req.
 */
public class SpDpMoterStarlineActivity extends AppCompatActivity {

    @BindView(R.id.buttonAdd)
    Button buttonAdd;

    @BindView(R.id.btnSubmitGame)
    Button btnSubmitGame;

    /**
     * ButterKnife binds this from the layout, but onCreateOptionsMenu later replaces it with the
     * view found in the toolbar's wallet action view.
     */
    @BindView(R.id.linearLayoutWallet)
    LinearLayout linearLayoutWallet;

    @BindView(R.id.tvDigit)
    TextView tvDigit;

    @BindView(R.id.tvCloseDigit)
    TextView tvCloseDigit;

    @BindView(R.id.layoutCloseDigit)
    LinearLayout layoutCloseDigit;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioOpen)
    RadioButton radioButtonOpen;
    @BindView(R.id.radioClose)
    RadioButton radioButtonClose;

    @BindView(R.id.etDigits)
    AppCompatAutoCompleteTextView etDigits;

    @BindView(R.id.etCloseDigits)
    AppCompatAutoCompleteTextView etCloseDigits;


    @BindView(R.id.etPoints)
    AppCompatAutoCompleteTextView etPoints;

    @BindView(R.id.rvSelectedBid)
    RecyclerView rvSelectedBid;

    @BindView(R.id.spBidDate)
    AppCompatSpinner spBidDate;

    @BindView(R.id.layoutSession)
    LinearLayout layoutSession;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.point)
    TextView point;


    /**
     * Collects every Ank of every pana in each combination reply. Nothing in this class clears it,
     * so it grows with each add.
     */
    private List<Ank> ankList = new ArrayList<>(0);
    /**
     * Filled only by getBazaarNumbers for game ids 6 and 7. The radio listener, setSelectedDigit
     * and row binding read it together with closeAnkList.
     */
    private List<Ank> openAnkList = new ArrayList<>(0);
    private List<Ank> closeAnkList = new ArrayList<>(0);
    /**
     * Gets one singleNumberId per returned pana on every combination reply, appended after the
     * ones already held.
     */
    ArrayList<String> ankSingleAnkId = new ArrayList<>();

    /**
     * Replaced by each combination reply. Game id 6 also appends the pana it builds in
     * setSelectedDigit.
     */
    private List<SingleDoublePana> singleDoublePanaList = new ArrayList<>();
    SelectedGameAdapter selectedGameAdapter;
    /**
     * The bid rows. The screen's adapter, the review dialog's adapter, the review totals and
     * submitGame's parameters all read this same list.
     */
    private List<SelectedSingleDoublePanaGame> selectedGames;

    int gameId;
    String gameName;
    BazaarList bazar;
    /**
     * Holds the latest review dialog, so that its cancel and submit listeners can dismiss it.
     */
    private android.app.AlertDialog reviewGameDialog;
    private SingleDoublePana selectedCloseDigit;
    /**
     * Stays 10 until getMinBidAmount's reply replaces it. isFormValid compares the points against
     * whatever value is current.
     */
    private Integer minBidAmount = 10;

    /**
     * Running sum of the points of all rows. getBazaarNumbers adds to it, MyOnclickListener
     * subtracts from it, and the open-radio listener resets it to 0. submitGame sends it as total.
     */
    Integer totalGameAmount = 0;

    Date currentDate;
    boolean isOpenTime = true;
    boolean isOther = false;
    MenuItem menuItem;

    /**
     * Overwritten for each pana in a reply, so it ends as the last pana's singleNumberId.
     */
    String selectedSingleNumberId = "";

    /**
     * Null until onCreateOptionsMenu finds it in the action view. getWalletData checks for that
     * before writing the balance.
     */
    public TextView textViewWalletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_dp_moter_starline);
        ButterKnife.bind(this);
        Slidr.attach(this);

        currentDate = new Date();

        gameName = getIntent().getStringExtra("gameName");

        // The title is wrapped in a try that swallows any exception, for example a null bazar, so
        // a failed title does not stop onCreate.
        bazar = (BazaarList) getIntent().getSerializableExtra("bazar");
        try {
            setTitle(bazar.getBazaarName() + " (" + gameName + ")");
        } catch (Exception e) {
        }

        // Any other name leaves gameId at its default of 0. A null gameName makes this String
        // switch throw NullPointerException.
        switch (gameName) {
            case "SP Motor":
                gameId = 3;
                break;
            case "DP Motor":
                gameId = 4;
                break;
        }

        // Only the presence of the extra counts, not its value.
        if (getIntent().getStringExtra("radioGone") != null) {
            layoutSession.setVisibility(View.GONE);
        }

        // Must exist before the radio listener is attached, since that listener clears this list.
        selectedGames = new ArrayList<>(0);

        radioButtonOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Any change of the open button, checked or unchecked, empties the selected bids
                // and their running total for every game id. Only id 6 also swaps the labels and
                // input limits.
                selectedGames.removeAll(selectedGames);
                selectedGameAdapter.notifyDataSetChanged();
                totalGameAmount = 0;
                if (gameId == 6) {
                    selectedGames.removeAll(selectedGames);
                    selectedGameAdapter.notifyDataSetChanged();

                    etDigits.setText("");
                    etCloseDigits.setText("");
                    if (isChecked) {
                        isOpenTime = true;
                        tvDigit.setText("Open Digit");
                        tvCloseDigit.setText("Close Pana");


                        ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                        etDigits.setThreshold(0);
                        Utils.setMaxtLength(1, etDigits);

                        ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                        etCloseDigits.setThreshold(0);
                        etCloseDigits.setAdapter(closeAnkAdapter);
                        Utils.setMaxtLength(3, etCloseDigits);

                    } else {
                        isOpenTime = false;
                        tvDigit.setText("Open Pana");
                        tvCloseDigit.setText("Close Digit");

                        ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                        etDigits.setThreshold(0);
                        Utils.setMaxtLength(3, etDigits);

                        ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                        etCloseDigits.setThreshold(0);
                        etCloseDigits.setAdapter(closeAnkAdapter);
                        Utils.setMaxtLength(1, etCloseDigits);

                    }

                } else {


                }

            }
        });

        // Starts in the open session. CompoundButton calls the listener only when this call
        // actually changes the checked state.
        radioButtonOpen.setChecked(true);

        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGames();
            }
        });

        btnSubmitGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });


        rvSelectedBid.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has no list of its own and reads selectedGames directly, so
        // notifyDataSetChanged is enough after any change to that list.
        selectedGameAdapter = new SelectedGameAdapter();
        rvSelectedBid.setAdapter(selectedGameAdapter);


        // The two requests answer asynchronously. Until they do, WALLET_BALANCE keeps its earlier
        // value and minBidAmount stays 10.
        getWalletData();
        getMinBidAmount();
        setDate();
        setupForm();
    }

    /**
     * Only opens the review dialog. Nothing is posted until that dialog's submit button is
     * pressed.
     */
    private void submitForm() {
        showBottomNavigation();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main1, menu);

        menuItem = menu.findItem(R.id.action_wallet);

        View view = menuItem.getActionView();

        if (view != null) {
            textViewWalletBalance = view.findViewById(R.id.textWalletBalance);
            // Replaces the ButterKnife-bound field with the layout inside the toolbar action view,
            // so the click below opens WalletActivity from the toolbar.
            linearLayoutWallet = view.findViewById(R.id.linearLayoutWallet);

            // Shows whatever balance is current now. getWalletData's reply rewrites this text once
            // the view exists.
            textViewWalletBalance.setText(WALLET_BALANCE);

            linearLayoutWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SpDpMoterStarlineActivity.this, WalletActivity.class));
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the review dialog: the bazaar name, the row count, the summed points, and the wallet
     * before and after deduction. If the points exceed the wallet, it shows the error dialog from
     * Utils instead and returns without creating the review.
     */
    private void showBottomNavigation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View dialogView = getLayoutInflater().inflate(R.layout.bottom_sangam_game_sheet, null, false);

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvCloseTitle = dialogView.findViewById(R.id.tvCloseTitle);
        TextView tvOpenTitle = dialogView.findViewById(R.id.tvOpenTitle);

        // The close column appears only for ids 6 and 7. Other ids hide it and relabel the open
        // column as Digit.
        if (gameId == 6 || gameId == 7) {
            tvCloseTitle.setVisibility(View.VISIBLE);
        } else {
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

        // This local shadows the field. It is summed again from the rows, so the dialog always
        // matches the list shown. For example, rows of 10, 20 and 10 give 40.
        int totalGameAmount = 0;

        for (int i = 0; i < selectedGames.size(); i++) {
            if (totalGameAmount == 0)
                totalGameAmount = Integer.parseInt(selectedGames.get(i).getPoint());
            else
                totalGameAmount = totalGameAmount + Integer.parseInt(selectedGames.get(i).getPoint());
        }

        tvTotalBids.setText(String.valueOf(selectedGames.size()));
        tvTotalBidAmount.setText(String.valueOf(totalGameAmount));
        tvWalletBeforeDeduction.setText(WALLET_BALANCE);

        // With a wallet of 25 and a total of 40 the result is -15, and the review is refused. A
        // wallet equal to the total gives 0, which is allowed.
        int currentWalletAmount = Integer.parseInt(WALLET_BALANCE) - totalGameAmount;

        if (currentWalletAmount < 0) {
            Utils.selectBazaarTypeDialog(this, "Bid Amount", "Bid amount is greater than Wallet amount");
            return;
        }
        tvCurrentWalletAmount.setText(String.valueOf(currentWalletAmount));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewGameDialog.dismiss();
            }
        });

        // Dismisses right after queuing the post. The progress dialog opened by submitGame covers
        // the wait for the reply.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitGame();
                reviewGameDialog.dismiss();
            }
        });

        builder.setView(dialogView);

        RecyclerView rvSelectedGames = dialogView.findViewById(R.id.rvSelectedGames);
        rvSelectedGames.setLayoutManager(new LinearLayoutManager(this));
        // A second adapter over the same selectedGames list, so the dialog lists exactly the rows
        // on the screen.
        rvSelectedGames.setAdapter(new SelectedGameAdapter());


        reviewGameDialog = builder.create();
        reviewGameDialog.show();
    }

    /**
     * Posts every row in selectedGames as one form request. It shows a progress dialog that is
     * dismissed on success, on a failure status, on a JSON error and on a network error.
     */
    private void submitGame() {

        // The server receives 3 as 8 and 4 as 9 for gameType; gameId itself stays as it is, so a
        // failed submit leaves the screen ready for more adds and another submit.
        final int gameType = gameId == 3 ? 8 : gameId == 4 ? 9 : gameId;
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait while submitting game...");
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://app.example/starline_api/getBidData",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // On a failure status only a toast appears, and the rows and total
                            // stay as they were.
                            if (Utils.isSuccess(jsonObject.getString("status"))) {
                                Utils.showToast(SpDpMoterStarlineActivity.this, jsonObject.getString("message"));
                                // Relaunching this activity with FLAG_ACTIVITY_CLEAR_TOP rebuilds
                                // the screen and empties the bid list. onCreate derives gameId
                                // from the gameName extra and does not read the gameId extra.
                                startActivity(new Intent(SpDpMoterStarlineActivity.this, SpDpMoterStarlineActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .putExtra("gameName", gameName)
                                        .putExtra("gameId", gameId)
                                        .putExtra("bazar", bazar));
                            } else {
                                Utils.showToast(SpDpMoterStarlineActivity.this, "Failed to submit Game : " + jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            Utils.showToast(SpDpMoterStarlineActivity.this, e.getMessage());
                            e.printStackTrace();
                        }
                        // Runs after both status branches and after the JSON catch, so the
                        // progress dialog always closes once a reply arrives.
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                Utils.showToast(SpDpMoterStarlineActivity.this, "Error : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", USER_ID);
                params.put("gameType", gameType+"");
                // bazaarId is always sent as 1; the bazaar's own id travels as bazaarTime.
                params.put("bazaarId", "1");

                if (radioButtonOpen.isChecked()) {

                } else if (radioButtonClose.isChecked()) {

                }
                params.put("bazaarTime", bazar.getId());

                // Each row uses its index twice. Row 1 gives bids[1][ankId],
                // bids[1][ankDtata][1][panaId] and bids[1][ankDtata][1][bidAmount], filled from
                // its parentId, ankId and point.
                for (int i = 0; i < selectedGames.size(); i++) {
                    params.put("bids[" + i + "][ankId]", selectedGames.get(i).getParentId());
                    params.put("bids[" + i + "][ankDtata][" + i + "][panaId]", selectedGames.get(i).getAnkId());
                    params.put("bids[" + i + "][ankDtata][" + i + "][bidAmount]", selectedGames.get(i).getPoint());
                }
                // "total" carries the running total of all the bids' points: three rows of 10 send 30.
                params.put("total", totalGameAmount + "");
                // The name is lower-cased before comparing, so any casing of these two bazaar
                // names adds the date. The date is the spinner's selected BidDate, formatted as
                // two-digit day, two-digit month and four-digit year, separated by slashes.
                if (bazar.getBazaarName().toLowerCase().equals("prince matka") || bazar.getBazaarName().toLowerCase().equals("prince matka night")) {
                    params.put("date", DateUtility.dateToString(((BidDate) spBidDate.getSelectedItem()).getDate(), "dd/MM/yyyy"));
                }
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    /**
     * Runs on each press of add. It needs a valid form and a wallet above the running total before
     * it looks up the typed digits and asks the server for their combinations.
     */
    private void addGames() {
        if (!isFormValid()) {
            return;
        }

        try {
            // Rejects when the wallet is at or below the running field total, so a wallet equal to
            // it also fails. A non-numeric balance sets the same error and stops the add.
            if (Integer.parseInt(WALLET_BALANCE) <= totalGameAmount) {
                etPoints.setError("Wallet amount doesn't has sufficient amount.");
                return;
            }
        } catch (NumberFormatException nfe) {
            etPoints.setError("Wallet amount doesn't has sufficient amount.");
            return;
        }

        // setSelectedDigit runs before getBazaarNumbers' reply arrives. It therefore searches the
        // pana list left by the previous reply, which is empty on the first add.
        setSelectedDigit();
        getBazaarNumbers();

        // The list and the submit button are shown at once, before the reply adds any rows.
        rvSelectedBid.setVisibility(View.VISIBLE);
        btnSubmitGame.setVisibility(View.VISIBLE);
    }

    /**
     * Finds which known pana or ank matches the typed text and records it in selectedCloseDigit.
     * Each game id picks its own lists.
     */
    private void setSelectedDigit() {
        if (gameId == 1) {
            // Ids 1, 2 and 5 compare the typed text with each pana's number and keep the first
            // match.
            for (SingleDoublePana singleDoublePana : singleDoublePanaList) {
                if (singleDoublePana.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = singleDoublePana;
                    break;
                }
            }
        }
        if (gameId == 2) {
            for (SingleDoublePana singleDoublePana : singleDoublePanaList) {
                if (singleDoublePana.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = singleDoublePana;
                    break;
                }
            }
        }

        if (gameId == 5) {
            for (SingleDoublePana singleDoublePana : singleDoublePanaList) {
                if (singleDoublePana.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit = singleDoublePana;
                    break;
                }
            }
        }

        // The break leaves only the inner loop, so the scan goes on through later panas. Every
        // pana holding a matching ank gets its selectedAnkId set, and selectedCloseDigit ends as
        // the last such pana.
        if (gameId == 3) {
            for (SingleDoublePana singleDoublePana : singleDoublePanaList) {
                for (Ank an : singleDoublePana.getAnk()) {
                    if (an.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit = singleDoublePana;
                        singleDoublePana.setSelectedAnkId(an.getNumberId());
                        break;
                    }
                }

            }
        }
        if (gameId == 4) {
            for (SingleDoublePana singleDoublePana : singleDoublePanaList) {
                for (Ank an : singleDoublePana.getAnk()) {
                    if (an.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit = singleDoublePana;
                        singleDoublePana.setSelectedAnkId(an.getNumberId());
                        break;
                    }
                }
            }
        }

        // With open checked, the first field is looked up in openAnkList and the second in
        // closeAnkList. With close checked the two lists swap, but the results still go to the
        // open and close ids in the same order.
        if (gameId == 6) {
            selectedCloseDigit = new SingleDoublePana();
            if (radioButtonOpen.isChecked()) {
                for (Ank an : openAnkList) {
                    if (an.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedOpenAnkId(an.getNumberId());
                        break;
                    }
                }

                for (Ank an : closeAnkList) {
                    if (an.getNumber().equals(etCloseDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedCloseAnkId(an.getNumberId());
                        break;
                    }
                }
            } else if (radioButtonClose.isChecked()) {
                for (Ank an : closeAnkList) {
                    if (an.getNumber().equals(etDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedOpenAnkId(an.getNumberId());
                        break;
                    }
                }

                for (Ank an : openAnkList) {
                    if (an.getNumber().equals(etCloseDigits.getText().toString())) {
                        selectedCloseDigit.setSelectedCloseAnkId(an.getNumberId());
                        break;
                    }
                }
            }
            // Each id 6 add appends a new pana built here to the shared list.
            singleDoublePanaList.add(selectedCloseDigit);
        }

        // Id 7 always maps the first field to the open list and the second to the close list,
        // whatever the radio state, and appends nothing.
        if (gameId == 7) {

            selectedCloseDigit = new SingleDoublePana();

            for (Ank an : openAnkList) {
                if (an.getNumber().equals(etDigits.getText().toString())) {
                    selectedCloseDigit.setSelectedOpenAnkId(an.getNumberId());
                    break;
                }
            }

            for (Ank an : closeAnkList) {
                if (an.getNumber().equals(etCloseDigits.getText().toString())) {
                    selectedCloseDigit.setSelectedCloseAnkId(an.getNumberId());
                    break;
                }
            }
        }
    }

    /**
     * Every check runs, so all failing fields show their errors together. resetError first clears
     * errors left by an earlier attempt.
     */
    private boolean isFormValid() {
        resetError();
        boolean isFormValid = true;
        if (gameId == 3 || gameId == 4) {

            if (etDigits.getText().toString().isEmpty()) {
                etDigits.setError("Please enter digit.");
                isFormValid = false;

            }
            // An empty field fails both checks, and this second message replaces the first. A
            // two-digit entry such as 12 also fails here.
            if (etDigits.getText().length() < 3) {
                etDigits.setError("Please enter greater then 3 digit.");
                isFormValid = false;
            }
        }


        if (etPoints.getText().length() < 1) {
            etPoints.setError("Required");
            isFormValid = false;
        }
        // The empty check keeps parseInt off blank text. With minBidAmount at 10, an entry of 5
        // fails and 10 passes.
        if (!etPoints.getText().toString().equals("") && Integer.parseInt(etPoints.getText().toString()) < minBidAmount) {
            etPoints.setError("Minimum bid amount is " + minBidAmount);
            isFormValid = false;
        }

        return isFormValid;
    }

    private void resetError() {
        etDigits.setError(null);
        etCloseDigits.setError(null);
        etPoints.setError(null);
    }

    /**
     * Draws one row per entry of selectedGames. Both the screen's list and the review dialog's
     * list use it.
     */
    class SelectedGameAdapter extends RecyclerView.Adapter<SelectedGameAdapter.SelectedGameVH> {

        @NonNull
        @Override
        public SelectedGameVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_half_full_sangam_game_row, viewGroup, false);
            return new SelectedGameVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectedGameVH vh, int position) {
            SelectedSingleDoublePanaGame selectedSingleDoublePanaGame = selectedGames.get(position);

            // For ids 6 and 7 the row shows the numbers of the stored open and close ank ids,
            // looked up in the ank lists. For id 6 the radio state picks which list answers each
            // column.
            if (gameId == 6 || gameId == 7) {
                if (gameId == 6) {
                    if (radioButtonOpen.isChecked()) {
                        vh.tvOpen.setText(getSelectedAnk(openAnkList, selectedSingleDoublePanaGame.getAnkId()).getNumber());
                        vh.tvClose.setText(getSelectedAnk(closeAnkList, selectedSingleDoublePanaGame.getCloseAnkId()).getNumber());
                    } else {
                        vh.tvOpen.setText(getSelectedAnk(closeAnkList, selectedSingleDoublePanaGame.getAnkId()).getNumber());
                        vh.tvClose.setText(getSelectedAnk(openAnkList, selectedSingleDoublePanaGame.getCloseAnkId()).getNumber());
                    }
                } else
                {
                    vh.tvOpen.setText(getSelectedAnk(openAnkList, selectedSingleDoublePanaGame.getAnkId()).getNumber());
                    vh.tvClose.setText(getSelectedAnk(closeAnkList, selectedSingleDoublePanaGame.getCloseAnkId()).getNumber());
                }

            } else {
                // Other ids show the number stored as open when the row was made from the
                // combination reply.
                vh.tvOpen.setText(selectedSingleDoublePanaGame.getOpen());
            }
            vh.tvPoint.setText(selectedSingleDoublePanaGame.getPoint());

            // The label follows the radio state at bind time. Changing the radio clears all rows,
            // so existing rows never show the other session.
            if (radioButtonOpen.isChecked()) {
                vh.tvGameType.setText("open");
            } else if (radioButtonClose.isChecked()) {
                vh.tvGameType.setText("close");
            }
            // A new listener is attached on every bind, so a recycled view always removes the game
            // it currently shows.
            vh.ivRemove.setOnClickListener(new MyOnclickListener(selectedSingleDoublePanaGame));
        }

        @Override
        public int getItemCount() {
            return selectedGames == null ? 0 : selectedGames.size();
        }

        /**
         * Holds the row's views. The close column is shown or hidden once, when the holder is
         * created, according to gameId.
         */
        class SelectedGameVH extends RecyclerView.ViewHolder {

            public TextView tvOpen, tvPoint, tvClose, tvGameType;
            public ImageView ivRemove;

            public SelectedGameVH(@NonNull View view) {
                super(view);
                tvOpen = view.findViewById(R.id.tvOpen);
                tvPoint = view.findViewById(R.id.tvPoint);
                tvClose = view.findViewById(R.id.tvClose);
                ivRemove = view.findViewById(R.id.ivRemove);
                if (gameId == 6 || gameId == 7) {
                    tvClose.setVisibility(View.VISIBLE);
                } else {
                    tvClose.setVisibility(View.GONE);
                }
                tvGameType = view.findViewById(R.id.tvGameType);
            }

        }
    }

    /**
     * Removes one bid row and takes its points off the running total. When no rows remain, it
     * hides the list and the submit button.
     */
    class MyOnclickListener implements View.OnClickListener {
        SelectedSingleDoublePanaGame selectedGame;

        public MyOnclickListener(SelectedSingleDoublePanaGame selectedGame) {
            this.selectedGame = selectedGame;
        }

        @Override
        public void onClick(View v) {
            // Removes the first element equal to the captured game object, then redraws the
            // screen's list.
            selectedGames.remove(selectedGame);
            selectedGameAdapter.notifyDataSetChanged();
            // Keeps the field in step with the rows. A total of 30 minus a removed row of 10
            // leaves 20.
            totalGameAmount = totalGameAmount - Integer.parseInt(selectedGame.getPoint());

            if (selectedGames.isEmpty()) {
                btnSubmitGame.setVisibility(View.GONE);
                rvSelectedBid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the user id and, on success, stores the returned wallet string in WALLET_BALANCE. That
     * value is the one addGames and the review dialog later parse.
     */
    private void getWalletData() {

        // Tag used to cancel the request
        String tag_string_req = "login_req";
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://app.example/user_api/getWallet", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jObj = new JSONObject(response);

                    if (isSuccess(jObj.getString("status"))) {

                        JSONObject result = (JSONObject) jObj.get("result");
                        // WALLET_BALANCE is a static constant from Constants, so the new value is
                        // seen by every class that reads it. Once the menu has built the toolbar's
                        // textViewWalletBalance, that shows the new value too.
                        WALLET_BALANCE = result.getString("wallet");
                        // An empty balance, or a toolbar view not built yet, leaves the toolbar
                        // text as it is, though WALLET_BALANCE has already been replaced.
                        if (StringUtility.isNotEmpty(WALLET_BALANCE) && textViewWalletBalance != null) {
                            textViewWalletBalance.setText(WALLET_BALANCE);
                        } else {
                        }
                    } else {
                        // For the deactivated message the activity finishes, and the toast below
                        // still runs.
                        if (jObj.getString("message").equals("User is deactivated")) {
                            finish();
                        }
                        Utils.showToast(SpDpMoterStarlineActivity.this, "Message " + jObj.getString("message"));

                    }
                } catch (JSONException e) {
                    Utils.showToast(SpDpMoterStarlineActivity.this, "Exception : " + e.getMessage());
                    e.printStackTrace();
                }

            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error is only logged, so the previous balance stays in use.
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", USER_ID);

                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

    /**
     * Replaces the default minimum with the server's value. isFormValid uses the new value only
     * for checks made after the reply arrives.
     */
    private void getMinBidAmount() {
        // Tag used to cancel the request
        String tag_string_req = "login_req";
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://app.example/bid_api/getMinBidAmount", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (isSuccess(jObj.getString("status"))) {
                        JSONObject result = jObj.getJSONObject("result");
                        // The value arrives as a string and is parsed to an integer. Only
                        // JSONException is caught around it.
                        minBidAmount = Integer.parseInt(result.getString("minBidAmount"));
                    } else {
                        Utils.showToast(SpDpMoterStarlineActivity.this, "Message : " + jObj.getString("message"));
                    }
                } catch (JSONException e) {
                    Utils.showToast(SpDpMoterStarlineActivity.this, "Exception :" + e.getMessage());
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
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", USER_ID);
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

    /**
     * Fills the bid date spinner with the BidDate list that DateUtility.getNextWeekDays returns
     * for the screen's creation date and 0. submitGame reads the selected item only for the two
     * prince matka bazaars.
     */
    private void setDate() {
        List<BidDate> bidDateList = new ArrayList<>(0);
        bidDateList = DateUtility.getNextWeekDays(currentDate, 0);

        ArrayAdapter<BidDate> bidDateAdapter = new ArrayAdapter<BidDate>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, bidDateList);
        spBidDate.setAdapter(bidDateAdapter);
    }

    /**
     * Sets the field limits and labels for each game id. Ids 3, 4 and 5 pass 9 to
     * Utils.setMaxtLength for the digits field.
     */
    private void setupForm() {
        if (gameId == 1) {
            Utils.setMaxtLength(1, etDigits);
        } else if (gameId == 2) {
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
     * Sends the typed digits to the combination endpoint for the game id, and on success turns the
     * reply into lists or bid rows. It shows a progress dialog that every reply and error path
     * dismisses.
     */
    private void getBazaarNumbers() {
        String url = "";
        // Only ids 3 and 4 set a URL here.
        if (gameId == 3) {
            url = "https://app.example/Starline_api/spCombination";
        } else if (gameId == 4) {
            url = "https://app.example/Starline_api/dpCombination";
        }
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please while getting details...");
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (isSuccess(jsonObject.getString("status"))) {
                                // result is read with getString and parsed again, so the code
                                // accepts it whether the server sends an object or a JSON string.
                                JSONObject result = new JSONObject(jsonObject.getString("result"));

                                // Id 6 resets the open session, loads both ank lists and sets the
                                // labels and close-field adapter for open digit and close pana.
                                if (gameId == 6) {
                                    isOpenTime = true;
                                    openAnkList = JsonUtil.jsonToList(result.getString("openAnk"), Ank.class);
                                    closeAnkList = JsonUtil.jsonToList(result.getString("closeAnk"), Ank.class);

                                    radioButtonOpen.setChecked(true);
                                    tvDigit.setText("Open Digit");
                                    tvCloseDigit.setText("Close Pana");

                                    ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                                    etDigits.setThreshold(0);
                                    Utils.setMaxtLength(1, etDigits);

                                    ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                                    etCloseDigits.setThreshold(0);
                                    etCloseDigits.setAdapter(closeAnkAdapter);
                                    Utils.setMaxtLength(3, etCloseDigits);
                                } else if (gameId == 7) {
                                    isOpenTime = true;
                                    openAnkList = JsonUtil.jsonToList(result.getString("openAnk"), Ank.class);
                                    closeAnkList = JsonUtil.jsonToList(result.getString("closeAnk"), Ank.class);

                                    ArrayAdapter<Ank> openAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, openAnkList);
                                    etDigits.setThreshold(0);
                                    Utils.setMaxtLength(3, etDigits);

                                    ArrayAdapter<Ank> closeAnkAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, closeAnkList);
                                    etCloseDigits.setThreshold(0);
                                    etCloseDigits.setAdapter(closeAnkAdapter);
                                    Utils.setMaxtLength(3, etCloseDigits);
                                } else if (gameId == 2 || gameId == 5 || gameId == 1) {
                                    isOpenTime = true;
                                    singleDoublePanaList = JsonUtil.jsonToList(result.getString("number"), SingleDoublePana.class);
                                    ArrayAdapter<SingleDoublePana> doublePanaAdapter = new ArrayAdapter<SingleDoublePana>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, singleDoublePanaList);
                                    etDigits.setThreshold(0);
                                } else {
                                    isOther = true;
                                    singleDoublePanaList = JsonUtil.jsonToList(result.getString("number"), SingleDoublePana.class);
                                    for (SingleDoublePana singleDoublePana : singleDoublePanaList) {
                                        ankList.addAll(singleDoublePana.getAnk());
                                        ankSingleAnkId.add(singleDoublePana.getSingleNumberId());
                                        selectedSingleNumberId = singleDoublePana.getSingleNumberId();

                                        for (int i = 0; i < singleDoublePana.getAnk().size(); i++) {
                                            SelectedSingleDoublePanaGame selectedSingleDoublePanaGame = new SelectedSingleDoublePanaGame();
                                            selectedSingleDoublePanaGame.setId(1);
                                            selectedSingleDoublePanaGame.setOpen(singleDoublePana.getAnk().get(i).getNumber());
                                            selectedSingleDoublePanaGame.setClose(radioButtonOpen.isChecked() ? "Open" : "Close");
                                            // The points are read when the reply arrives, from the
                                            // text still in the field. The field is cleared only
                                            // after this loop.
                                            selectedSingleDoublePanaGame.setPoint(etPoints.getText().toString());
                                            // The pana's singleNumberId becomes the row's parentId
                                            // and the ank's numberId becomes its ankId. submitGame
                                            // sends these as ankId and panaId.
                                            selectedSingleDoublePanaGame.setParentId(singleDoublePana.getSingleNumberId());
                                            selectedSingleDoublePanaGame.setAnkId(singleDoublePana.getAnk().get(i).getNumberId());
                                            selectedGames.add(selectedSingleDoublePanaGame);
                                            selectedGameAdapter.notifyDataSetChanged();
                                            totalGameAmount = totalGameAmount + Integer.parseInt(selectedSingleDoublePanaGame.getPoint());
                                        }
                                    }

                                    ArrayAdapter<Ank> ankAdapter = new ArrayAdapter<Ank>(SpDpMoterStarlineActivity.this, android.R.layout.simple_list_item_1, ankList);
                                    etDigits.setThreshold(0);
                                }
                                // Clears both inputs only on a success status. A failure status
                                // leaves them for another try.
                                etDigits.setText(null);
                                etPoints.setText(null);
                            } else {
                                Toast.makeText(SpDpMoterStarlineActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                            pDialog.dismiss();
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            Utils.showToast(SpDpMoterStarlineActivity.this, "Exception : " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("onErrorResponse", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // Read when Volley builds the body, which happens before this reply's handler
                // clears the field.
                params.put("number", etDigits.getText().toString());
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq, "login_req");
    }

    /**
     * Returns the first Ank whose numberId equals ankId, or null when none matches. A null ankId
     * throws, because equals is called on it.
     */
    private Ank getSelectedAnk(List<Ank> ankList, String ankId) {
        for (Ank ank : ankList) {
            if (ankId.equals(ank.getNumberId())) {
                return ank;
            }
        }
        return null;
    }

    /**
     * True on the first Ank whose number equals ankNumber. A null number in the list throws.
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
     * Same search as contains, but over pana numbers. It returns true on the first
     * SingleDoublePana whose number equals ankNumber, and a null number in the list throws.
     */
    public static boolean contains1(List<SingleDoublePana> list, String ankNumber) {
        for (SingleDoublePana item : list) {
            if (item.getNumber().equals(ankNumber)) {
                return true;
            }
        }
        return false;
    }
}
