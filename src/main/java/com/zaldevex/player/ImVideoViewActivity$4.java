/*
 * Back-button click handler with two stages. When the access$300 object reports its full flag as
 * set, the handler requests portrait and clears the flag; otherwise it finishes the activity.
 */
package com.zaldevex.player;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ImVideoViewActivity$4 implements View.OnClickListener {
    final ImVideoViewActivity this$0;

    ImVideoViewActivity$4(ImVideoViewActivity imVideoViewActivity) {
        this.this$0 = imVideoViewActivity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The flag is read before anything changes, so one press either leaves full mode or exits,
        // and never does both. For example, a press in full mode clears the flag, and the next
        // press finishes.
        if (ImVideoViewActivity.access$300(this.this$0).isFullFlag()) {
            // Portrait is requested, and the flag is cleared so the next press finishes.
            this.this$0.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ImVideoViewActivity.access$300(this.this$0).setFullFlag(false);
        } else {
            this.this$0.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
