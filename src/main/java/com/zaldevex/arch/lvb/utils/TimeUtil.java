package com.zaldevex.arch.lvb.utils;

public class TimeUtil {

    /**
     * Formats a duration in milliseconds as "mm:ss", rounding to the nearest second.
     */
    public static String timeParse(long duration) {
        // Minutes never wrap into hours, so 6000000 ms gives "100:00".
        long minute = Math.round(duration / 1000.0) / 60;
        String formatMinute = "";
        if (minute < 10) {
            formatMinute += "0";
        }
        formatMinute += minute + ":";

        // Example: 125400 ms rounds to 125 seconds, leaving 5 seconds: "02:05".
        long second = Math.round(duration / 1000.0) % 60;
        String formatSecond = "";
        if (second < 10) {
            formatSecond += "0";
        }
        formatSecond += second;

        return formatMinute + formatSecond;
    }


}
