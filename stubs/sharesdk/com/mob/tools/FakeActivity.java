// Stand-in for MobTech MobTools (com.mob.tools.FakeActivity): a page that runs inside the MobUIShell activity, which hands itself to the page and calls its onCreate.
package com.mob.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.HashMap;
import java.util.Map;

public class FakeActivity {
    static final String PAGE_KEY = "launch_time";
    private static final Map<String, FakeActivity> PAGES = new HashMap<>();

    protected Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
    }

    /** Starts a MobUIShell that runs this page. */
    public void show(Context context, Intent intent) {
        String key = String.valueOf(System.nanoTime());
        synchronized (PAGES) {
            PAGES.put(key, this);
        }
        Intent shell = intent == null ? new Intent() : new Intent(intent);
        shell.setClass(context, MobUIShell.class);
        shell.putExtra(PAGE_KEY, key);
        if (!(context instanceof Activity)) {
            shell.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(shell);
    }

    static FakeActivity take(String key) {
        synchronized (PAGES) {
            return PAGES.remove(key);
        }
    }

    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void requestPortraitOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void requestLandscapeOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
