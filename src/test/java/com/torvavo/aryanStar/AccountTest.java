/*
 * Drives the account screens in Robolectric against the server that AppTest starts. Each test
 * types into views, clicks, then uses waitUntil to wait for a toast, a field error, a dialog or a
 * started activity, and moves on with follow, which takes the next intent from the application's
 * started-activity queue. started only peeks at that queue, so a later follow still finds the
 * intent. OTPs are read from server.lastOtp rather than from the UI. Session checks read the app's
 * saved preferences file.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.torvavo.aryanStar.activities.ChangePassword;
import com.torvavo.aryanStar.activities.ForgotPasswordActivity;
import com.torvavo.aryanStar.activities.MpinActivity;
import com.torvavo.aryanStar.activities.OtpVerify;
import com.torvavo.aryanStar.activities.RegisterUser;
import com.torvavo.aryanStar.activities.UserLogIn;
import com.torvavo.aryanStar.https.Urls;
import com.torvavo.aryanStar.utility.Constants;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Register with OTP and MPIN, log in, forgot password and change password, through the app's screens. */
public class AccountTest extends AppTest {

    /**
     * Not registered when a test starts, unlike 9876543210, which these tests log in to with
     * password demo1234 as USER_ID 1.
     */
    private static final String NEW_MOBILE = "9000000001";

    @Test
    public void registeringVerifiesTheOtpSetsAnMpinAndOpensTheMainScreen() {
        OtpVerify otp = registerNewPlayer();
        type(otp, R.id.firstPinView, server.lastOtp(NEW_MOBILE));
        click(otp, R.id.button_verify_otp);
        // OTP checking is asynchronous, so the test waits until the latest dialog is the one
        // holding the MPIN field.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textInputMpin) != null);
        // The mobile number is already saved in the session before any MPIN is set.
        assertEquals(NEW_MOBILE, session().getString("MOBILE_NO", null));

        AlertDialog mpinDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) mpinDialog.findViewById(R.id.textInputMpin)).setText("2468");
        mpinDialog.findViewById(R.id.buttonSubmit).performClick();
        MpinActivity mpin = follow(MpinActivity.class);
        // A wrong PIN (1111) shows the error and keeps the screen open. Only the MPIN set in the
        // dialog (2468) leads on to MainActivity.
        pressPin(mpin, "1111");
        assertEquals(View.VISIBLE, mpin.findViewById(R.id.textViewError).getVisibility());
        pressPin(mpin, "2468");
        follow(MainActivity.class);
    }

    @Test
    public void aWrongOtpShowsTheServersMessageAndResendMakesANewOne() {
        OtpVerify otp = registerNewPlayer();
        String first = server.lastOtp(NEW_MOBILE);
        // Picks a code that can never match: 222222 if the real one is 111111, otherwise 111111.
        type(otp, R.id.firstPinView, first.equals("111111") ? "222222" : "111111");
        click(otp, R.id.button_verify_otp);
        waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));

        click(otp, R.id.buttonResendOtp);
        waitUntil(() -> ("OTP sent to " + NEW_MOBILE).equals(ShadowToast.getTextOfLatestToast()));
        // Resending must replace the code on the server and not repeat the first one.
        assertNotEquals(first, server.lastOtp(NEW_MOBILE));
    }

    @Test
    public void registeringChecksTheMobileFieldAndRefusesAKnownNumber() {
        RegisterUser form = openRegisterForm();
        type(form, R.id.textInputEditTextUserFullName, "Someone");
        type(form, R.id.textInputEditTextUserName, "someone");
        type(form, R.id.textInputEditTextUserPassword, "pass1234");
        click(form, R.id.buttonSignUp);
        // The empty mobile field is caught on the form before any request is sent.
        assertEquals("Please Enter Mobile No.", error(form, R.id.textInputLayoutUserMobile));

        type(form, R.id.textInputEditTextUserMobile, "9876543210");
        click(form, R.id.buttonSignUp);
        waitUntil(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        // The refused sign-up started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loggingInWithTheRightPasswordSavesTheSessionAndOpensTheMainScreen() {
        logIn("9876543210", "demo1234");
        follow(MainActivity.class);
        assertEquals("1", session().getString("USER_ID", null));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageUnderThePasswordField() {
        UserLogIn login = logIn("9876543210", "wrong");
        assertEquals("Invalid mobile number or password", error(login, R.id.text_input_layout_user_password));
    }

    @Test
    public void forgotPasswordSendsAnOtpThenSetsANewPassword() {
        UserLogIn login = Robolectric.buildActivity(UserLogIn.class).setup().get();
        click(login, R.id.text_forgot_password);
        OtpVerify otp = follow(OtpVerify.class);
        type(otp, R.id.text_input_editText_user_mobile, "9000000009");
        click(otp, R.id.button_send_otp);
        waitUntil(() -> "This mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        // For an unknown number the OTP entry stays hidden.
        assertNotEquals(View.VISIBLE, otp.findViewById(R.id.firstPinView).getVisibility());

        type(otp, R.id.text_input_editText_user_mobile, "9876543210");
        click(otp, R.id.button_send_otp);
        waitUntil(() -> otp.findViewById(R.id.firstPinView).getVisibility() == View.VISIBLE);
        type(otp, R.id.firstPinView, server.lastOtp("9876543210"));
        click(otp, R.id.button_verify_otp);
        // Waits until the screen has started the next activity without taking its intent, which
        // follow then takes.
        waitUntil(AccountTest::started);

        ForgotPasswordActivity reset = follow(ForgotPasswordActivity.class);
        type(reset, R.id.text_new_password, "fresh123");
        type(reset, R.id.text_confirm_password, "fresh123");
        click(reset, R.id.change_password);
        waitUntil(AccountTest::started);
        // After the reset the app returns to the login screen. Logging in with the new password
        // proves the server stored it.
        follow(UserLogIn.class);
        logIn("9876543210", "fresh123");
        follow(MainActivity.class);
    }

    @Test
    public void changingThePasswordChecksTheCurrentOneThenLetsTheUserLogInWithTheNewOne() {
        loginAsDemoUser();
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        type(change, R.id.text_current_password, "wrong");
        type(change, R.id.text_new_password, "other123");
        type(change, R.id.text_confirm_password, "other123");
        click(change, R.id.change_password);
        // The current-password check is a server round trip, so the test waits for the error to
        // appear.
        waitUntil(() -> error(change, R.id.user_password_input) != null);
        assertEquals("Invalid mobile number or password", error(change, R.id.user_password_input));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(change, R.id.text_current_password, "demo1234");
        type(change, R.id.text_new_password, "fresh123");
        type(change, R.id.text_confirm_password, "fresh123");
        click(change, R.id.change_password);
        waitUntil(AccountTest::started);
        follow(MainActivity.class);

        logIn("9876543210", "fresh123");
        follow(MainActivity.class);
    }

    @Test
    public void anErrorStatusFromTheServerIsShownOnEachAccountScreen() {
        // The /gone prefix sends every call to a path the server does not know. Its reply text,
        // with that full path, is what the screens must show.
        System.setProperty(Urls.SERVER_PROPERTY, server.url() + "/gone");
        UserLogIn login = logIn("9876543210", "demo1234");
        assertEquals("Unknown path: /gone/user_api/login", error(login, R.id.text_input_layout_user_password));

        signUpNewPlayer();
        // Sign-up shows a different text, an exception naming the missing "code" value, rather
        // than the server's message.
        waitUntil(() -> "Exception : No value for code".equals(ShadowToast.getTextOfLatestToast()));

        // Built directly with the mobileNo extra, since sign-up cannot reach this screen while the
        // server is failing.
        OtpVerify otp = Robolectric.buildActivity(OtpVerify.class,
                new Intent().putExtra("mobileNo", NEW_MOBILE)).setup().get();
        type(otp, R.id.firstPinView, "123456");
        click(otp, R.id.button_verify_otp);
        waitUntil(() -> "Unknown path: /gone/user_api/otp_verify".equals(ShadowToast.getTextOfLatestToast()));
        click(otp, R.id.buttonResendOtp);
        waitUntil(() -> "Unknown path: /gone/user_api/resend_otp".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three failures opened a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Signs up a new player and lands on the OTP screen. */
    private static OtpVerify registerNewPlayer() {
        signUpNewPlayer();
        waitUntil(AccountTest::started);
        OtpVerify otp = follow(OtpVerify.class);
        // A visible PIN field shows the screen arrived with the OTP already sent. In the
        // forgot-password path it stays hidden until Send OTP succeeds.
        assertEquals(View.VISIBLE, otp.findViewById(R.id.firstPinView).getVisibility());
        return otp;
    }

    /** From the login screen's sign-up link, fills the form and taps Sign Up. */
    private static void signUpNewPlayer() {
        RegisterUser form = openRegisterForm();
        type(form, R.id.textInputEditTextUserFullName, "New Player");
        type(form, R.id.textInputEditTextUserName, "newbie");
        type(form, R.id.textInputEditTextUserMobile, NEW_MOBILE);
        type(form, R.id.textInputEditTextUserPassword, "pass1234");
        click(form, R.id.buttonSignUp);
    }

    private static RegisterUser openRegisterForm() {
        UserLogIn login = Robolectric.buildActivity(UserLogIn.class).setup().get();
        // The sign-up link is the view with id buttonSignIn.
        click(login, R.id.buttonSignIn);
        return follow(RegisterUser.class);
    }

    /** Opens the login screen, types the credentials and waits for the next screen or an error. */
    private static UserLogIn logIn(String mobile, String password) {
        UserLogIn login = Robolectric.buildActivity(UserLogIn.class).setup().get();
        type(login, R.id.text_input_editText_user_mobile, mobile);
        type(login, R.id.text_input_editText_user_password, password);
        click(login, R.id.button_log_in);
        // Returns on either outcome, so callers that expect an error don't time out. Each caller
        // then checks which outcome it expected.
        waitUntil(() -> started() || error(login, R.id.text_input_layout_user_password) != null);
        return login;
    }

    private static void pressPin(MpinActivity mpin, String pin) {
        for (char digit : pin.toCharArray()) {
            ArrayList<View> key = new ArrayList<>();
            // Finds the key by its label and presses the first match, so each digit must label
            // only one view in the pin pad.
            mpin.findViewById(R.id.pinView).findViewsWithText(key, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            key.get(0).performClick();
        }
    }

    private static SharedPreferences session() {
        // Mode 0 is MODE_PRIVATE. This is the same file loginAsDemoUser writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.USER_CRAD, 0);
    }

    private static boolean started() {
        // Peeks rather than pops, leaving the intent for follow.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String error(Activity screen, int id) {
        CharSequence error = ((TextInputLayout) screen.findViewById(id)).getError();
        // Null when the layout shows no error.
        return error == null ? null : error.toString();
    }
}
