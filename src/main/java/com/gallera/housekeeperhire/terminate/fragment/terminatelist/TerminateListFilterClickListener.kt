/*
 * Smoothly scrolls the fragment's root scroll view to filterTop. After DELAY_TIME it clicks the
 * sticky filter tab, so the sticky tab's handler runs only after the scroll has had time to move.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class TerminateListFilterClickListener(internal val fragment: TerminateListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        fragment.mOnsvRoot.smoothScrollTo(0, fragment.filterTop)
        fragment.mTvFilter.postDelayed(TerminateListFilterStickRunnable(this), fragment.DELAY_TIME)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
