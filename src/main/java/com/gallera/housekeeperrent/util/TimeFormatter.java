/*
 * Formats a count of seconds as hours, minutes and seconds of the day, two digits each, separated
 * by commas.
 */
package com.gallera.housekeeperrent.util;

public class TimeFormatter {
    public static String formatDaySecondTime(long totalSeconds) {
        // Whole days are dropped, so hours never exceed 23: 90061 s leaves 3661 s and gives
        // 01,01,01.
        long secondsOfDay = totalSeconds - ((totalSeconds / 86400) * 86400);
        long hours = secondsOfDay / 3600;
        long rest = secondsOfDay - (3600 * hours);
        long minutes = rest / 60;
        long seconds = (rest - (minutes * 60)) / 1;
        StringBuilder hourBuilder = new StringBuilder();
        hourBuilder.append(hours < 10 ? "0" : "");
        hourBuilder.append(hours);
        String hourText = hourBuilder.toString();
        StringBuilder minuteBuilder = new StringBuilder();
        minuteBuilder.append(hourText);
        minuteBuilder.append(",");
        minuteBuilder.append(minutes < 10 ? "0" : "");
        minuteBuilder.append(minutes);
        String hourMinuteText = minuteBuilder.toString();
        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder.append(hourMinuteText);
        resultBuilder.append(",");
        resultBuilder.append(seconds < 10 ? "0" + seconds : "" + seconds);
        return resultBuilder.toString();
    }
}
