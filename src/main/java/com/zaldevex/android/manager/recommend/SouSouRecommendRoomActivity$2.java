/*
 * Keeps the activity's pager in step with its radio group. When a button is checked, the scan
 * button selects page 0 and any other id selects page 1, and the analytics hooks are reported
 * before and after the change.
 */
package com.zaldevex.android.manager.recommend;

import android.widget.RadioGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

class SouSouRecommendRoomActivity$2 implements RadioGroup.OnCheckedChangeListener {
    final SouSouRecommendRoomActivity activity;

    SouSouRecommendRoomActivity$2(SouSouRecommendRoomActivity souSouRecommendRoomActivity) {
        this.activity = souSouRecommendRoomActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
        // Any id other than the scan button falls to page 1, including -1 from a cleared group.
        if (checkedId == R.id.rb_recommend_scan) {
            this.activity.mVpRecommend.setCurrentItem(0);
        } else {
            this.activity.mVpRecommend.setCurrentItem(1);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }
}
