/*
 * Holds one bid record together with its win outcome, filled by Gson from the JSON keys named in
 * @SerializedName, and carries a nested static helper class for screen actions. @Expose marks all
 * sixteen instance fields, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads
 * and writes every one of them. The record has no logic: its getters and setters store and return
 * fields unchanged. ConstantsMethod needs no instance of the record and acts only through the
 * Context, TextView or Activity passed in.
 */
package com.torvavo.aryanStar.models;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BidAryanStarWinHistory implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("gameType")
    private String gameType;
    @Expose
    @SerializedName("bazaarId")
    private String bazaarId;
    @Expose
    @SerializedName("bazaarTimeId")
    private String bazaarTimeId;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("ankId")
    private String ankId;
    @Expose
    @SerializedName("panaId")
    private String panaId;
    /**
     * status, openAnkId and closeAnkId are typed Object, so Gson accepts any JSON shape here. A
     * string arrives as String, a number as Double, an object as a map, and null stays null.
     * Callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("status")
    private Object status;
    @Expose
    @SerializedName("openAnkId")
    private Object openAnkId;
    @Expose
    @SerializedName("closeAnkId")
    private Object closeAnkId;
    /**
     * Amounts and wallet balances are kept as the strings received and are never converted here,
     * so parse them before doing arithmetic.
     */
    @Expose
    @SerializedName("bidAmount")
    private String bidAmount;
    @Expose
    @SerializedName("afterBidWallet")
    private String afterBidWallet;
    @Expose
    @SerializedName("winAmount")
    private String winAmount;
    @Expose
    @SerializedName("afterWinWallet")
    private String afterWinWallet;
    @Expose
    @SerializedName("number")
    private String number;
    /**
     * Java serialization compares this fixed value, so changing it makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private final static long serialVersionUID = -8031017623977282153L;

    /**
     * Gson uses this no-arg constructor, and fields whose keys are absent from the JSON stay null.
     */
    public BidAryanStarWinHistory() {
    }

    /**
     * Each argument is assigned to the field of the same name. Fourteen of the sixteen parameters
     * are String or Object, so swapping two of them still compiles and silently stores values in
     * the wrong fields.
     */
    public BidAryanStarWinHistory(String id, String userId, String gameType, String bazaarId, String bazaarTimeId, String date, String ankId, String panaId, Object status, Object openAnkId, Object closeAnkId, String bidAmount, String afterBidWallet, String winAmount, String afterWinWallet , String number) {
        super();
        this.id = id;
        this.userId = userId;
        this.gameType = gameType;
        this.bazaarId = bazaarId;
        this.bazaarTimeId = bazaarTimeId;
        this.date = date;
        this.ankId = ankId;
        this.panaId = panaId;
        this.status = status;
        this.openAnkId = openAnkId;
        this.closeAnkId = closeAnkId;
        this.bidAmount = bidAmount;
        this.afterBidWallet = afterBidWallet;
        this.winAmount=winAmount;
        this.afterWinWallet=afterWinWallet;
        this.number=number;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getBazaarId() {
        return bazaarId;
    }

    public void setBazaarId(String bazaarId) {
        this.bazaarId = bazaarId;
    }

    public String getBazaarTimeId() {
        return bazaarTimeId;
    }

    public void setBazaarTimeId(String bazaarTimeId) {
        this.bazaarTimeId = bazaarTimeId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAnkId() {
        return ankId;
    }

    public void setAnkId(String ankId) {
        this.ankId = ankId;
    }

    public String getPanaId() {
        return panaId;
    }

    public void setPanaId(String panaId) {
        this.panaId = panaId;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getOpenAnkId() {
        return openAnkId;
    }

    public void setOpenAnkId(Object openAnkId) {
        this.openAnkId = openAnkId;
    }

    public Object getCloseAnkId() {
        return closeAnkId;
    }

    public void setCloseAnkId(Object closeAnkId) {
        this.closeAnkId = closeAnkId;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getAfterBidWallet() {
        return afterBidWallet;
    }

    public void setAfterBidWallet(String afterBidWallet) {
        this.afterBidWallet = afterBidWallet;
    }
    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }
    public String getAfterWinWallet() {
        return afterWinWallet;
    }

    public void setAfterWinWallet(String afterWinWallet) {
        this.afterWinWallet = afterWinWallet;
    }
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    /**
     * Static helpers unrelated to the record's fields. Being a static nested class, it is used
     * without any outer instance.
     */
    public static class ConstantsMethod {

        /**
         * These are public and not final. voiceCommand reads LANGUAGE_PREF_HINDI at call time, so
         * reassigning it changes the recognition language for later calls.
         */
        public static String LANGUAGE_PREF_ENGLISH = "en";
        public static String LANGUAGE_PREF_HINDI = "hi";

        /**
         * Tries the market: scheme first, which needs an installed app that handles it. If
         * startActivity throws, the same Intent is retried with the https page. The second call is
         * outside the try, so its exception reaches the caller.
         */
        public static void openAppPlayStore(Context context) {
            final String appPackageName = "com.torvavo.aryanStar";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=" + appPackageName));
            try {
                context.startActivity(i);
            } catch (Exception anfe) {
                // No store app available, fall back to the web page
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                context.startActivity(i);
            }
        }

        /**
         * Only installs a click listener; no dialog opens until dateView is tapped. myCalendar is
         * created once per call and shared by both listeners, so each reopen starts at the last
         * picked date, or today before any pick. Calling this again replaces the listener and
         * starts over from today.
         */
        public static void selectDate(Context context, final TextView dateView) {
            final Calendar myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months are zero-based like Calendar.MONTH, so the value passes
                    // through without adding one. For example, January arrives as 0 and MM later
                    // prints it as 01.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel();
                }

                private void updateLabel() {
                    String myFormat = "yyyy-MM-dd";
                    // Locale.US keeps the digits ASCII on any device locale, so the text always
                    // matches yyyy-MM-dd.
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    dateView.setText(sdf.format(myCalendar.getTime()));
                }
            };

            dateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preset date is read from myCalendar at click time, not when selectDate
                    // ran.
                    new DatePickerDialog(context, dateSetListener, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
        }

        /**
         * Launches speech recognition. The result comes back to the activity's onActivityResult
         * under requestCode.
         */
        public static void voiceCommand(Activity activity, int requestCode) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Free-form dictation in the language LANGUAGE_PREF_HINDI names.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LANGUAGE_PREF_HINDI);
            // The silence lengths of 100000 and 20000 and the 20000 minimum are in milliseconds.
            // Recognizer services may treat these extras only as hints.
            intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 100000);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please Speak..");
            intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 20000);
            intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 20000);
            // The recognized strings come back under RecognizerIntent.EXTRA_RESULTS. If no
            // activity handles the intent, ActivityNotFoundException is thrown here uncaught.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
