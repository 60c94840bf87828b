/*
 * Listener for the title bar's left button. It finishes the BigImageWithLoadActivity it was given
 * and reports the click to both analytics agents, one before finish and one after.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class CloseClickListener implements View.OnClickListener {
    final BigImageWithLoadActivity activity;

    CloseClickListener(BigImageWithLoadActivity activity) {
        this.activity = activity;
    }


    @Override
        			public void onClick(View v) {
                        VdsAgent.onClick(this, v);
        				activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
