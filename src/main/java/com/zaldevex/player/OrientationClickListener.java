/*
 * Click handler that toggles orientation through the object returned by
 * MediaController.access$000. It reads the current mode from access$100. With 1 it calls
 * onLandscape, sets icon_video_port_or and stores 0. With any other value it calls onPortait, sets
 * icon_video_horizontal and stores 1.
 */
package com.zaldevex.player;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class OrientationClickListener implements View.OnClickListener {
    final MediaController controller;

    OrientationClickListener(MediaController mediaController) {
        this.controller = mediaController;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // When access$000 returns null nothing toggles, but both trackers still record the click.
        if (MediaController.access$000(this.controller) != null) {
            if (MediaController.access$100(this.controller) == 1) {
                MediaController.access$000(this.controller).onLandscape();
                MediaController.access$200(this.controller).setImageResource(R.drawable.icon_video_port_or);
                MediaController.access$102(this.controller, 0);
            } else {
                MediaController.access$000(this.controller).onPortait();
                MediaController.access$200(this.controller).setImageResource(R.drawable.icon_video_horizontal);
                MediaController.access$102(this.controller, 1);
            }
            // Drops any pending message 1 and posts a new one after access$400's delay, so
            // repeated clicks restart the wait.
            MediaController.access$300(this.controller).removeMessages(1);
            MediaController.access$300(this.controller).sendMessageDelayed(MediaController.access$300(this.controller).obtainMessage(1), MediaController.access$400());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
