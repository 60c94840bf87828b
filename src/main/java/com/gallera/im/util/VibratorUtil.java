/*
 * Starts and stops device vibration through the system vibrator service. sendVibrator and onStop
 * work as a pair around the shared vibrating flag and the cached Vibrator: the first starts a
 * looping pattern once, the second cancels it and clears the flag. The other methods look up the
 * service on each call and leave that shared state untouched, so onStop does not stop vibration
 * they start; virateCancle does.
 */
package com.gallera.im.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    /**
     * True from sendVibrator until onStop, so repeated sendVibrator calls do not restart the
     * pattern.
     */
    private static boolean vibrating;
    private static Vibrator vibrator;

    public static void sendVibrator(Context context) {
        if (!vibrating) {
            long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
            // Repeat index 2 sends the loop back to the third entry after the first pass, so the
            // 100 ms off, 400 ms on pair repeats until cancelled.
            getVibrator(context).vibrate(pattern, 2);
            vibrating = true;
        }
    }
    private static Vibrator getVibrator(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }
    public static void onStop() {
        if (vibrating) {
            if(null != vibrator && vibrator .hasVibrator()){
                vibrator.cancel();
            }
            vibrating = false;
        }
    }
    /**
     * @param cxt
     * @param milliseconds 震动多长时间
     */
    public static void vibrate(Context cxt, long milliseconds){
        Vibrator vibrator = (Vibrator) cxt.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
    /**
     * 震动
     *
     * @param cxt
     * @param pattern
     * @param isRepeat -1表示震动一次，不循环。
     * 非-1表示循环，比如0表示一直循环地震动，那么可以调用virateCancle(activity);方法停止震动，
     * 或者调用vibrate(long[] pattern, int isRepeat);
     */
    public static void vibrate(Context cxt, long[] pattern, int isRepeat){
        Vibrator vibrator = (Vibrator) cxt.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, isRepeat);
    }
    /**
     * 停止震动，仅在循环震动时调用。
     */
    public static void virateCancle(Context cxt){
        Vibrator vibrator = (Vibrator) cxt.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }
    public static boolean hasVibrator(Activity activity){
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator.hasVibrator();
    }
}
