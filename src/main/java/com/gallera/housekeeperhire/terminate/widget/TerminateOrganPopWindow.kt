/*
 * Shows a full-width popup that reuses the same layout and sizing as the building popup. Callers
 * set its content through setView, and each call swaps the single child of its container.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.LinearLayoutCompat

import com.gallera.housekeeperhire.R
import com.zaldevex.commonlib.utils.ScreenUtils

class TerminateOrganPopWindow(private val mContext: Activity) : PopupWindow(mContext) {
    private lateinit var ll_root: LinearLayoutCompat
    init {
        val mPopuverRootView = LayoutInflater.from(mContext).inflate(com.gallera.housekeeperhire.R.layout.popwindow_terminate_loupan, null)
        ll_root = mPopuverRootView.findViewById(R.id.ll_root)
        val screenHeight = ScreenUtils.getScreenHeight(mContext).toFloat()
        // This is screen height less the title height, so the popup fills the space below the
        // title bar. The float result is truncated by toInt().
        val offsetY = screenHeight - mContext.resources.getDimension(R.dimen.common_title_height)

        contentView = mPopuverRootView
        width = LinearLayoutCompat.LayoutParams.MATCH_PARENT
        height = offsetY.toInt()
        isFocusable = true
        isOutsideTouchable = false
        animationStyle = R.style.AnimBottomPop
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isClippingEnabled = false
    }

    /**
     * Clearing first means only the newest view is shown. Passing a view that is still attached
     * elsewhere makes addView throw.
     */
    fun setView(view: View) {
        ll_root.removeAllViews()
        ll_root.addView(view)
    }

}
