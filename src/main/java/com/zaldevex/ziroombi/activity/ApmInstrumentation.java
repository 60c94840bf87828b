/*
 * Wraps an existing Instrumentation so that application onCreate and six activity lifecycle
 * callbacks are each timed in wall-clock milliseconds. Each override records a start time, then
 * delegates to the wrapped instance if one was given, or to the platform default otherwise. It
 * then builds a text record, logs it and passes it to ActivityRecord, which writes it on the IO
 * pool. The timing therefore covers only the synchronous work of the callback itself. The only
 * state is the delegate, set once at construction.
 */
package com.zaldevex.ziroombi.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;

import com.zaldevex.ziroombi.Logger;

public class ApmInstrumentation extends Instrumentation {

    private static final String TAG = "Instrumentation";

    /**
     * Null when no delegate was passed; every override then falls back to the superclass
     * behaviour.
     */
    private Instrumentation mOldInstrumentation = null;

    public ApmInstrumentation(Instrumentation oldInstrumentation) {
        // The instanceof test only rejects null here, because the parameter type already
        // guarantees an Instrumentation.
        if (oldInstrumentation instanceof Instrumentation) {
            mOldInstrumentation = oldInstrumentation;
        }
    }

    @Override
    public void callApplicationOnCreate(Application app) {
        // The start is taken before delegation, so the cost includes all of the application
        // onCreate work as run by the delegate.
        long start = System.currentTimeMillis();
        if (mOldInstrumentation != null) {
            mOldInstrumentation.callApplicationOnCreate(app);
        } else {
            super.callApplicationOnCreate(app);
        }
        long cost = System.currentTimeMillis() - start;
        // Example: a 120 ms onCreate yields "application onCreate cost time 120ms".
        String record = "application onCreate cost time " + (cost) + "ms";
        Logger.i(TAG, record);
        // The file write happens asynchronously in ActivityRecord, so this callback is not held up
        // by it.
        ActivityRecord.recordLifeCost(record);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        long start = System.currentTimeMillis();
        if (mOldInstrumentation != null) {
            // Delegating keeps the wrapped instrumentation's behaviour and places it inside the
            // measured interval.
            mOldInstrumentation.callActivityOnCreate(activity, icicle);
        } else {
            super.callActivityOnCreate(activity, icicle);
        }
        long cost = System.currentTimeMillis() - start;
        // getLocalClassName gives the class name relative to the app package, so ui.MainActivity
        // under that package produces "ui.MainActivity onCreate cost time 35ms".
        String record = activity.getLocalClassName() + " onCreate cost time " + (cost) + "ms";
        Logger.i(TAG, record);
        ActivityRecord.recordLifeCost(record);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        long start = System.currentTimeMillis();
        if (mOldInstrumentation != null) {
            mOldInstrumentation.callActivityOnStart(activity);
        } else {
            super.callActivityOnStart(activity);
        }
        long cost = System.currentTimeMillis() - start;
        String record = activity.getLocalClassName() + " onStart cost time " + (cost) + "ms";
        Logger.i(TAG, record);
        ActivityRecord.recordLifeCost(record);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        long start = System.currentTimeMillis();
        if (mOldInstrumentation != null) {
            mOldInstrumentation.callActivityOnResume(activity);
        } else {
            super.callActivityOnResume(activity);
        }
        long cost = System.currentTimeMillis() - start;
        String record = activity.getLocalClassName() + " onResume cost time " + (cost) + "ms";
        Logger.i(TAG, record);
        ActivityRecord.recordLifeCost(record);
    }


    /**
     * Stop, pause and destroy follow the same measure, delegate and record pattern; their records
     * differ only in the callback name.
     */
    @Override
    public void callActivityOnStop(Activity activity) {
        long start = System.currentTimeMillis();
        if (mOldInstrumentation != null) {
            mOldInstrumentation.callActivityOnStop(activity);
        } else {
            super.callActivityOnStop(activity);
        }
        long cost = System.currentTimeMillis() - start;
        String record = activity.getLocalClassName() + " onStop cost time " + (cost) + "ms";
        Logger.i(TAG, record);
        ActivityRecord.recordLifeCost(record);
    }


    @Override
    public void callActivityOnPause(Activity activity) {
        long start = System.currentTimeMillis();
        if (mOldInstrumentation != null) {
            mOldInstrumentation.callActivityOnPause(activity);
        } else {
            super.callActivityOnPause(activity);
        }
        long cost = System.currentTimeMillis() - start;
        String record = activity.getLocalClassName() + " onPause cost time " + (cost) + "ms";
        Logger.i(TAG, record);
        ActivityRecord.recordLifeCost(record);
    }


    @Override
    public void callActivityOnDestroy(Activity activity) {
        long start = System.currentTimeMillis();
        if (mOldInstrumentation != null) {
            mOldInstrumentation.callActivityOnDestroy(activity);
        } else {
            super.callActivityOnDestroy(activity);
        }
        long cost = System.currentTimeMillis() - start;
        String record = activity.getLocalClassName() + " onDestroy cost time " + (cost) + "ms";
        Logger.i(TAG, record);
        ActivityRecord.recordLifeCost(record);
    }
}
