/*
 * Places bids through the four bid screens against the server. open logs in the demo user, reads a
 * bazaar from the dashboard API, launches the screen with it and hooks the Volley queue, so that
 * each queued /getBidData request's form body is captured in sentBids. add fills the fields and
 * taps Add. submit checks the review dialog's counts and wallet figures against
 * server.wallet("1"), confirms, then checks the toast and the total that was sent. It then follows
 * the relaunched screen and checks the refreshed balance. settle runs after each step and waits
 * for the wallet to load and for dialogs to close.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.torvavo.aryanStar.activities.GameDetailActivity;
import com.torvavo.aryanStar.activities.PlayBidStarlineActivity;
import com.torvavo.aryanStar.activities.SpDpMoterActivity;
import com.torvavo.aryanStar.activities.SpDpMoterStarlineActivity;
import com.torvavo.aryanStar.https.Urls;
import com.torvavo.aryanStar.models.BidDate;
import com.torvavo.aryanStar.repositories.AppController;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.torvavo.aryanStar.utility.DateUtility;

import java.net.URLDecoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Bids through the four bid screens: main market on Night Crown Market, starline on the 02:00 PM slot (neither has
 * a declared result, so no bid wins here).
 */
public class BidsTest extends AppTest {

    /**
     * The screen in use. open sets it and submit replaces it with the relaunched instance, so
     * every helper must read views through it.
     */
    private Activity screen;
    /** The form body of the last bid submission a screen queued. */
    private String sentBids;

    @Test
    public void singleDigitBidsAreReviewedPlacedAndDebited() throws Exception {
        // Two bids, 10 + 20 = 30 points.
        open(GameDetailActivity.class, "Single Digit");
        add("10", "3");
        add("20", "8");
        submit(2, 30);
    }

    @Test
    public void singlePannaBidsArePlaced() throws Exception {
        open(GameDetailActivity.class, "Single Panna");
        add("10", "128");
        add("15", "370");
        submit(2, 25);
    }

    @Test
    public void halfSangamBidsArePlacedInTheOpenAndTheCloseSession() throws Exception {
        open(GameDetailActivity.class, "Half Sangam");
        add("10", "4", "128");
        add("10", "7", "370");
        submit(2, 20);
        // Switching to close swaps the fields: the panna goes first, then the digit. The close
        // round is 10 + 20 = 30.
        screen.findViewById(R.id.radioButtonClose).performClick();
        add("10", "128", "4");
        add("20", "370", "7");
        submit(2, 30);
    }

    @Test
    public void fullSangamBidsArePlaced() throws Exception {
        open(GameDetailActivity.class, "Full Sangam");
        add("10", "128", "370");
        add("10", "457", "239");
        submit(2, 20);
    }

    @Test
    public void spMotorBidsOneBidPerSinglePannaOfTheDigits() throws Exception {
        open(SpDpMoterActivity.class, "SP Motor");
        add("10", "1234");
        // One entry of 1234 becomes 4 single-panna bids of 10 points each, so the total is 40.
        submit(4, 40);
    }

    @Test
    public void addRefusesANumberNotInTheListPointsUnderTheMinimumAndNoPoints() throws Exception {
        open(GameDetailActivity.class, "Single Panna");
        addRefusesBadEntries();
    }

    @Test
    public void aTotalAboveTheWalletIsNotSubmitted() throws Exception {
        open(GameDetailActivity.class, "Single Digit");
        // 4000 + 2000 + 10 is more than the 5000 the server holds for the demo user. The points
        // field shows the wallet error once an add goes over.
        add("4000", "1");
        add("2000", "2");
        add("10", "3");
        assertEquals("Wallet amount doesn't has sufficient amount.", error(R.id.etPoints));
        screen.findViewById(R.id.btnSubmitGame).performClick();
        assertEquals("Bid amount is greater than Wallet amount", text(ShadowDialog.getLatestDialog(), R.id.tvDesc));
        // The refused submit sent nothing, so the server wallet is unchanged.
        assertEquals("5000", server.wallet("1"));
    }

    @Test
    public void motorDigitsAreCheckedByTheScreenAndByTheServer() throws Exception {
        open(SpDpMoterActivity.class, "SP Motor");
        add("10", "12");
        // Two digits are refused by the screen itself. 1122 gets past the screen and is refused by
        // the server, whose text follows the screen's own prefix.
        assertEquals("Please enter greater then 3 digit.", error(R.id.etDigits));
        add("10", "1122");
        assertEquals("Value  :No single panna can be made from 1122", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingTheSessionDropsTheBidsAndTheirTotal() throws Exception {
        open(GameDetailActivity.class, "Single Digit");
        add("10", "3");
        screen.findViewById(R.id.radioButtonClose).performClick();
        add("20", "8");
        // The close switch dropped the open-session 10, so only the 20-point bid is left.
        submit(1, 20);
    }

    @Test
    public void sangamAddsRefuseAClosePannaNotInTheList() throws Exception {
        open(GameDetailActivity.class, "Half Sangam");
        add("10", "4", "321");
        // No row is added when the close field is wrong, for both sangam kinds.
        assertEquals("Please select digit from selection list.", error(R.id.etCloseDigits));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvSelectedBid)).getAdapter().getItemCount());
        open(GameDetailActivity.class, "Full Sangam");
        add("10", "128", "321");
        assertEquals("Please select digit from selection list.", error(R.id.etCloseDigits));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvSelectedBid)).getAdapter().getItemCount());
    }

    @Test
    public void motorBidsAreAddedToAndPlacedAfterAFailedSubmit() throws Exception {
        open(SpDpMoterActivity.class, "SP Motor");
        add("10", "1234");
        // The failed submit keeps the 4 rows from 1234. Adding 123 gives one more, so the total is
        // 5 bids of 10 = 50.
        submitFails();
        add("10", "123");
        submit(5, 50);
    }

    @Test
    public void starlineMotorBidsAreAddedToAndPlacedAfterAFailedSubmit() throws Exception {
        open(SpDpMoterStarlineActivity.class, "DP Motor");
        add("10", "123");
        submitFails();
        add("10", "456");
        // On the starline screen, each of 123 and 456 gives 6 DP Motor bids, as the relaunch test
        // below shows, so the total is 12 bids = 120.
        submit(12, 120);
    }

    @Test
    public void starlineSingleDigitBidsArePlaced() throws Exception {
        open(PlayBidStarlineActivity.class, "Single Digit");
        add("10", "3");
        add("20", "8");
        submit(2, 30);
    }

    @Test
    public void starlineDoublePannaBidsArePlaced() throws Exception {
        open(PlayBidStarlineActivity.class, "Double Panna");
        add("10", "112");
        add("10", "550");
        submit(2, 20);
    }

    @Test
    public void starlineDpMotorBidsArePlacedAgainOnTheRelaunchedScreen() throws Exception {
        open(SpDpMoterStarlineActivity.class, "DP Motor");
        add("10", "123");
        // Each successful submit relaunches the screen empty, so the second round counts only its
        // own 6 bids.
        submit(6, 60);
        add("10", "456");
        submit(6, 60);
    }

    @Test
    public void starlineAddRefusesANumberNotInTheListPointsUnderTheMinimumAndNoPoints() throws Exception {
        open(PlayBidStarlineActivity.class, "Single Panna");
        addRefusesBadEntries();
    }

    @Test
    public void starlineMotorDigitsThatFormNoPannaShowTheServersMessage() throws Exception {
        open(SpDpMoterStarlineActivity.class, "DP Motor");
        add("10", "111");
        assertEquals("No double panna can be made from 111", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAryanStarGameSlotOffersAWeekOfDatesAndBidsOnThePickedOne() throws Exception {
        open(PlayBidStarlineActivity.class, "Single Digit", "15");
        AppCompatSpinner dates = screen.findViewById(R.id.spBidDate);
        // Slot 15 offers seven dates, and setSelection(2) picks the third.
        assertEquals(7, dates.getCount());
        dates.setSelection(2);
        String picked = DateUtility.dateToString(((BidDate) dates.getSelectedItem()).getDate(), "yyyy-MM-dd");
        add("10", "3");
        submit(1, 10);
        // The placed bid is dated on the picked day. The first 10 characters of its date are
        // yyyy-MM-dd.
        assertEquals(picked, RetrofitClient.getInstance().getApiService().bidHistory("1", picked, picked)
                .execute().body().getResult().get(0).getDate().substring(0, 10));
    }

    private void open(Class<? extends Activity> game, String gameName) throws Exception {
        open(game, gameName, null);
    }

    /** Opens the game's screen as GameDashboardActivity does (starline screens on a slot), once it has loaded. */
    private void open(Class<? extends Activity> game, String gameName, String slot) throws Exception {
        loginAsDemoUser();
        // Starline screens take their slot from getDashBoardData2 (slot 13 unless given).
        // Main-market screens use bazaar 4 from getDashBoardData.
        boolean starline = game == PlayBidStarlineActivity.class || game == SpDpMoterStarlineActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), game)
                .putExtra("gameName", gameName).putExtra("bazar", bazaar(starline, starline ? (slot == null ? "13" : slot) : "4"));
        screen = Robolectric.buildActivity(game, intent).setup().get();
        // Registered after setup, so only requests queued later are captured. Of those, only bid
        // submissions are kept.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().endsWith("/getBidData")) {
                try {
                    // Volley's form body is URL-encoded, and sent decodes it field by field.
                    sentBids = new String(request.getBody(), "UTF-8");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        settle();
    }

    /** Waits for the wallet and for every progress dialog the screen showed. */
    private void settle() {
        // WALLET_BALANCE is cleared before each screen starts, so a value here means that screen's
        // wallet fetch has answered.
        waitUntil(() -> Constants.WALLET_BALANCE != null
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Types the points and the number(s) (a sangam's second field last) and taps Add. */
    private void add(String points, String... numbers) {
        ((TextView) screen.findViewById(R.id.etDigits)).setText(numbers[0]);
        // Only sangam entries have a second field.
        if (numbers.length > 1) {
            ((TextView) screen.findViewById(R.id.etCloseDigits)).setText(numbers[1]);
        }
        ((TextView) screen.findViewById(R.id.etPoints)).setText(points);
        screen.findViewById(R.id.buttonAdd).performClick();
        settle();
    }

    /**
     * Reviews and submits the bids, sent with their sum as the total; the screen relaunches and its wallet fetch shows
     * the debit.
     */
    private void submit(int bids, int total) throws Exception {
        // The toast count taken now lets the wait spot a new toast rather than an earlier one.
        int before = Integer.parseInt(server.wallet("1")), toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.btnSubmitGame).performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals(bids + "", text(review, R.id.tvTotalBids));
        assertEquals(total + "", text(review, R.id.tvTotalBidAmount));
        assertEquals(before + "", text(review, R.id.tvWalletBeforeDeduction));
        // For example, 5000 before and a total of 30 leaves 4970.
        assertEquals(before - total + "", text(review, R.id.tvCurrentWalletAmount));
        review.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Bid placed successfully: " + bids + " bid(s), " + total + " points", ShadowToast.getTextOfLatestToast());
        assertEquals(total + "", sent("total"));
        // Cleared so that settle waits for the relaunched screen's own wallet fetch.
        Constants.WALLET_BALANCE = null;
        // The submit must relaunch the same screen class, or follow fails.
        screen = follow(screen.getClass());
        settle();
        assertEquals(before - total + "", Constants.WALLET_BALANCE);
    }

    /** Reviews and submits the bids while the server is away; the screen stays with its bids. */
    private void submitFails() {
        // Makes the submission fail. The real address is restored only after the error toast, so
        // settle and later calls reach the server.
        System.setProperty(Urls.SERVER_PROPERTY, server.url() + "/gone");
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.btnSubmitGame).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        System.setProperty(Urls.SERVER_PROPERTY, server.url());
        settle();
    }

    /** The value of a field in the last bid submission sent. */
    private String sent(String field) throws Exception {
        for (String pair : sentBids.split("&")) {
            // The split limit of 2 keeps any '=' inside the value.
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], "UTF-8").equals(field)) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        // Null when the last submission had no such field.
        return null;
    }

    /** A panna not in the list, points under the minimum and no points: each is refused, no row is added. */
    private void addRefusesBadEntries() {
        // 112 is not in the single-panna list, 5 is under the minimum of 10 and an empty amount is
        // required. Each is refused in turn.
        add("10", "112");
        assertEquals("Please select digit from selection list.", error(R.id.etDigits));
        add("5", "128");
        assertEquals("Minimum bid amount is 10", error(R.id.etPoints));
        add("", "128");
        assertEquals("Required", error(R.id.etPoints));
        // Together with the checks above, this shows that none of the three entries added a row.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvSelectedBid)).getAdapter().getItemCount());
    }

    private String error(int field) {
        CharSequence error = ((TextView) screen.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
