/*
 * Counts down and on each tick splits the remaining milliseconds into zero-padded day, hour,
 * minute and second strings plus a tenths digit, then passes them with the raw value to the
 * registered OnTickListener. Ticks come every 10 ms unless the two-argument constructor sets
 * another interval; with no listener, ticks are computed and dropped.
 */
package com.gallera.housekeeperrent.util;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {
    private OnTickListener listener;
    /**
     * Unit sizes in milliseconds; each is built from the field above it, so the order of these
     * fields matters.
     */
    private int millisPerSecond = 1000;
    private int millisPerMinute = this.millisPerSecond * 60;
    private int millisPerHour = this.millisPerMinute * 60;
    private int millisPerDay = this.millisPerHour * 24;
    private long startTime = 0;
    private long endTime = 0;

    public interface OnTickListener {
        void onTickListener(long millisUntilFinished, String day, String hour, String minute, String second, String ms);
    }

    @Override
    public void onFinish() {
    }

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CountDownHelper(long millisInFuture, long startTime, long endTime) {
        super(millisInFuture, 10L);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public CountDownHelper(long millisInFuture) {
        this(millisInFuture, 10L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 93784567 ms gives 1 day, 2 h, 3 min, 4 s and 567 ms left, reported as 01, 02,
        // 03, 04 and 5.
        long days = millisUntilFinished / millisPerDay;
        long hours = (millisUntilFinished - millisPerDay * days) / millisPerHour;
        long minutes = (millisUntilFinished - millisPerDay * days - millisPerHour * hours) / millisPerMinute;
        long seconds = (millisUntilFinished - millisPerDay * days - millisPerHour * hours - millisPerMinute * minutes) / millisPerSecond;
        String day = getTime(days);
        String hour = getTime(hours);
        String minute = getTime(minutes);
        String second = getTime(seconds);
        String ms = getMs(millisUntilFinished - millisPerDay * days - millisPerHour * hours - millisPerMinute * minutes - millisPerSecond * seconds);
        OnTickListener onTickListener = this.listener;
        if (onTickListener != null) {
            onTickListener.onTickListener(millisUntilFinished, day, hour, minute, second, ms);
        }
    }

    public String getTime(long value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    /**
     * Drops the last two digits, so 567 becomes 5, tenths of a second; 100 or less gives 0.
     */
    public String getMs(long millis) {
        String valueOf = String.valueOf(millis);
        if (millis > 100) {
            return valueOf.substring(0, valueOf.length() - 2);
        }
        return "0";
    }

    public void setOnTickListener(OnTickListener onTickListener) {
        this.listener = onTickListener;
    }
}
