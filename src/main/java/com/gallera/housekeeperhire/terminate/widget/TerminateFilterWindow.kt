/*
 * Shows a full-width popup holding a filter list, a reset button, a confirm button and a
 * background view that closes it. Each show hands filterManager to the adapter and calls
 * copyFilter, and each dismissal calls clearFilterTemp. Confirm saves, dismisses, then posts a
 * TerminateFilterEvent on the default EventBus. Reset clears and reloads the adapter list from the
 * shared TerminateFilterDataMananger instance. Every manager call is a safe call, so a null
 * filterManager turns these steps into no-ops.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateFilterAdapter
import com.gallera.housekeeperhire.terminate.model.TerminateFilterBean
import com.gallera.housekeeperhire.terminate.model.TerminateFilterEvent
import com.gallera.housekeeperhire.terminate.util.TerminateFilterDataMananger
import com.gallera.housekeeperhire.terminate.util.TerminateFilterManager
import com.zaldevex.commonlib.utils.ScreenUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class TerminateFilterWindow(private val mContext: Activity) : PopupWindow(mContext) {
    private var list = ArrayList<TerminateFilterBean>()
    private lateinit var mRvFilter: RecyclerView
    private lateinit var adapter: TerminateFilterAdapter
    private lateinit var mViewBg: View
    private lateinit var mTvReset: TextView
    private lateinit var mTvConfirm: TextView
    private lateinit var mLlButton: LinearLayoutCompat //底部按钮

    /**
     * The adapter gets this only inside showAsDropDown, so set it before showing; a later change
     * reaches the adapter on the next show.
     */
    var filterManager: TerminateFilterManager? = null

    init {
        val mPopuverRootView = LayoutInflater.from(mContext).inflate(com.gallera.housekeeperhire.R.layout.popwindow_terminate_filter, null)
        val screenHeight = ScreenUtils.getScreenHeight(mContext).toFloat()
        // For example, a 2000 px screen with a 10 px title dimension gives 2000 - 10 = 1990 px.
        // toInt() drops any fraction.
        val offsetY = screenHeight - mContext.resources.getDimension(R.dimen.common_title_height)

        initViews(mPopuverRootView)
        contentView = mPopuverRootView
        width = LinearLayoutCompat.LayoutParams.MATCH_PARENT
        height = offsetY.toInt()
        isFocusable = true
        isOutsideTouchable = false
        animationStyle = R.style.AnimBottomPop
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With clipping off, the window may extend past the screen edges instead of being shrunk
        // or moved to fit.
        isClippingEnabled = false
    }

    private fun initViews(view: View) {
        mTvReset = view.findViewById(R.id.tv_reset)
        mTvReset.setOnClickListener {
            filterManager?.clear()
            // After clear, the list is assigned again from the shared singleton so the adapter
            // receives the cleared state, and the popup stays open.
            adapter.list = TerminateFilterDataMananger.instance.filterList
        }
        mTvConfirm = view.findViewById(R.id.tv_confirm)
        mTvConfirm.setOnClickListener {
            // save runs before dismiss, and dismiss then calls clearFilterTemp; the event is
            // posted only after the popup is gone.
            filterManager?.save()
            dismiss()
            EventBus.getDefault().post(TerminateFilterEvent())
        }

        mRvFilter = view.findViewById(R.id.rv_filter)
        mRvFilter.layoutManager = LinearLayoutManager(mContext)
        adapter = TerminateFilterAdapter(mContext)
        mRvFilter.adapter = adapter
        adapter.list = TerminateFilterDataMananger.instance.filterList
        mLlButton = view.findViewById(R.id.ll_button)
        mViewBg = view.findViewById(R.id.view_bg)
        // Tapping the background dismisses, which also clears the temporary filter state.
        mViewBg.setOnClickListener { dismiss() }
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        adapter.filterManager = filterManager
        filterManager?.copyFilter()
    }

    override fun dismiss() {
        super.dismiss()
        // This runs on every dismissal, whether from confirm, a background tap or the back key.
        filterManager?.clearFilterTemp()
    }


}
