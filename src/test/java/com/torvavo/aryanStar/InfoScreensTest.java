/*
 * Tests the screens reached from the home screen's menu against the test server. The bank detail
 * form is loaded, saved section by section, checked for empty fields and made to fail. The game
 * rate, how-to-play and notice screens are checked for the content they load. Every test starts
 * through openFromMenu, which logs in the demo user, opens the home screen and clicks one menu
 * item. Fields and lists fill asynchronously, so each check first waits for text or a row the
 * server's answer sets, and each save is judged by the toast it shows.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavo.aryanStar.activities.BankDetailActivity;
import com.torvavo.aryanStar.activities.GameRateActivity;
import com.torvavo.aryanStar.activities.HowToPlayActivity;
import com.torvavo.aryanStar.activities.NoticeActivity;
import com.torvavo.aryanStar.https.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The screens of the main menu: bank details, game rates, how to play and the notice board. */
public class InfoScreensTest extends AppTest {

    /** Logs in, opens the home screen and picks the menu entry; returns the screen it opens. */
    private static <T extends Activity> T openFromMenu(int item, Class<T> screen) {
        loginAsDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's activity shadow passes the item to the activity's options-menu handler
        // without drawing a menu. The screen this starts is then handed to follow.
        shadowOf(main).clickMenuItem(item);
        return follow(screen);
    }

    /** Opens the bank details and waits until the saved details, with this address, are in the fields. */
    private static BankDetailActivity openBankDetails(String savedAddress) {
        BankDetailActivity bank = openFromMenu(R.id.action_bank_details, BankDetailActivity.class);
        // The address is the sign that the saved details have arrived. Other fields read before it
        // matches could still be unfilled.
        waitUntil(() -> text(bank, R.id.editTextAddress).equals(savedAddress));
        return bank;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null until that row is laid out, so callers first
        // wait for a row.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens a section by its header, types its fields (id, text, ...), saves, and waits for the server's answer. */
    private static void saveSection(Activity bank, int header, int section, int save, String answer, Object... fields) {
        bank.findViewById(header).performClick();
        // Tapping the header must leave the section's body visible before its fields are typed.
        assertEquals(View.VISIBLE, bank.findViewById(section).getVisibility());
        // fields alternates an Integer view id with its String text and is read two at a time. An
        // odd count or a swapped pair throws.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) bank.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        bank.findViewById(save).performClick();
        // The toast is the only sign of the server's answer, so its text must match exactly.
        waitUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankDetailsSavedSectionBySectionShowOnReopening() {
        // 7 Hill Street, Mumbai and 400001 are the demo user's details before any edit.
        BankDetailActivity bank = openBankDetails("7 Hill Street");
        assertEquals("Mumbai", text(bank, R.id.editTextCity));
        assertEquals("400001", text(bank, R.id.editTextPincode));
        saveSection(bank, R.id.linearLayoutHeaderBankAddressDetail, R.id.linearLayoutBankAddressDetail,
                R.id.buttonSaveBankAddress, "Address updated successfully",
                R.id.editTextAddress, "12 Lake Road", R.id.editTextCity, "Pune", R.id.editTextPincode, "411001");
        saveSection(bank, R.id.linearLayoutHeaderAddBankDetail, R.id.linearLayoutAddBankDetail,
                R.id.buttonSaveBankDetail, "Bank details updated successfully",
                R.id.editTextAccountNumber, "1234567890", R.id.editTextBankName, "State Bank",
                R.id.editTextIfscCode, "SBIN0001234", R.id.editTextAcHolderName, "Demo Player");
        saveSection(bank, R.id.linearLayoutHeaderAddPaytmNumber, R.id.linearLayoutAddPaytmNumber,
                R.id.buttonPaytm, "Paytm number updated successfully", R.id.editTextPaytmNumber, "9000000001");
        saveSection(bank, R.id.linearLayoutHeaderAddGooglePay, R.id.linearLayoutAddGooglePay,
                R.id.buttonGooglePayNumber, "Google Pay number updated successfully", R.id.editTextGooglePayNumber, "9000000002");
        saveSection(bank, R.id.linearLayoutHeaderAddPhonePayNumber, R.id.linearLayoutAddPhonePay,
                R.id.buttonPonePayNumber, "PhonePe number updated successfully", R.id.editTextPhonePayNumber, "9000000003");

        // A new screen loads again from the server, so the new values appearing there show the
        // saves were stored, not just left in the old fields.
        BankDetailActivity reopened = openBankDetails("12 Lake Road");
        assertEquals("Pune", text(reopened, R.id.editTextCity));
        assertEquals("411001", text(reopened, R.id.editTextPincode));
        assertEquals("1234567890", text(reopened, R.id.editTextAccountNumber));
        assertEquals("State Bank", text(reopened, R.id.editTextBankName));
        assertEquals("SBIN0001234", text(reopened, R.id.editTextIfscCode));
        assertEquals("Demo Player", text(reopened, R.id.editTextAcHolderName));
        assertEquals("9000000001", text(reopened, R.id.editTextPaytmNumber));
        assertEquals("9000000002", text(reopened, R.id.editTextGooglePayNumber));
        assertEquals("9000000003", text(reopened, R.id.editTextPhonePayNumber));
    }

    @Test
    public void aBankDetailsSaveWithAnEmptyFieldSaysWhichAndSendsNothing() {
        BankDetailActivity bank = openBankDetails("7 Hill Street");
        bank.findViewById(R.id.linearLayoutHeaderBankAddressDetail).performClick();
        ((EditText) bank.findViewById(R.id.editTextAddress)).setText("");
        bank.findViewById(R.id.buttonSaveBankAddress).performClick();
        // The check puts its message on the empty field itself.
        assertEquals("Please Enter Address", ((EditText) bank.findViewById(R.id.editTextAddress)).getError().toString());
        ((EditText) bank.findViewById(R.id.editTextAddress)).setText("12 Lake Road");
        ((EditText) bank.findViewById(R.id.editTextCity)).setText("");
        bank.findViewById(R.id.buttonSaveBankAddress).performClick();
        assertEquals("Please Enter City Name", ((EditText) bank.findViewById(R.id.editTextCity)).getError().toString());
        // Waits 300 ms so that a request, had one gone out, would have had time to answer with a
        // toast. No toast means neither save reached the server.
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getLatestToast()); // no answer from the server: nothing was sent
    }

    @Test
    public void aBankDetailsSaveThatFailsSaysItWasNotSaved() {
        BankDetailActivity bank = openBankDetails("7 Hill Street");
        // Set after the screen has loaded, so the details come from the working server and only
        // the save goes to the missing path under /gone.
        System.setProperty(Urls.SERVER_PROPERTY, server.url() + "/gone");
        saveSection(bank, R.id.linearLayoutHeaderBankAddressDetail, R.id.linearLayoutBankAddressDetail,
                R.id.buttonSaveBankAddress, "Details not saved, please try again", R.id.editTextAddress, "12 Lake Road");
    }

    @Test
    public void gameRatesShowTheMessageAndEachGamesRate() {
        GameRateActivity rates = openFromMenu(R.id.action_game_rates, GameRateActivity.class);
        RecyclerView list = rates.findViewById(R.id.rvGameRates);
        // Waiting on row 1 makes sure the list is laid out before its holders are read.
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Winning points for every 10 points played", text(rates, R.id.tvMessage));
        // Nine games are listed. Row 1 is Jodi Digit, paying 900 for each 10 played, as the
        // heading message describes.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("Jodi Digit", text(list, 1, R.id.tvGameName));
        assertEquals("10 - 900", text(list, 1, R.id.tvGameRate));
    }

    @Test
    public void howToPlayShowsTheTextAndTheLinks() {
        HowToPlayActivity howTo = openFromMenu(R.id.action_how_to_play, HowToPlayActivity.class);
        RecyclerView links = howTo.findViewById(R.id.rvLinks);
        waitUntil(() -> links.findViewHolderForAdapterPosition(1) != null);
        assertTrue(text(howTo, R.id.textView).startsWith("Pick an open bazaar, choose a game"));
        // Two links; row 1's title cell shows its link text.
        assertEquals(2, links.getAdapter().getItemCount());
        assertEquals("https://videos.example/how-to-play/sangam", text(links, 1, R.id.textViewTitle));
    }

    @Test
    public void noticeBoardShowsItsTextsAndWhatsAppSaysWhenMissing() {
        NoticeActivity notice = openFromMenu(R.id.action_notice_board, NoticeActivity.class);
        waitUntil(() -> text(notice, R.id.tvHeading).equals("Notice Board"));
        assertEquals("9000012345", text(notice, R.id.textViewMobileNo));
        assertTrue(text(notice, R.id.tvNotice).startsWith("Results are declared"));
        assertTrue(text(notice, R.id.tvWithdrawal).startsWith("Withdrawal requests are processed"));
        // No WhatsApp app is installed under the test, so the chat button shows a toast instead of
        // starting a chat.
        notice.findViewById(R.id.whatsAppChat).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }
}
