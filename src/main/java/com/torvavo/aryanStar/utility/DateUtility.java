/*
 * Provides static helpers that parse and format dates with SimpleDateFormat, shift a date by whole
 * days, and build labelled lists of consecutive days as BidDate entries. The parsers return null
 * when they fail instead of throwing, so callers must check the result. Each call creates its own
 * formatter, so no formatter instance is shared between calls.
 */
package com.torvavo.aryanStar.utility;

import android.util.Log;

import com.torvavo.aryanStar.models.BidDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtility {

    /**
     * Collapses each double space to one, then trims. One pass leaves runs behind: three spaces
     * become two. A null dateString throws, because only ParseException is caught. The pattern is
     * read in the device's default locale.
     */
    public static Date stringToDate(String dateString, String format) {
        Date date = null;
        try {
            dateString = dateString.replace("  ", " ").trim();
            DateFormat formatter = new SimpleDateFormat(format);
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Fixed pattern dd-MM-yyyy in English. Any exception, including a null input, is logged and
     * null is returned.
     */
    public static Date stringToDate(String dateString) {
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(dateString);
            System.out.println(date);
            return date;
        } catch (Exception ex) {
            Log.e("StringToDate-: ", ex.getMessage());
        }
        return null;
    }

    /**
     * Formats in the device's default locale, so weekday and month names follow the device
     * language.
     */
    public static String dateToString(Date date, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Calendar.add carries into the next month: day 30 of a 31-day month plus 3 gives day 2 of the
     * next month. A negative daysToAdd moves backwards.
     */
    public static Date getNextDate(Date dt, int daysToAdd) {

        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        Log.e("OLD DAY--->", "" + c.get(Calendar.DAY_OF_MONTH));
        c.add(Calendar.DATE, daysToAdd);
        Log.e("NEW DAY--->", "" + c.get(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }


    /**
     * Turns "14:05:00" into " 02:05 PM"; the pattern puts a leading space on the result. It
     * returns null when the input does not parse.
     */
    public static String timeFrom24To12(String time) {
        String timeToReturn = null;
        try {
            Date dateObj = new SimpleDateFormat("H:mm:ss").parse(time);
            timeToReturn = new SimpleDateFormat(" hh:mm a").format(dateObj);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return timeToReturn;
    }


    /**
     * Returns lastIndex + 1 consecutive days starting at dt: lastIndex 6 gives seven entries, and
     * a negative lastIndex gives an empty list. Each label shows the abbreviated weekday, day,
     * short month and year.
     */
    public static List<BidDate> getNextWeekDays(Date dt, int lastIndex) {

        List<BidDate> myList = new ArrayList<BidDate>(0);

        BidDate bidDate;
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        for (int i = 0; i <= lastIndex; i++) {
            if (i == 0) {
                // The first entry is dt itself, without advancing the calendar.
                bidDate = new BidDate(DateUtility.dateToString(c.getTime(), "E, dd MMM, yyyy"), c.getTime());
                myList.add(bidDate);
            } else {
                // Advances one day before each later entry. getTime() returns a new Date each
                // time, so the entries hold separate objects.
                c.add(Calendar.DATE, 1);
                bidDate = new BidDate(DateUtility.dateToString(c.getTime(), "E, dd MMM, yyyy"), c.getTime());
                myList.add(bidDate);
            }
        }
        return myList;
    }


}
