/*
 * Opens the prize-record H5 screen when a view in the web activity is clicked, calling one
 * analytics SDK first and the other after the launch.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.recommend.HirePrizeRecordH5Activity;

class HirePrizeRecordClickListener implements View.OnClickListener {
    final JsBridgeDiDiWebActivity activity;
    HirePrizeRecordClickListener(JsBridgeDiDiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Intent intent = new Intent(activity, HirePrizeRecordH5Activity.class);
        // The extra userType "4" is added only when the activity's tjrUser flag is set; otherwise
        // the screen starts with no extras.
        if(activity.tjrUser){
            intent.putExtra("userType","4");
        }
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
