/*
 * Runs a one-shot delayed callback and remembers when it was last started. startTimer schedules a
 * task on a shared Timer, records the start time in shared preferences and stores the callback.
 * When the delay ends, the task marks the run as fired and calls handle. A later cancel calls
 * handleDeprecated only if the task already fired, then swaps in a new Timer. needTrackLauch reads
 * the stored time to tell whether more than 30 seconds have passed.
 */
package com.zaldevex.ziroombi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldevex.ziroombi.ContextHolder;

import java.util.Timer;
import java.util.TimerTask;

public class LaunchTaskHandle {
    private static LaunchTaskHandle  mInstance;
    private boolean isDeprecated = false;
    private TaskCallBack mCallBack;
    private Timer mTimer = new Timer();

    private LaunchTaskHandle() {

    }

    public static LaunchTaskHandle getInstance(){
        if (mInstance == null){
            synchronized (LaunchTaskHandle.class){
                if (mInstance == null){
                    mInstance = new LaunchTaskHandle();
                }
            }
        }
        return mInstance;
    }

    public synchronized void cancel(){
        if (mCallBack != null && isDeprecated){
            mCallBack.handleDeprecated();
            isDeprecated = false;
        }
        // A cancelled java.util.Timer rejects further scheduling, so a fresh one is created here
        // to keep startTimer usable after cancel.
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
            mTimer = new Timer();
        }
    }

    /**
     * mTime is in seconds and is converted to milliseconds. The callback is assigned after
     * scheduling, but the task synchronizes on this instance, so even a zero delay cannot run
     * before this synchronized method returns.
     */
    public synchronized void startTimer(int mTime,TaskCallBack callBack){
        if (mTimer != null) {
            mTimer.schedule(new LaunchTask(), mTime * 1000);
        }
        saveTime(ContextHolder.sContext);
        this.mCallBack = callBack;
    }

    private void saveTime(Context sContext) {
        Long time = System.currentTimeMillis();
        SharedPreferences sharedPreferences = sContext.getSharedPreferences
                ("ziroombi_time", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("time",time);
        editor.apply();
    }

    public static boolean needTrackLauch(){
        Long currentTime = System.currentTimeMillis();
        SharedPreferences sharedPreferences = ContextHolder.sContext.getSharedPreferences
                ("ziroombi_time", Context.MODE_PRIVATE);
        long lastTime = sharedPreferences.getLong("time",0);
        // With no stored value lastTime is 0 and the result is true. For example, a start 45000 ms
        // ago gives true and one 20000 ms ago gives false.
        return (currentTime - lastTime) > 30000;
    }

    class LaunchTask extends TimerTask {
        @Override
        public void run() {
            synchronized (LaunchTaskHandle.this) {
                isDeprecated = true;
                if (mCallBack != null) {
                    mCallBack.handle();
                }
            }
        }
    }

    public  interface TaskCallBack{
        void handle();
        void handleDeprecated();
    }
}
