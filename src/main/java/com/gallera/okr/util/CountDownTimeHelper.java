/*
 * Runs an Android CountDownTimer and, on every tick, splits the remaining milliseconds into
 * zero-padded day, hour, minute and second strings plus one tenths-of-a-second digit, then passes
 * them with the raw remainder to the TickListener given to setOnTickListener. Ticks that arrive
 * while no listener is set are computed and then dropped, and onFinish has no body.
 */
package com.gallera.okr.util;

import android.os.CountDownTimer;

/**
 * 倒计时辅助类
 */

public class CountDownTimeHelper extends CountDownTimer {
    /**
     * Unit sizes in milliseconds; a day is 86,400,000, which fits in an int, and onTick multiplies
     * them with long counts so its arithmetic is done in long.
     */
    private int millisPerSecond = 1000;
    private int millisPerMinute = millisPerSecond * 60;
    private int millisPerHour = millisPerMinute * 60;
    private int millisPerDay = millisPerHour * 24;
    private TickListener listener;

    private long startTime, endTime;

    /**
     * millisInFuture    总时长
     * countDownInterval 时间间隔
     *
     * @param millisInFuture
     * @param countDownInterval
     */
    public CountDownTimeHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CountDownTimeHelper(long millisInFuture, long startTime, long endTime) {
        // Ticks every 10 ms, so the tenths digit from getMs can change between ticks.
        super(millisInFuture, 10);//每10毫秒调用一次
        this.startTime = startTime;
        this.endTime = endTime;

    }
    /**
     * Uses the same 10 ms interval as the three-argument constructor.
     */
    public CountDownTimeHelper(long millisInFuture){
       this(millisInFuture,10);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 90,061,234 ms left gives day 1 (86,400,000), then hour 1, minute 1 and second
        // 1, and a 234 ms remainder that getMs turns into "2".
        long day = millisUntilFinished / millisPerDay;
        long hour = (millisUntilFinished - day * millisPerDay) / millisPerHour;
        long minute = (millisUntilFinished - day * millisPerDay - hour * millisPerHour) / millisPerMinute;
        long second = (millisUntilFinished - day * millisPerDay - hour * millisPerHour - minute * millisPerMinute) / millisPerSecond;
        String dayst = getTime(day);
        String hourst = getTime(hour);
        String minutest = getTime(minute);
        String secondst = getTime(second);
        String mst = getMs(millisUntilFinished - day * millisPerDay - hour * millisPerHour - minute * millisPerMinute - second * millisPerSecond);
        if (listener != null)
            listener.onTickListener(millisUntilFinished, dayst, hourst, minutest, secondst, mst);
    }

    /**
     * Pads values below 10 with one leading zero, so 7 becomes "07" while 12 and 150 are
     * unchanged.
     */
    public String getTime(long time) {
        String Stringime = String.valueOf(time);
        Stringime = time < 10 ? "0" + Stringime : Stringime;
        return Stringime;
    }

    /**
     * Keeps the leading digit of a 0–999 remainder, i.e. tenths of a second: 234 gives "2", while
     * less than 100 gives "0".
     */
    public String getMs(long time) {
        String Stringime = String.valueOf(time);
        Stringime = time >= 100 ? Stringime.substring(0, Stringime.length() - 2) : "0";
        return Stringime;
    }


    @Override
    public void onFinish() {
    }


    public void setOnTickListener(TickListener listener) {
        this.listener = listener;
    }


    public interface TickListener {
        void onTickListener(long millisUntilFinished, String day, String hour, String minute, String second, String ms);
    }
}
