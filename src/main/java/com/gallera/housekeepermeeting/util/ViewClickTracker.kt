/*
 * A shared click listener that only reports each click to both analytics SDKs; GuideOverlay sets
 * it on the overlay root.
 */
package com.gallera.housekeepermeeting.util

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal object ViewClickTracker : View.OnClickListener{
    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
