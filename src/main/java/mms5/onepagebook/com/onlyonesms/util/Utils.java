/*
 * Static helpers: debug logging under one tag, a null-or-empty string test, the line-1 phone
 * number, and typed read and write access to the preference file named onlyonesms. The getters
 * give "", 0 or false for a missing key, so callers cannot tell an unset key from a stored
 * default. Every write uses apply.
 */
package mms5.onepagebook.com.onlyonesms.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

/**
 * Logging, string and phone helpers, and the app's one shared-preference store.
 */
public class Utils {
    private static final String TAG = "OnlyOneSms";
    private static final String PREF_NAME = "onlyonesms";

    public static void Log(String msg) {
        android.util.Log.d(TAG, msg);
    }

    /**
     * True for null and for "". Text made only of spaces counts as not empty.
     */
    public static boolean IsEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The phone's line-1 number, or "" when it is unknown or not readable.
     */
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The three overloads write String, long and boolean values into one key space. Reading a key
     * back with a getter of another type throws ClassCastException.
     */
    public static void PutSharedPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void PutSharedPreference(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void PutSharedPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String GetStringSharedPreference(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static long GetLongSharedPreference(Context context, String key) {
        return getPreferences(context).getLong(key, 0);
    }

    public static boolean GetBooleanSharedCallPreference(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }
}
