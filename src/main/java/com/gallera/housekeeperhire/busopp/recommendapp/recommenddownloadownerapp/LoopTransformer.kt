package com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Pages are scaled down to 90% at the edges and to full size in the centre.
 */
class LoopTransformer : ViewPager.PageTransformer {
    private val mineScale: Float = 0.9f


    override fun transformPage(view: View, position: Float) {

        // Clamping keeps off-screen pages at mineScale instead of shrinking them further.
        var localPosition = position
        if (localPosition < -1) localPosition = -1f  //[-Infinity,-1)

        else if (localPosition > 1) localPosition = 1f  //(1,+Infinity]

        // This is 1 for the centred page and falls to 0 at ±1. For example, position -0.5 gives
        // 0.5, so the scale is 0.95.
        val tempScale = if (localPosition < 0) 1 + localPosition else 1 - localPosition     //[0,1]

        // scale grows linearly from mineScale at the edges to mineScale + 0.1 in the centre
        val scaleValue = mineScale + tempScale * 0.1f
        view.scaleX = scaleValue
        view.scaleY = scaleValue
    }
}
