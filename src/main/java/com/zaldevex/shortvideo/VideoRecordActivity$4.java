/*
 * Dialog button handler that asks the access$000 object to deleteLastSection and shows a failure
 * toast when that returns false, between VdsAgent and SensorsDataAutoTrackHelper calls.
 */
package com.zaldevex.shortvideo;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.shortvideo.utils.ToastUtils;

class VideoRecordActivity$4 implements DialogInterface.OnClickListener {
    final VideoRecordActivity activity;

    VideoRecordActivity$4(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // Success shows nothing, and this handler does not dismiss the dialog itself.
        if (!VideoRecordActivity.access$000(this.activity).deleteLastSection()) {
            ToastUtils.s(this.activity, "回删视频段失败");
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
