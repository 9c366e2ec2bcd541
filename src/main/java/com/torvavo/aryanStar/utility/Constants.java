package com.torvavo.aryanStar.utility;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Process-wide values. Fields that are not final are set at runtime and are lost when the process
 * dies.
 */
public class Constants {
    public static String AUTHKEY;
    //simpleDateFormat
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    /**
     * SimpleDateFormat keeps mutable state, so these shared instances are meant for one thread at
     * a time.
     */
    public static SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd-MMM-yyyy", Locale.US);
    //current date from simple date format.

    public static String DATE = simpleDateFormat.format(new Date());
    /**
     * DATE and CURRENT_DATE are computed once, when the class loads. They do not roll over at
     * midnight while the process lives.
     */
    public static String CURRENT_DATE = currentDateFormat.format(new Date());
    public static final String DEFAULT_USER_IMAGE = "";
    public static final int REQUEST_LOCATION = 1;
    //Notification
    public static boolean NOTIFICATION_BADGE;
    public static String USER_ROLE, USER_NAME, USER_ID, MOBILE_NO, WALLET_BALANCE;
    public static String WHATSAPP_MOBILE_NO, MPIN, IMAGE_URL;
    public static String CURRENT_VERSION = "2.0.1";
    public static final String USER_CRAD = "user_crad";
    //for user roles
    public static final String ROLE_STUDENT = "100";
    public static final String ROLE_TEACHER = "200";
    public static final String ROLE_ADMIN = "300";
    public static final String ROLE_SUPER_ADMIN = "400";
    public static final String ROLE_OTHER_USER = "000";
    //request codes
    public static final int PERMISSION_REQUEST_CODE = 200;
    public static final int STORAGE_REQUEST_CODE = 400;
    public static final int PERMISSION_REQUEST_CONTACT = 100;
    public static final int CAMERA_REQUEST_CODE = 300;
    //pick from gallery request code
    public static final int IMAGE_PICK_GALLERY_CODE = 1000;
    //pick from camera request code
    public static final int IMAGE_PICK_CAMERA_CODE = 1001;

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The match is case-sensitive. Manufacturer "Acme" with model "X1" gives "Acme X1", and
        // model "Acme X1" is returned unchanged.
        return model.startsWith(manufacturer) ? model : (manufacturer + " " + model);
    }

    /**
     * validates an email address
     *
     * @param emailAddress
     * @return boolean
     */
    public static boolean emailValidator(String emailAddress) {

        Pattern pattern;

        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(emailAddress);
        return matcher.matches();

    }

    //hide keyboard
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //valid password

    public static boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;
        // Requires a digit, a lowercase letter and one of @#$%^&+=, with no whitespace and at
        // least 4 characters. "ab1@" passes; "AB1@" fails for lack of lowercase.
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    /**
     * "#.##" drops trailing zeros: 3.14159 gives "3.14" and then 3.14, and 2.0 gives "2" and then
     * 2.0. US symbols keep the decimal point a dot, which Double.valueOf reads, on any device locale.
     */
    public static double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }


}
