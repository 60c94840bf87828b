/*
 * Closes the tool box screen when its title bar's back button is tapped, reporting the click to
 * the two analytics SDKs before and after finish.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 标题栏返回按钮点击时关闭页面
 */
class ToolBoxBackClickListener implements View.OnClickListener {
    final ToolBoxActivity activity;

    ToolBoxBackClickListener(ToolBoxActivity toolBoxActivity) {
        this.activity = toolBoxActivity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
