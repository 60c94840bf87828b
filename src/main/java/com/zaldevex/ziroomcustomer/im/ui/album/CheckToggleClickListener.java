/*
 * Click listener that flips the preview activity's selectCheckBox between checked and unchecked.
 * The click is reported to two analytics SDKs, one before the toggle and one after it.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class CheckToggleClickListener implements View.OnClickListener {
    private final IMAlbumPicturePreviewActivity activity;

    CheckToggleClickListener(IMAlbumPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Reads the activity's field on each click, so selectCheckBox must already be set when the
        // first click arrives.
        activity.selectCheckBox.setChecked(!activity.selectCheckBox.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
