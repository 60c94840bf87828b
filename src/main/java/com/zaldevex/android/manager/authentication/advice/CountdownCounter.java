package com.zaldevex.android.manager.authentication.advice;

/**
 * The 30-second windows of the dynamic code: how far the current window has run.
 */
public class CountdownCounter {

    /** Length of one code window in milliseconds. */
    public static final long WINDOW_MILLIS = 30000L;

    /** Milliseconds since the window containing the given time began (0 to 29999). */
    public static long getCounterValueAge(long timeMillis) {
        return timeMillis % WINDOW_MILLIS;
    }

    /** Number of the window containing the given time. */
    public static long getCounterValue(long timeMillis) {
        return timeMillis / WINDOW_MILLIS;
    }
}
