/*
 * Click listener that closes the ImageActivity it was built with. It reports the click to the two
 * analytics agents, one before finish and one after.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class BackClickListener implements View.OnClickListener {
    final ImageActivity activity;

    BackClickListener(ImageActivity activity) {
        this.activity = activity;
    }


    @Override
        			public void onClick(View v) {
                        VdsAgent.onClick(this, v);
        				activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
