package com.zaldevex.ziroombi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The BI SDK's small settings: the shared preferences file "ziroombi" (after init), or a given
 * preferences file such as prefsHash, the crash record counters.
 */
public class PreferencesUtil {

    private static final String NAME = "ziroombi";

    private static SharedPreferences sPreferences;

    /**
     * Counters of the crash records seen (file "ziroombi_hash"); null before init.
     */
    public static SharedPreferences prefsHash;

    /**
     * Opens the SDK's preferences; a null context leaves them unopened (reads give the defaults,
     * writes are dropped).
     */
    public static void init(Context context) {
        if (sPreferences == null && context != null) {
            sPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        if (prefsHash == null && context != null) {
            prefsHash = context.getApplicationContext().getSharedPreferences(NAME + "_hash", Context.MODE_PRIVATE);
        }
    }

    public static int getIntPref(String key, int defValue) {
        return getIntPref(sPreferences, key, defValue);
    }

    public static int getIntPref(SharedPreferences sp, String key, int defValue) {
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    public static void setIntPref(String key, int value) {
        setIntPref(sPreferences, key, value);
    }

    public static void setIntPref(SharedPreferences sp, String key, int value) {
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static long getLongPref(String key, long defValue) {
        return getLongPref(sPreferences, key, defValue);
    }

    public static long getLongPref(SharedPreferences sp, String key, long defValue) {
        return sp == null ? defValue : sp.getLong(key, defValue);
    }

    public static void setLongPref(String key, long value) {
        setLongPref(sPreferences, key, value);
    }

    public static void setLongPref(SharedPreferences sp, String key, long value) {
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public static String getStringPref(String key, String defValue) {
        return sPreferences == null ? defValue : sPreferences.getString(key, defValue);
    }

    public static void setStringPref(String key, String value) {
        if (sPreferences != null) {
            sPreferences.edit().putString(key, value).apply();
        }
    }

    /**
     * Removes every entry of the given preferences file.
     */
    public static void clear(SharedPreferences sp) {
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }
}
