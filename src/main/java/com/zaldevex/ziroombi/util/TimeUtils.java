package com.zaldevex.ziroombi.util;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-time measuring of the app: named timers (cold_start, hot_start), the cold start time taken
 * last, and the history of the standard start time kept in the BI preferences.
 */
public class TimeUtils {
    private static final String PREFS = "zbi_start_time";
    private static final String KEY_HISTORY = "history_start_time";
    /**
     * History before any start was recorded: readings up to 1.5 times this count, so the first
     * starts can be measured at all.
     */
    private static final int DEFAULT_HISTORY_TIME = 20000;

    private static final Map<String, Long> sBeginTimes = new HashMap<>();

    /** Cold start time in ms taken by the last start; 0 when it was not valid. */
    public static int sColdStartTime;

    public static synchronized void beginTimeCalculate(String key) {
        sBeginTimes.put(key, SystemClock.elapsedRealtime());
    }

    /** Milliseconds since the timer of this name began; 0 when it never began. */
    public static synchronized int getTimeCalculate(String key) {
        Long begin = sBeginTimes.get(key);
        if (begin == null) {
            return 0;
        }
        return (int) (SystemClock.elapsedRealtime() - begin);
    }

    public static synchronized void clearStartTimeCalculate() {
        sBeginTimes.remove("cold_start");
        sBeginTimes.remove("hot_start");
        sColdStartTime = 0;
    }

    /** The standard start time recorded last, in ms. */
    public static int getHistoryTime(Context context) {
        if (context == null) {
            return DEFAULT_HISTORY_TIME;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_HISTORY, DEFAULT_HISTORY_TIME);
    }

    public static void updateHistoryTime(Context context, int time) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_HISTORY, time).apply();
    }
}
