package com.zaldevex.commonlib.utils;

/**
 * The difference between the gateway's clock and the device's, added to the time stamps of the
 * requests.
 */
public class TimeUtils {
    private static long gateWayDiffTime;

    /** Server time minus device time, in milliseconds (0 until the server time is known). */
    public static long getGateWayDiffTime() {
        return gateWayDiffTime;
    }

    /** Stores the difference from a server time (milliseconds). */
    public static void setGateWayServerTime(long serverTime) {
        gateWayDiffTime = serverTime - System.currentTimeMillis();
    }
}
