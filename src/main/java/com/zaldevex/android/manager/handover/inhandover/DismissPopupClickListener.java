/*
 * Closes the activity's popup window on click, but only if one exists and is showing. It then sets
 * the activity's reference to null so later checks find no popup. If the popup is already hidden,
 * the reference is left untouched.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class DismissPopupClickListener implements View.OnClickListener {
    final AddArticleActivity activity;

    DismissPopupClickListener(final AddArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (AddArticleActivity.getPopupWindow(activity) != null && AddArticleActivity.getPopupWindow(activity).isShowing()) {
            AddArticleActivity.getPopupWindow(activity).dismiss();
            AddArticleActivity.setPopupWindow(activity, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
