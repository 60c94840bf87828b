/*
 * Shows the outcome of a property hand-over: the success layout when the intent extra "isSuccess"
 * is true, and the failure layout otherwise, including when the extra is missing. Both the title
 * bar's left button and the back button only finish the activity.
 */
package com.zaldevex.newsign.outhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HandOverSubmitActivity extends GodActivity implements View.OnClickListener {
    private ReformCommonTitles titles;

    @Override
    public int getLayoutId() {
        if(getIntent().getBooleanExtra("isSuccess",false)){
            return R.layout.activity_hand_over_sucess;
        }
        return R.layout.activity_hand_over_fail;
    }

    @Override
    public void initViews() {
        // initViews looks up the same ids whichever layout was chosen, so both layouts need these
        // views.
        titles = findViewById(R.id.hand_over_submit_titles);
        titles.showLeftButton(true, 0);
        titles.showRightButton(false);
        titles.setMiddleTitle("物业交割结果");
        titles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.hand_over_sucess_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
