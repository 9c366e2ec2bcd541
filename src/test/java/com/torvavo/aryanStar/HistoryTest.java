/*
 * Tests the four bid and winning history screens end to end. Bids are posted straight to the test
 * server as the demo user, a history screen is opened, a date range is picked and searched, and
 * the single resulting row is read cell by cell. The fields screen and list always hold the
 * history opened last, so open must run before search, show, date or assertRow. search counts days
 * back from today, so a range ending one day ago leaves out today's bids and must give an empty
 * list.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavo.aryanStar.activities.BidHistoryActivity;
import com.torvavo.aryanStar.activities.BidHistoryAryanStarActivity;
import com.torvavo.aryanStar.activities.WinningHistoryActivity;
import com.torvavo.aryanStar.activities.WinningHistoryAryanStarActivity;
import com.torvavo.aryanStar.adapaters.AdapterWinHistoryMainGame;
import com.torvavo.aryanStar.adapaters.AdapterWinHistoryStarline;
import com.torvavo.aryanStar.adapaters.BidHistoryAdapter;
import com.torvavo.aryanStar.models.ModelResultWinHistoryWinStar;
import com.torvavo.aryanStar.models.ModelWinHistoryResult;
import com.torvavo.aryanStar.models.ModelWinHistoryResultMainGame;
import com.torvavo.aryanStar.utility.Constants;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The four histories: bids placed through the stand-in's bid calls, then searched by date range. */
public class HistoryTest extends AppTest {

    /**
     * Today's date in the app's shared date format. It is the expected date cell of every asserted
     * row, since every bid here is placed in the same run.
     */
    private static final String TODAY = Constants.dateFormat.format(new Date());

    /**
     * Set by open and read by every helper below; a test that opens a second history replaces
     * both.
     */
    private Activity screen;
    private RecyclerView list;

    @Test
    public void mainBidHistoryListsTheBidsOfThePickedRange() throws Exception {
        open(BidHistoryActivity.class);
        bid("bid_api/getBidData", "gameType=1&bazaarId=4&bazaarTime=2&bids[0][ankId]=3&bids[0][bidAmount]=10");
        // Searches from yesterday to today, which holds the bid just placed. The last cell, 4990,
        // is the demo balance of 5000 less this bid of 10.
        search(1, 0);
        assertRow(TODAY, "Night Crown Market", "Close", "Single Digit", "3", "10", "4990");
        // Searches yesterday only, so today's bid falls outside the range.
        search(1, 1);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void mainWinningHistoryListsTheWinningBidsWithTheWalletCredited() throws Exception {
        bid("bid_api/getBidData", "gameType=1&bazaarId=3&bazaarTime=1&bids[0][ankId]=6&bids[0][bidAmount]=10"
                + "&bids[1][ankId]=5&bids[1][bidAmount]=10");
        // 5070 equals 5000, less the two bids of 10, plus one win of 90. This agrees with the
        // single winning row with 90 checked below.
        assertEquals("5070", server.wallet("1"));
        open(WinningHistoryActivity.class);
        search(2, 0);
        // Only the bid on 6 is listed, since this history shows winning bids. The eighth value
        // checks the win column, which the bid histories leave unchecked.
        assertRow(TODAY, "Golden Hour Market", "Open", "Single Digit", "6", "10", "5080", "90");
        search(2, 1);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void starlineBidHistoryListsTheBidsOfThePickedRangeOrItsMessage() throws Exception {
        open(BidHistoryAryanStarActivity.class);
        // With no bids yet, the message view shows in place of rows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textViewMsg).getVisibility());
        bid("starline_api/getBidData", "gameType=2&bazaarId=1&bazaarTime=13&bids[0][ankId]=1"
                + "&bids[0][ankDtata][0][panaId]=128&bids[0][ankDtata][0][bidAmount]=20");
        search(1, 0);
        // The slot time appears both in the bazaar name and in the session cell. 4980 is 5000 less
        // the 20 bid on panna 128.
        assertRow(TODAY, "Starline 02:00 PM", "02:00 PM", "Single Panna", "128", "20", "4980");
        // The message hides once rows arrive and shows again below for the empty range.
        assertEquals(View.GONE, screen.findViewById(R.id.textViewMsg).getVisibility());
        search(1, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textViewMsg).getVisibility());
    }

    @Test
    public void starlineWinningHistoryListsTheWinningBidsWithTheWalletCredited() throws Exception {
        bid("starline_api/getBidData", "gameType=1&bazaarId=1&bazaarTime=12&bids[0][ankId]=0&bids[0][bidAmount]=10"
                + "&bids[1][ankId]=4&bids[1][bidAmount]=10");
        assertEquals("5070", server.wallet("1"));
        open(WinningHistoryAryanStarActivity.class);
        search(1, 0);
        assertRow(TODAY, "Starline 12:00 PM", "12:00 PM", "Single Digit", "0", "10", "5080", "90");
        search(1, 1);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void historyRowsWithADateNotInYearMonthDayFormShowTheDateAsReceived() {
        ModelWinHistoryResult bid = new ModelWinHistoryResult();
        // Day-first with slashes, not year-month-day, so the row must show the text exactly as
        // set.
        bid.setDate("17/12/2026");
        open(BidHistoryActivity.class);
        show(new BidHistoryAdapter(List.of(bid)));
        assertEquals("17/12/2026", date());

        ModelWinHistoryResultMainGame win = new ModelWinHistoryResultMainGame();
        // An empty date must also come through as empty rather than fail.
        win.setDate("");
        open(WinningHistoryActivity.class);
        show(new AdapterWinHistoryMainGame(List.of(win)));
        assertEquals("", date());

        ModelResultWinHistoryWinStar starlineWin = new ModelResultWinHistoryWinStar();
        starlineWin.setDate("17 Dec 2026");
        open(WinningHistoryAryanStarActivity.class);
        show(new AdapterWinHistoryStarline(List.of(starlineWin)));
        assertEquals("17 Dec 2026", date());
    }

    /** Places the demo user's bids as the bid screens post them. */
    private void bid(String path, String form) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("userId=1&" + form).getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":\"success\""));
    }

    /** Opens the history as its caller does (no extras) and waits for its first list. */
    private void open(Class<? extends Activity> history) {
        // Logging in first gives the screen a session. setup runs the activity through create,
        // start and resume, and a non-null adapter means the first list has arrived.
        loginAsDemoUser();
        screen = Robolectric.buildActivity(history).setup().get();
        list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
    }

    /** Picks from and to (days before today) in the date pickers, taps Search and waits for the new list. */
    private void search(int fromDaysAgo, int toDaysAgo) {
        pick(R.id.textViewStartDate, LocalDate.now().minusDays(fromDaysAgo));
        pick(R.id.textViewEndDate, LocalDate.now().minusDays(toDaysAgo));
        // The screen installs a new adapter for each answer. The identity check below waits for
        // that replacement, whatever its row count.
        RecyclerView.Adapter<?> before = list.getAdapter();
        screen.findViewById(R.id.buttonSearch).performClick();
        waitUntil(() -> list.getAdapter() != before);
        // The list is given a fixed 1080 by 1920 layout so it creates its row views, which
        // getChildAt in assertRow and date needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private void pick(int field, LocalDate day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while LocalDate's run from 1 to 12; for example, March is
        // passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the field shows LocalDate's ISO text for the day, such as 2026-03-07, so the
        // pick has taken effect before Search is tapped.
        waitUntil(() -> day.toString().equals(((TextView) screen.findViewById(field)).getText().toString()));
    }

    /** Puts these rows in the open history's list and lays them out. */
    private void show(RecyclerView.Adapter<?> rows) {
        // Puts the rows in directly, without the network, and lays them out as search does so that
        // the first row exists.
        list.setAdapter(rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private String date() {
        // Reads the date cell of the first laid-out row. With no rows, getChildAt gives null and
        // this throws.
        return ((TextView) list.getChildAt(0).findViewById(R.id.textViewDate)).getText().toString();
    }

    /** The only row shows date, bazaar, session (starline: slot time), game, number, amount, wallet after [, win]. */
    private void assertRow(String... shown) {
        // Exactly one row must be listed. Values match ids by position, so seven values leave the
        // win cell unchecked and eight check it too.
        assertEquals(1, list.getAdapter().getItemCount());
        int[] ids = {R.id.textViewDate, R.id.textViewBazarName, R.id.textViewbBazarType, R.id.textViewGame,
                R.id.textViewNumber, R.id.textViewBid, R.id.textViewFinalWallet, R.id.textViewAfterWinAmount};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], ((TextView) list.getChildAt(0).findViewById(ids[i])).getText().toString());
        }
    }
}
