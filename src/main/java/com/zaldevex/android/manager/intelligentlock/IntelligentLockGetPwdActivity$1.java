/*
 * Click listener that closes the owning activity; each click is reported to VdsAgent before the
 * finish call and to SensorsDataAutoTrackHelper after it.
 */
package com.zaldevex.android.manager.intelligentlock;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class IntelligentLockGetPwdActivity$1 implements View.OnClickListener {
    final com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity this$0;

    IntelligentLockGetPwdActivity$1(com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // finish only schedules the teardown, so the tracking call that follows still runs.
        this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
