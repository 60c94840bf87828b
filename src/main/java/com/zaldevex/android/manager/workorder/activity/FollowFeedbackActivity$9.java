/*
 * Tap handler for a date-time row that opens the activity's time picker bound to that row's
 * tv_content view.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

class FollowFeedbackActivity$9 implements View.OnClickListener {
    final FollowFeedbackActivity activity;
    final View containerView;

    FollowFeedbackActivity$9(FollowFeedbackActivity activity, View view) {
        this.activity = activity;
        this.containerView = view;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The target view is looked up in the captured row on every tap, so the picker writes into
        // that row. The cast requires tv_content to be a TextView.
        FollowFeedbackActivity.getTimePickerView(this.activity, (TextView) this.containerView.findViewById(R.id.tv_content)).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
