/*
 * Closes the feedback screen when the title bar's left button is tapped, with the finish call
 * placed between two click-tracking hooks that both receive the tapped view.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class NewFeedBackMsgActivity$1 implements View.OnClickListener {
    final NewFeedBackMsgActivity activity;

    NewFeedBackMsgActivity$1(NewFeedBackMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
