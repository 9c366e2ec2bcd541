/*
 * Runs the wallet screens against the backend in the server field, with the demo user logged in
 * before each test. The tests walk from the main screen to the wallet hub and each screen it
 * opens. They cover add and withdraw requests and their checks, the fund request history's order
 * and its load failure, and point transfers, from the number lookup and confirm dialog through to
 * both users' balances. fundScreen, submitFund, transferTo and confirm hold the steps the tests
 * share; a fund screen finishing is taken as the sign that its request was accepted.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torvavo.aryanStar.activities.AddFundActivity;
import com.torvavo.aryanStar.activities.FundRequestHistoryActivity;
import com.torvavo.aryanStar.activities.PointTransferActivity;
import com.torvavo.aryanStar.activities.WalletActivity;
import com.torvavo.aryanStar.activities.WinningHistoryActivity;
import com.torvavo.aryanStar.activities.WithdrawFundActivity;
import com.torvavo.aryanStar.https.Urls;
import com.torvavo.aryanStar.utility.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {

    @Before
    public void login() {
        loginAsDemoUser();
    }

    @Test
    public void theMainScreensWalletOpensTheHubWhichOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the balance fetch to fill the static Constants.WALLET_BALANCE and for the
        // wallet entry to exist before clicking it.
        waitUntil(() -> "5000".equals(Constants.WALLET_BALANCE) && main.findViewById(R.id.linearLayoutWallet) != null);
        main.findViewById(R.id.linearLayoutWallet).performClick();
        WalletActivity wallet = follow(WalletActivity.class);
        assertEquals("5000", text(wallet, R.id.textViewAmount));
        // Parallel arrays: the action at index i must open the screen at index i, so both need the
        // same length and order.
        int[] actions = {R.id.textViewAddFunds, R.id.textViewWithdrawFunds, R.id.textViewFundRequest,
                R.id.textViewTransferPoints, R.id.textViewWinningHistory};
        Class<?>[] screens = {AddFundActivity.class, WithdrawFundActivity.class, FundRequestHistoryActivity.class,
                PointTransferActivity.class, WinningHistoryActivity.class};
        for (int i = 0; i < actions.length; i++) {
            wallet.findViewById(actions[i]).performClick();
            // asSubclass gives the Class<? extends Activity> that follow needs.
            follow(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void addFundsRequiresAnAmountThenSendsTheRequest() {
        AddFundActivity screen = fundScreen(AddFundActivity.class);
        // An empty amount sets "Required" on the TextInputLayout and sends nothing.
        screen.findViewById(R.id.button).performClick();
        assertEquals("Required", error(screen));
        submitFund(screen, "500");
        assertEquals("Add fund request of 500 submitted; it is pending", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawSendsTheRequest() {
        submitFund(fundScreen(WithdrawFundActivity.class), "1500");
        assertEquals("Withdrawal request of 1500 submitted; it is pending", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawRefusesEmptySmallAndWholeBalanceAmounts() {
        WithdrawFundActivity screen = fundScreen(WithdrawFundActivity.class);
        // Each pair is typed text and expected error. 999 is under the 1000 minimum. 5000 equals
        // the balance fundScreen sets, so a withdrawal of the whole balance is refused.
        // 99999999999 is beyond int range and still gets the balance message.
        String[][] cases = {{"", "Required"}, {"999", "Minimum withdrawal amount is Rs. 1000.0"},
                {"5000", "Insufficient Balance In Your Wallet"}, {"99999999999", "Insufficient Balance In Your Wallet"}};
        for (String[] c : cases) {
            this.<EditText>view(screen, R.id.textfieldAmount).setText(c[0]);
            screen.findViewById(R.id.button).performClick();
            assertEquals(c[1], error(screen));
        }
        // None of the refused amounts may close the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void fundRequestHistoryListsTheRequestsNewestFirst() {
        submitFund(fundScreen(AddFundActivity.class), "500");
        submitFund(fundScreen(WithdrawFundActivity.class), "1500");
        FundRequestHistoryActivity history = Robolectric.buildActivity(FundRequestHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        // Measuring and laying out makes the RecyclerView create its row views; getChildAt only
        // returns rows that have been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Only the two requests submitted above appear, so the history holds nothing from before
        // this test.
        assertEquals(2, list.getAdapter().getItemCount());
        // The newest request comes first, so the 1500 withdrawal is row 0 and the 500 add is row
        // 1.
        assertEquals("Request to  withdraw fund of Rs. 1500/- is pending.",
                ((TextView) list.getChildAt(0).findViewById(R.id.textViewDesc)).getText().toString());
        assertEquals("Request to add fund of Rs. 500/- is pending.",
                ((TextView) list.getChildAt(1).findViewById(R.id.textViewDesc)).getText().toString());
    }

    @Test
    public void fundRequestHistorySaysSoWhenItCannotLoad() {
        // Sets the system property named by Urls.SERVER_PROPERTY to the server URL plus "/gone",
        // so the app's requests go to paths the server does not serve.
        System.setProperty(Urls.SERVER_PROPERTY, server.url() + "/gone");
        Robolectric.buildActivity(FundRequestHistoryActivity.class).setup();
        waitUntil(() -> "Fund requests not loaded, please try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pointTransferConfirmClosesItsDialogSoOneTapSendsOneTransfer() {
        PointTransferActivity screen = transferTo("9123456780");
        confirm(screen, "200");
        // The dialog must already be closed right after the confirm tap, before any answer
        // arrives, so a second tap cannot send a second transfer.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(screen::isFinishing);
        // 5000 - 200 = 4800 shows exactly one transfer of 200 left user 1's wallet.
        assertEquals("4800", server.wallet("1"));
    }

    @Test
    public void pointTransferMovesThePointsToTheLookedUpUser() {
        PointTransferActivity screen = transferTo("9123456780");
        assertEquals("Second Player", text(screen, R.id.textViewName));
        confirm(screen, "200");
        waitUntil(() -> "4800".equals(server.wallet("1")));
        // User 2 goes from 1000 to 1200, receiving the same 200.
        assertEquals("1200", server.wallet("2"));
        waitUntil(screen::isFinishing); // the app has its answer only after the server has moved the points
        // After the transfer the app starts MainActivity.
        follow(MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pointTransferRefusesUnknownNumbersFewPointsAndMoreThanTheWallet() {
        PointTransferActivity screen = transferTo("9000000000");
        // For an unknown number the lookup shows a toast and keeps Submit disabled.
        assertEquals("No user found with this mobile number", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.buttonSubmit).isEnabled());

        this.<EditText>view(screen, R.id.editTextMobileNo).setText("9123456780");
        // Typing a registered number triggers a new lookup, which enables Submit.
        waitUntil(() -> screen.findViewById(R.id.buttonSubmit).isEnabled());
        this.<EditText>view(screen, R.id.editTextPoints).setText("99");
        screen.findViewById(R.id.buttonSubmit).performClick();
        // 99 is refused on the field itself, before any dialog opens.
        assertEquals("Minimum Points must be greater then 100", this.<EditText>view(screen, R.id.editTextPoints).getError());

        // 6000 is more than the 5000 balance, yet the confirm dialog still opens; the refusal
        // comes back as a toast from the server's answer.
        confirm(screen, "6000");
        waitUntil(() -> "Insufficient points in your wallet".equals(ShadowToast.getTextOfLatestToast()));
        // The refused transfer leaves user 1's balance at 5000, and the screen stays open.
        assertEquals("5000", server.wallet("1"));
        assertFalse(screen.isFinishing());
    }

    /** A fund screen as the wallet opens it, with the balance the app fetched. */
    private static <T extends Activity> T fundScreen(Class<T> screen) {
        // The static is set before setup(), because setup() is when the screen is created.
        Constants.WALLET_BALANCE = "5000";
        return Robolectric.buildActivity(screen).setup().get();
    }

    private void submitFund(Activity screen, String amount) {
        this.<EditText>view(screen, R.id.textfieldAmount).setText(amount);
        screen.findViewById(R.id.button).performClick();
        // Blocks until the screen finishes, which follows an accepted request.
        waitUntil(screen::isFinishing);
    }

    private PointTransferActivity transferTo(String mobile) {
        PointTransferActivity screen = Robolectric.buildActivity(PointTransferActivity.class).setup().get();
        // Clears earlier toasts so the wait below reacts only to this lookup's answer.
        ShadowToast.reset();
        this.<EditText>view(screen, R.id.editTextMobileNo).setText(mobile);
        // Either outcome ends the wait: a found user enables Submit, and an unknown number shows a
        // toast.
        waitUntil(() -> screen.findViewById(R.id.buttonSubmit).isEnabled() || ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    /** Types the points, presses Submit and confirms in the dialog. */
    private void confirm(PointTransferActivity screen, String points) {
        this.<EditText>view(screen, R.id.editTextPoints).setText(points);
        screen.findViewById(R.id.buttonSubmit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must echo the typed points exactly, as "will receive " followed by the
        // number.
        assertEquals("will receive " + points, ((TextView) dialog.findViewById(R.id.textViewSenderAmount)).getText().toString());
        // This buttonSubmit is looked up in the dialog; it is the dialog's button, not the
        // screen's button with the same id.
        dialog.findViewById(R.id.buttonSubmit).performClick();
    }

    private static String error(Activity screen) {
        CharSequence error = ((TextInputLayout) screen.findViewById(R.id.textfieldLayoutAmount)).getError();
        // Null when no error is set, so an assertEquals against null passes for a field with no
        // error.
        return error == null ? null : error.toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Activity screen, int id) {
        return (V) screen.findViewById(id);
    }
}
