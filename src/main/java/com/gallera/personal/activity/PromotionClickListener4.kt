/*
 * Forwards each click to the GrowingIO and Sensors Data click-tracking hooks and does nothing
 * else.
 */
package com.gallera.personal.activity

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * A single shared object, so one instance serves every view it is set on.
 */
internal object PromotionClickListener4 : View.OnClickListener {
    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
