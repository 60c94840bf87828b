/*
 * Click listener that passes a click to onClickAccepted only when more than intervalMillis have
 * passed since the last accepted click, and otherwise calls onClickIgnored.
 */
package com.gallera.main.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 控件描述：防抖动的View点击监听器
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * 限制防抖动时长，默认为 1000 毫秒
     */
    private long intervalMillis = 1000;
    /**
     * Starts at 0, so with the default interval the first click is accepted.
     */
    private long lastClickTime;

    public DebouncedClickListener() {
    }

    public DebouncedClickListener(long millis) {
        this.intervalMillis = millis;
    }

    /**
     * 单击事件触发
     *
     * @param view 点击的View
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        long currentTime = System.currentTimeMillis();

        if ((currentTime - lastClickTime) > intervalMillis) {
            onClickAccepted(view);
            // Updated only on accepted clicks, so ignored taps do not extend the window: with 1000
            // ms, after an accepted click at T a tap at T+600 is ignored and one at T+1100 is
            // accepted.
            lastClickTime = currentTime;
        } else {
            onClickIgnored();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 单击事件被忽略时
     */
    protected abstract void onClickIgnored();

    /**
     * 单击事件被接受的回调函数
     *
     * @param view 单击的View
     */
    protected abstract void onClickAccepted(View view);

}
