/*
 * Click listener whose only work is reporting each click to two analytics trackers, GrowingIO and
 * Sensors Data.
 */
package com.zaldevex.rentavkit

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * description: 初始化点击事件
 */
internal object InitViewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
