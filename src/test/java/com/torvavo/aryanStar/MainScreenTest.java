/*
 * Tests the home screen, the starline dashboard, the game picker they both open, the profile, the
 * update check and logout, plus two helpers in Constants, all as the demo user against the test
 * server. openMain is the common start: it waits until the bazaar list has its second row and the
 * action bar shows the balance of 5000. Started screens are seen through Robolectric's queue of
 * started intents. next takes one intent off that queue, so each call checks the start after the
 * ones already read, and a test expecting no start asserts that next gives null.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.torvavo.aryanStar.activities.BidHistoryAryanStarActivity;
import com.torvavo.aryanStar.activities.Dashboard2Activity;
import com.torvavo.aryanStar.activities.GameDashboardActivity;
import com.torvavo.aryanStar.activities.GameDetailActivity;
import com.torvavo.aryanStar.activities.PlayBidStarlineActivity;
import com.torvavo.aryanStar.activities.ProfileActivity;
import com.torvavo.aryanStar.activities.SpDpMoterActivity;
import com.torvavo.aryanStar.activities.SpDpMoterStarlineActivity;
import com.torvavo.aryanStar.activities.SplashScreen;
import com.torvavo.aryanStar.activities.UpdateAppActivity;
import com.torvavo.aryanStar.activities.UserLogIn;
import com.torvavo.aryanStar.activities.WalletActivity;
import com.torvavo.aryanStar.activities.WinningHistoryAryanStarActivity;
import com.torvavo.aryanStar.models.BazaarList;
import com.torvavo.aryanStar.utility.Constants;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home screen (MainActivity + MainFragment), the starline dashboard, the game picker, profile, update and logout;
 * and the shared helpers of Constants.
 */
public class MainScreenTest extends AppTest {

    /** Logs in and opens the home screen as the login does; waits for the bazaars and the balance in the bar. */
    private static MainActivity openMain() {
        loginAsDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The list and the balance are awaited together, so no test begins with either unfilled.
        waitUntil(() -> row(list, 1) != null && "5000".equals(balance(main)));
        return main;
    }

    /** The balance shown in the screen's action bar. */
    private static String balance(MainActivity main) {
        // The balance sits in the action bar, outside the content view, so it is found from the
        // decor view. The helper returns null until that view exists, so the wait keeps polling
        // instead of throwing.
        TextView balance = main.getWindow().getDecorView().findViewById(R.id.textWalletBalance);
        return balance == null ? null : balance.getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Holders exist only for rows the list has laid out, so null means the row is not there
        // yet.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent next() {
        // getNextStartedActivity removes the intent it returns, so the next call gives the
        // following start, or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Presses Play on the list's row and opens the game picker it starts. */
    private static GameDashboardActivity play(RecyclerView list, int position) {
        // Waits for the row first, because rows are created only as the list lays out.
        waitUntil(() -> row(list, position) != null);
        row(list, position).findViewById(R.id.buttonPlay).performClick();
        return follow(GameDashboardActivity.class);
    }

    /** Lets the main looper run, and the network answer, for a while. */
    private static void settle() {
        // A fixed 500 ms window lets late answers act before a test asserts that something did not
        // happen.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Pulls the list down to refresh. Robolectric does not draw, so the end of the spinner's animation, which
     * calls the layout's listener, never comes: the listener is run here as the layout would.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) {
        // Reads the layout's private listener field by its name, mListener, and calls it directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    @Test
    public void homeShowsBazaarsBannersAndBalanceAndRefreshesOnPull() {
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Four bazaars. Row 0 is closed and shows its result 380-14-239; row 1 is still taking
        // bets.
        assertEquals(4, list.getAdapter().getItemCount());
        View closed = row(list, 0);
        assertEquals("Sunrise Market", text(closed, R.id.textViewGameName));
        assertEquals("Open Time- 09:30 AM", text(closed, R.id.textViewOpenTime));
        assertEquals("Close Time- 11:30 AM", text(closed, R.id.textViewCloseTime));
        assertEquals("380-14-239", text(closed, R.id.textViewDigit));
        assertEquals("Betting is closed for today", text(closed, R.id.textViewBettingStatus));
        assertEquals("Betting is running for today", text(row(list, 1), R.id.textViewBettingStatus));
        // The slider's first child is its ViewPager, which holds one page per banner.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.imageSlider)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());

        RecyclerView.Adapter<?> before = list.getAdapter();
        ((TextView) main.getWindow().getDecorView().findViewById(R.id.textWalletBalance)).setText("");
        pullToRefresh(main.findViewById(R.id.refreshLayout));
        waitUntil(() -> list.getAdapter() != before && "5000".equals(balance(main)));

        // The wallet entry in the action bar starts the wallet screen.
        main.getWindow().getDecorView().findViewById(R.id.linearLayoutWallet).performClick();
        assertEquals(WalletActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void playOpensThePickerOnAnOpenBazaarOnlyAndDelhiIsComingSoon() {
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Row 0 is closed, so Play shows a dialog instead of starting the picker. next being null
        // confirms that nothing was started.
        row(list, 0).findViewById(R.id.buttonPlay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Bazaar is closed", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertNull(next());

        GameDashboardActivity picker = play(list, 1);
        assertEquals("Moonlight Market", picker.getTitle().toString());
        // The picker gets the tapped bazaar as a serializable extra named bazar. Moonlight Market
        // has id 2.
        assertEquals("2", ((BazaarList) picker.getIntent().getSerializableExtra("bazar")).getId());

        main.findViewById(R.id.textViewDelhiGame).performClick();
        assertEquals("Coming Soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactDialsTheDashboardNumberAndWhatsAppSaysWhenMissing() {
        MainActivity main = openMain();
        TextView call = main.findViewById(R.id.textViewCall);
        assertEquals("9000012345", call.getText().toString());
        // ACTION_DIAL only fills the dialer with the number and needs no call permission. The tel
        // URI carries the dashboard number shown above.
        call.performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000012345", dial.getDataString());

        main.findViewById(R.id.whatsAppChat).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starlineDashboardShowsItsSlotsAndOpensItsHistories() {
        MainActivity main = openMain();
        main.findViewById(R.id.textViewStarline).performClick();
        Dashboard2Activity starline = follow(Dashboard2Activity.class);
        RecyclerView slots = starline.findViewById(R.id.recyclerView);
        waitUntil(() -> row(slots, 1) != null);
        // Five slots. Row 0 is closed and shows its result 137-1; row 1 is still taking bets.
        assertEquals(5, slots.getAdapter().getItemCount());
        assertEquals("10:00 AM", text(row(slots, 0), R.id.textViewTime));
        assertEquals("137-1", text(row(slots, 0), R.id.textViewDigit));
        assertEquals("Betting is closed for today", text(row(slots, 0), R.id.textViewMsg));
        assertEquals("Betting is running for today", text(row(slots, 1), R.id.textViewMsg));

        // The bid and win history links start the starline versions of those histories.
        starline.findViewById(R.id.textViewBidHistory).performClick();
        assertEquals(BidHistoryAryanStarActivity.class.getName(), next().getComponent().getClassName());
        starline.findViewById(R.id.textViewWinHistory).performClick();
        assertEquals(WinningHistoryAryanStarActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Each tile of the picker: its id, the game it names and the bid screen it opens (null: hidden). */
    private static void assertTiles(GameDashboardActivity picker, String bazaarId, Object[][] tiles) {
        // Each tile is {view id, game name, bid screen class}, and a null class means the tile
        // must be hidden. Each shown tile's start is read with next right after its click, so
        // intents line up with tiles in order. Each intent must name the bid screen, carry the
        // game name as gameName and pass on the picker's bazaar.
        for (Object[] tile : tiles) {
            View view = picker.findViewById((Integer) tile[0]);
            if (tile[2] == null) {
                // The game name leads the failure message, so a failure says which tile broke.
                // Hidden tiles are not clicked.
                assertEquals(tile[1] + " hidden", View.GONE, view.getVisibility());
                continue;
            }
            assertEquals(tile[1] + " shown", View.VISIBLE, view.getVisibility());
            view.performClick();
            Intent bid = next();
            assertEquals(((Class<?>) tile[2]).getName(), bid.getComponent().getClassName());
            assertEquals(tile[1], bid.getStringExtra("gameName"));
            assertEquals(bazaarId, ((BazaarList) bid.getSerializableExtra("bazar")).getId());
        }
    }

    @Test
    public void mainPickerOpensEachMainBidScreen() {
        // Row 2 of the home list is the bazaar with id 3.
        GameDashboardActivity picker = play(openMain().findViewById(R.id.recyclerView), 2);
        // All nine tiles show for a main bazaar. The seven digit, panna and sangam games share one
        // bid screen, and the two motors share another.
        assertTiles(picker, "3", new Object[][]{
                {R.id.imageViewSingleJodi, "Single Digit", GameDetailActivity.class},
                {R.id.imageViewDoubleJodi, "Jodi Digit", GameDetailActivity.class},
                {R.id.imageViewSinglePanna, "Single Panna", GameDetailActivity.class},
                {R.id.imageViewDoublePanna, "Double Panna", GameDetailActivity.class},
                {R.id.imageViewTriplePanna, "Triple Panna", GameDetailActivity.class},
                {R.id.imageViewHalfSangam, "Half Sangam", GameDetailActivity.class},
                {R.id.imageViewFullSangam, "Full Sangam", GameDetailActivity.class},
                {R.id.imageViewSpMoter, "SP Motor", SpDpMoterActivity.class},
                {R.id.imageViewDpMoter, "DP Motor", SpDpMoterActivity.class}});
    }

    @Test
    public void starlinePickerHidesJodiAndSangamsAndOpensTheStarlineBidScreens() {
        MainActivity main = openMain();
        main.findViewById(R.id.textViewStarline).performClick();
        // Row 1 of the starline slots is the 12:00 PM slot, id 12, as the title and the bazar
        // extras confirm.
        GameDashboardActivity picker = play(follow(Dashboard2Activity.class).findViewById(R.id.recyclerView), 1);
        assertEquals("Aryan Star Games (12:00 PM)", picker.getTitle().toString());
        // Jodi and both sangams are hidden for starline; the other tiles open the starline bid
        // screens.
        assertTiles(picker, "12", new Object[][]{
                {R.id.imageViewSingleJodi, "Single Digit", PlayBidStarlineActivity.class},
                {R.id.imageViewDoubleJodi, "Jodi Digit", null},
                {R.id.imageViewSinglePanna, "Single Panna", PlayBidStarlineActivity.class},
                {R.id.imageViewDoublePanna, "Double Panna", PlayBidStarlineActivity.class},
                {R.id.imageViewTriplePanna, "Triple Panna", PlayBidStarlineActivity.class},
                {R.id.imageViewHalfSangam, "Half Sangam", null},
                {R.id.imageViewFullSangam, "Full Sangam", null},
                {R.id.imageViewSpMoter, "SP Motor", SpDpMoterStarlineActivity.class},
                {R.id.imageViewDpMoter, "DP Motor", SpDpMoterStarlineActivity.class}});
    }

    @Test
    public void profileShowsTheLoggedInNameAndMobile() {
        MainActivity main = openMain();
        shadowOf(main).clickMenuItem(R.id.action_profile);
        ProfileActivity profile = follow(ProfileActivity.class);
        // The fields are looked up from the window's decor view.
        assertEquals("Demo Player", text(profile.getWindow().getDecorView(), R.id.edit_name));
        assertEquals("9876543210", text(profile.getWindow().getDecorView(), R.id.edit_mobile_no));
    }

    @Test
    public void anOlderAppOpensTheUpdateScreenWhoseButtonOpensTheApk() {
        // CURRENT_VERSION is a static field that every test sees. It is saved here and restored in
        // finally, even when an assertion fails.
        String installed = Constants.CURRENT_VERSION;
        Constants.CURRENT_VERSION = "2.0.0"; // the server says 2.0.1
        try {
            loginAsDemoUser();
            // openMain is not used: this test waits only for a started screen, not for the home
            // list.
            Robolectric.buildActivity(MainActivity.class).setup();
            // peekNextStartedActivity leaves the intent queued, unlike next, so follow can still
            // act on it.
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            UpdateAppActivity update = follow(UpdateAppActivity.class);
            update.findViewById(R.id.update_now).performClick();
            // The update button starts a view intent for the app's download link.
            Intent view = next();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://updates.example/landing/app.apk", view.getDataString());
        } finally {
            Constants.CURRENT_VERSION = installed;
        }
    }

    @Test
    public void theCurrentVersionOpensNoUpdateScreen() {
        openMain();
        // With the installed version, nothing has been started after half a second of answers.
        settle();
        assertNull(next());
    }

    @Test
    public void logoutReturnsToLoginAndTheNextStartOpensLogin() {
        MainActivity main = openMain();
        // Logout starts the login screen.
        shadowOf(main).clickMenuItem(R.id.action_logout);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        follow(UserLogIn.class);

        // A fresh splash start also goes to login, so logout must have ended the stored session,
        // not only left the screen.
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        follow(UserLogIn.class);
    }

    @Test
    public void theSharedTimestampFormatWritesMonthAndTheDaysHour() {
        Calendar at = Calendar.getInstance();
        // 7 March 2026 at 14:05:09 must print as 20260307140509: year, month 03, day, 24-hour 14,
        // minute and second. A month misread as minutes would give 05, and a 12-hour clock would
        // give 02.
        at.set(2026, Calendar.MARCH, 7, 14, 5, 9);
        assertEquals("20260307140509", Constants.simpleDateFormat.format(at.getTime()));
    }

    @Test
    public void roundTwoDecimalsRoundsUnderACommaLocale() {
        Locale device = Locale.getDefault();
        // Germany writes decimals with a comma. The JVM default locale is shared by later tests,
        // so it is restored in finally.
        Locale.setDefault(Locale.GERMANY);
        try {
            // 3.14159 must come back as exactly 3.14, hence a delta of 0.
            assertEquals(3.14, Constants.roundTwoDecimals(3.14159), 0);
        } finally {
            Locale.setDefault(device);
        }
    }
}
