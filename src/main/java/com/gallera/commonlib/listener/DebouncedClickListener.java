/*
 * Click listener that forwards a click to onNoDoubleClick only if more than MIN_CLICK_TIME ms
 * passed since the last forwarded one; both analytics helpers see every click.
 */
package com.gallera.commonlib.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 点击防抖动
 */
public abstract class DebouncedClickListener implements View.OnClickListener{
    private long lastClickTime = 0;
    public static final int MIN_CLICK_TIME = 1000;

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        long currentTime = System.currentTimeMillis();
        // Clicks at t, t+600 and t+1200 ms forward only the first and third.
        if (Math.abs(currentTime - lastClickTime) > MIN_CLICK_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    public abstract void onNoDoubleClick(View v);
}
