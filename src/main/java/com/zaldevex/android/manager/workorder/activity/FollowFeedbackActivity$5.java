/*
 * Opens the activity's time picker bound to the captured text view when tapped, and records the
 * tap for analytics.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class FollowFeedbackActivity$5 implements View.OnClickListener {
    final FollowFeedbackActivity activity;
    final TextView textView;

    FollowFeedbackActivity$5(FollowFeedbackActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A picker is requested on every tap for this field's view, so each field's picker fills
        // its own text view.
        FollowFeedbackActivity.getTimePickerView(this.activity, this.textView).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
