/*
 * Reads and writes typed values and a stored notification timestamp, and counts days between two
 * dates or since a moment. Every call looks up the preferences again through prefs(), so
 * BFYConfig.init must run first.
 */
package com.raldator.en.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldator.en.bafenyilib.config.BFYConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static settings store over one SharedPreferences file of the application given to
 * BFYConfig.init. Every key keeps one type.
 */
public class PreferenceUtil {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    public static final long DAY = 86400000L;

    public static SharedPreferences prefs() {
        if (BFYConfig.getApp() == null) {
            throw new IllegalStateException("BFYConfig.init must run before PreferenceUtil is used");
        }
        return BFYConfig.getApp().getSharedPreferences("bfy_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException.
     */
    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void put(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk later, so a following
        // get already sees the new value.
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Whole calendar days from dateA to dateB, both yyyy-MM-dd; negative when B is earlier. An
     * unreadable date counts as long ago.
     */
    public static int getGapCount(String dateA, String dateB) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // UTC has no daylight-saving shifts, so each day is exactly DAY long and the division is
        // exact: the 1st to the 4th of a month gives 259200000 / 86400000 = 3.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return (int) ((format.parse(dateB).getTime() - format.parse(dateA).getTime()) / DAY);
        } catch (ParseException e) {
            return Integer.MAX_VALUE;
        }
    }

    public static long getFirstSetNotificationDate() {
        // 0 means it was never set.
        return prefs().getLong("first_notification_date", 0);
    }

    public static void setFirstSetNotificationDate(long millis) {
        prefs().edit().putLong("first_notification_date", millis).apply();
    }

    /**
     * Whole days since startMs.
     */
    public static long getTimeExpend(long startMs) {
        // The division truncates toward zero: 36 hours gives 1, and a startMs in the future gives
        // 0 or less.
        return (System.currentTimeMillis() - startMs) / DAY;
    }
}
