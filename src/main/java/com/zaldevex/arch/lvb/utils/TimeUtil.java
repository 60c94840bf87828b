package com.zaldevex.arch.lvb.utils;

public class TimeUtil {

    /**
     * Formats a duration in milliseconds as "mm:ss", rounding to the nearest second.
     */
    public static String timeParse(long duration) {
        // Minutes never wrap into hours, so 6000000 ms gives "100:00".
        long minute = duration / 60000;
        String formatMinute = "";
        if (minute < 10) {
            formatMinute += "0";
        }
        formatMinute += minute + ":";

        // Example: 125400 ms leaves 5400, rounding to 5 seconds: "02:05".
        long second = (long) Math.round((duration % 60000) / 1000.0f);
        String formatSecond = "";
        if (second < 10) {
            formatSecond += "0";
        }
        formatSecond += second;

        return formatMinute + formatSecond;
    }


}
