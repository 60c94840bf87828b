/*
 * Click listener for the title bar's left button. It reports the click to both analytics helpers
 * before and after the call, and finishes the owning SouSouRecommendRoomActivity, which closes the
 * screen.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class SouSouRecommendRoomActivity$1 implements View.OnClickListener {
    final SouSouRecommendRoomActivity activity;

    SouSouRecommendRoomActivity$1(SouSouRecommendRoomActivity souSouRecommendRoomActivity) {
        this.activity = souSouRecommendRoomActivity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
