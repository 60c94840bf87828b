/*
 * Runs one Android CountDownTimer at a time with one-second ticks and passes each tick and the
 * finish to the caller's callback. It also formats a remaining time in milliseconds as Chinese
 * day, hour, minute and second text. timeCount and closeTimer share the timer field, so a new
 * countdown can start only after closeTimer has cleared it.
 */
package com.gallera.housekeeperhire.utils;

import android.os.CountDownTimer;

public class CountDownHelper {

    private CountDownTimer timer;

    /**
     * 开始倒计时
     * @param time
     */
    public void timeCount(long time, CountDownCallback countDownCallback){
        // A call is ignored while a timer exists, even after onFinish, because only closeTimer
        // clears the field.
        if(timer != null)
            return;

        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(countDownCallback != null)
                    countDownCallback.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if(countDownCallback !=null)
                    countDownCallback.onFinish();
            }
        };
        timer.start();
    }

    /**
     * 关闭计时
     */
    public void closeTimer(){
        if (timer!= null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 格式化剩余时间
     * @param ms
     * @return
     */
    public static String getCountTime(long ms){
        long ss = 1000;
        long mi = ss*60;
        long hh = mi*60;
        long dd = hh*24;

        // Hours fold into days only above 24. For example, 90061000 ms gives hour 25, which
        // becomes day 1 and hour 1, so the result is "1天1时1分1秒". Exactly 86400000 ms stays
        // "24时0分0秒".
        long hour = ms / hh;
        long day;
        // 超过24小时才折算为天
        if (hour > 24) {
            day = hour / 24;
            hour -= day * 24;
        } else {
            day = 0;
        }
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuilder sb = new StringBuilder();
        if(day > 0) {
            sb.append(day + "天");
        }
        if(hour > 0) {
            sb.append(hour + "时");
        }
        // Zero minutes are written only when hours are shown, and zero seconds only when hours or
        // minutes are shown. So 172800000 ms gives "2天" and 0 ms gives an empty string.
        if(minute > 0) {
            sb.append(minute + "分");
        } else if (hour > 0) {
            sb.append(0 + "分");
        }
        if(second > 0) {
            sb.append(second + "秒");
        } else if (hour > 0 || minute > 0) {
            sb.append(0 + "秒");
        }
        return sb.toString();
    }


    public interface CountDownCallback{
        /**
         * 计时回调
         * @param millisUntilFinished
         */
        void onTick(long millisUntilFinished);

        /**
         * 计时结束
         */
        void onFinish();
    }

}
