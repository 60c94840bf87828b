/*
 * Screen whose five listed views all route clicks to one handler, which passes each click to two
 * analytics helpers. It loads no data and sets up nothing else.
 */
package com.gallera.housekeeperhire.test.activity;

import android.view.View;

import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class Test2Activity extends GodActivity {

    @OnClick({13023, 13207, 15261, 15260, 16910})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return com.gallera.housekeeperhire.R.layout.hire_tactivity_test2;
    }

    @Override
    public void initDatas() { }

    @Override
    public void initViews() {

    }

}
