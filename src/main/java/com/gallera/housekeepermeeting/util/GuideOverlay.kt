/*
 * Covers an activity's window below the status bar with a full-screen guide image chosen by scene.
 * The overlay is inflated and added straight to the decor view, which is cast to FrameLayout.
 * Tapping the view with id guide_overlay_id removes the overlay, then passes the tap to the
 * optional listener, and both analytics SDKs record the click.
 */
package com.gallera.housekeepermeeting.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object GuideOverlay {
    @JvmStatic
    fun showGuide(activity: Activity, scene: Int) {
        showGuide(activity, scene, null)
    }

    /**
     * 显示蒙层
     * @param activity 页面
     * @param scene 场景 0、1、2 各对应一种引导图，其他值与 0 相同
     */
    @JvmStatic
    fun showGuide(activity: Activity, scene: Int, listener: View.OnClickListener?) {
        val decorView = activity.window.decorView as FrameLayout
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The top margin equals the status bar height, so the overlay starts just below it.
        params.topMargin = DemotionDetailsPresenter.getStatusBarHeight(activity)
        val layoutId = when (scene) {
            0 -> R.layout.guide_overlay_layout_2
            1 -> R.layout.guide_overlay_layout_3
            2 -> R.layout.guide_overlay_layout
            else -> R.layout.guide_overlay_layout_2
        }
        val overlayView = LayoutInflater.from(activity).inflate(layoutId, null)
        // A click listener on the root makes it clickable, so taps outside the close view are
        // consumed and only reported.
        overlayView.setOnClickListener(ViewClickTracker)
        overlayView.findViewById<View>(R.id.guide_overlay_id).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                // The overlay is removed before the caller's listener runs.
                decorView.removeView(overlayView)
                listener?.onClick(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        decorView.addView(overlayView, params)
    }
}
