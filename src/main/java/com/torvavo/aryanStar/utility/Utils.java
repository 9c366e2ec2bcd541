/*
 * Collects static UI helpers: toasts, a success-status check, opening a WhatsApp chat, a titled OK
 * dialog, an input length limit, sharing a referral text, storage permissions and the device id.
 * The permission helpers cast Context to Activity, so they must be given an Activity.
 */
package com.torvavo.aryanStar.utility;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.User;

public class Utils {

    /**
     * Serves as the request code for the permission request; the result comes back in
     * onRequestPermissionsResult with code 1.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The match ignores case, so "SUCCESS" returns true. A null status throws.
     */
    public static boolean isSuccess(String status) {
        if (status.equalsIgnoreCase("success"))
            return true;
        return false;
    }

    /**
     * Adds the +91 country code itself, so the caller must pass the national number without it. If
     * WhatsApp is not installed, resolveActivity returns null and nothing happens, with no message
     * to the user.
     */
    public static void openWhatsApp(Context context, String phoneNumberWithoutPlus) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + "+91" + phoneNumberWithoutPlus;
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                context.startActivity(i);
            }
        } catch (Exception ex) {
            Log.e("ERROR WHATSAPP", ex.toString());
        }
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    public static void selectBazaarTypeDialog(Context context, String title, String desc) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        ///inflate dialog layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root drops the layout params of the XML root, which is why the
        // lint warning is suppressed.
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.layout_select_bazar_type_dialog, null, false);
        TextView txtTitle, txtDesc;
        txtTitle = dialogView.findViewById(R.id.tvTitle);
        txtDesc = dialogView.findViewById(R.id.tvDesc);
        txtTitle.setText(title);
        txtDesc.setText(desc);
        dialogBuilder.setView(dialogView)
                .setPositiveButton("OK", null)
                .create()
                .show();
    }


    /**
     * Replaces any filters already on the EditText. The first filter returns null and so accepts
     * input unchanged; the LengthFilter then cuts anything beyond maxLength, so with 10, pasting
     * 12 characters keeps only what fits.
     */
    public static void setMaxtLength(int maxLength, EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(final CharSequence src, final int start,
                                       final int end, final Spanned dst, final int dstart, final int dend) {
                // accept the input unchanged
                return null;
            }
        }, (new InputFilter.LengthFilter(maxLength))});
    }


    /**
     * Share App to other App
     */
    public static void openShareApp(Context context, User user) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The shared text is the referral line, then the install line with the app name, then
            // the store link.
            String shareBody = "Install and Earn points in wallet using my referral .\nUse REFERRAL CODE : " + user.getRefCode();
            String shareSub = "\nClick on below link and install " + context.getResources().getString(R.string.app_name) +" app. ";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + shareSub + "\n"+ "https://play.google.com/store/apps/details?id=com.torvavo.aryanStar");
            // The chooser lets the user pick the target app each time instead of using a default.
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception ex) {
            Log.e("ShareApp-:", ex.getMessage());
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only when both read and write are granted. Otherwise it starts the request and
     * returns false at once; the answer arrives later in the permission callback.
     */
    public static boolean checkPermissionsStorage(Context context) {
        int readPermission = ContextCompat.checkSelfPermission(((Activity) context), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissionsStorage(context);
        return false;
    }

    public static void requestPermissionsStorage(Context context) {
        // The same dialog also asks for CAMERA.
        ActivityCompat.requestPermissions(((Activity) context), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_TAKE_PHOTO);
    }


    /**
     * Returns ANDROID_ID. From API 26 this value differs per app signing key and per user, and it
     * can change after a factory reset.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
