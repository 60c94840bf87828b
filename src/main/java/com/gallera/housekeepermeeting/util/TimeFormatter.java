package com.gallera.housekeepermeeting.util;

public class TimeFormatter {
    /**
     * Formats seconds as zero-padded HH:mm:ss; for example, 3725 gives 01:02:05. Hours are not
     * capped, so 36000 gives 10:00:00.
     */
    public static String formatMiss(int miss) {
        int hours = miss / 3600;
        String hoursStr = hours > 9 ? hours + "" : "0" + hours;
        int left = miss % 3600;

        int min = left / 60;
        String minStr = min > 9 ? min + "" : "0" + min;
        int sec = left % 60;
        String secStr = sec > 9 ? sec + "" : "0" + sec;
        return hoursStr + ":" + minStr + ":" + secStr;
    }
}
