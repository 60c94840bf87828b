/*
 * Hands a lifecycle timing line to FileUtils.saveAction for the file page_lifecycle_cost.txt. The
 * call runs on the shared IO thread pool so the caller does not wait on file work, and null or
 * empty text is dropped.
 */
package com.zaldevex.ziroombi.activity;

import android.text.TextUtils;

import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroombi.util.FileUtils;

public class ActivityRecord {

    public static void recordLifeCost(final String activitycost) {
        if (activitycost == null || TextUtils.isEmpty(activitycost)) {
            return;
        }
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.saveAction(activitycost, "page_lifecycle_cost.txt");
            }
        });
    }
}
