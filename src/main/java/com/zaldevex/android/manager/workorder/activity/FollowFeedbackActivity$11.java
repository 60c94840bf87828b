/*
 * Callback from the time picker that formats the picked date as "yyyy-MM-dd HH:mm", with the hour
 * in 24-hour form (for example 14:05), and writes it into the text view it was built for.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;

import java.util.Date;

class FollowFeedbackActivity$11 implements TimePickerView.OnTimeSelectListener {
    final FollowFeedbackActivity activity;
    /**
     * The single field this callback fills; each instance only ever writes into this view.
     */
    final TextView textView;

    FollowFeedbackActivity$11(FollowFeedbackActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        textView.setText(DateUtils.date2String(date, "yyyy-MM-dd HH:mm"));
    }
}
