/*
 * Keeps a weak reference to one Activity in an eagerly created singleton. Any code can read back
 * the last Activity that was set, and the reference does not stop that Activity from being
 * garbage-collected.
 */
package com.gallera.commonlib.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 全局获取当前 Activity 的工具类
 */

public class ActivityTracker {
    private static ActivityTracker instance = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return instance;
    }

    private WeakReference<Activity> currentActivity;
    private ActivityTracker() {
    }

    /**
     * 获取当前 Activity（栈顶Activity）
     */
    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        // Returns null both when nothing has been set and when the referenced Activity has already
        // been collected.
        if (this.currentActivity != null && this.currentActivity.get() != null) {
            currentActivity = this.currentActivity.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

}
