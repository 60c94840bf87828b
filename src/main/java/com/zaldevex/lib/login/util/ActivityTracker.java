/*
 * Application-wide singleton that records live activities in creation order. It adds each activity
 * when it is created and removes it when it is destroyed. get and size read that list, and
 * getInstance hands out the single instance held by a lazily loaded holder class.
 */
package com.zaldevex.lib.login.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Ordered oldest-created first. Lifecycle callbacks run on the main thread, and the list
     * itself is not synchronized.
     */
    private LinkedList<Activity> activities;

    private void initActivities() {
        activities = new LinkedList<>();
    }

    /**
     * An index below 0 or at or above size() returns null instead of throwing. For example, with 2
     * activities, get(2) returns null.
     */
    public Activity get(int index) {
        if (index < activities.size() && index >= 0) {
            return activities.get(index);
        }
        return null;

    }

    public int size() {
        return activities.size();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Appends at the end, so index 0 is the oldest activity still alive.
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the first matching entry. An activity that was never added leaves the list
        // unchanged.
        activities.remove(activity);
    }


    private ActivityTracker() {
        // This runs only from the Holder initializer, while Holder.instance is still null, so the
        // list is created for the singleton.
        if (Holder.instance == null) {
            initActivities();
        }
    }

    public static ActivityTracker getInstance() {
        return Holder.instance;
    }

    private Activity fallbackActivity;

    /**
     * The JVM initializes Holder on the first getInstance call and does so under its class-init
     * lock, which gives lazy, thread-safe creation.
     */
    private static class Holder {
        private static ActivityTracker instance = new ActivityTracker();
    }

}
