package com.renrevio.walletsdk.common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's open screens, in the order they opened, so the wallet can be left in one step.
 */
public class BKJFWalletControl {
    private static volatile BKJFWalletControl mInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    private BKJFWalletControl() {
    }

    public static BKJFWalletControl getInstance() {
        if (mInstance == null) {
            synchronized (BKJFWalletControl.class) {
                if (mInstance == null) {
                    mInstance = new BKJFWalletControl();
                }
            }
        }
        return mInstance;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every wallet screen, the newest first.
     */
    public void exitWallet() {
        List<Activity> activities = new ArrayList<>(mActivities);
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                activities.get(i).finish();
            }
        }
        mActivities.clear();
    }
}
