/*
 * Stores the audio talk mic type, its query timestamp and a voice config string in the private
 * "jia_app" shared preferences. Each setter writes one key with commit(), which saves before
 * returning. Each getter reads its key back and gives 0 or an empty string when the key is unset.
 */
package com.qihoo.jiasdk.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * jiasdk preferences for the audio talk settings.
 */
public final class SdkPreferences {
    /**
     * Copied once when the class loads, so AppContextHolder.context must already be set by then;
     * later changes to it are not picked up.
     */
    public static Context context = AppContextHolder.context;

    public static void setMicType(int value) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AudioTalkMicType", value);
        editor.commit();
    }

    public static int getQueryMicTypeTs() {
        SharedPreferences prefs = getPrefs();
        return prefs.getInt("AudioTalkQueryMicTypeTs", 0);
    }

    public static void setQueryMicTypeTs(int value) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AudioTalkQueryMicTypeTs", value);
        editor.commit();
    }

    public static int getMicType() {
        SharedPreferences prefs = getPrefs();
        return prefs.getInt("AudioTalkMicType", 0);
    }

    public static void setVoiceConf(String value) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AudioTalkVoiceConf", value);
        editor.commit();
    }

    public static String getVoiceConf() {
        SharedPreferences prefs = getPrefs();
        return prefs.getString("AudioTalkVoiceConf", "");
    }

    private static SharedPreferences getPrefs() {
        return context.getSharedPreferences("jia_app", Context.MODE_PRIVATE);
    }
}
