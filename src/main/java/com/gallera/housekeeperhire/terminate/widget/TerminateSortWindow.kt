/*
 * A popup that lists the sort options held by TerminateFilterDataMananger.instance. Picking an
 * item posts a TerminateFilterEvent on the default EventBus and closes the popup, and tapping the
 * background view also closes it. The caller sets filterManager before calling
 * showAsDropDown(anchor), which passes it on to the adapter.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateSortAdapter
import com.gallera.housekeeperhire.terminate.model.TerminateFilterEvent
import com.gallera.housekeeperhire.terminate.model.TerminateFilterItemBean
import com.gallera.housekeeperhire.terminate.util.TerminateFilterDataMananger
import com.gallera.housekeeperhire.terminate.util.TerminateFilterManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ScreenUtils

import org.greenrobot.eventbus.EventBus

/**
 * 排序弹窗
 */
class TerminateSortWindow : PopupWindow {

    private val mContext: Context
    private lateinit var adapter: TerminateSortAdapter
    private lateinit var mRvSort: RecyclerView
    private lateinit var mViewBg: View
    var filterManager: TerminateFilterManager? = null

    constructor(context: Context) : super(context) {
        // This must be assigned before initViews, because initViews builds the layout manager and
        // the adapter from mContext.
        mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.layout_terminate_sort, null)
        initViews(view)
        // 屏幕高度减去该尺寸
        val height = ScreenUtils.getScreenHeight(mContext).toFloat() -
                mContext.resources.getDimension(R.dimen.terminate_sort_window_dimen)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = height.toInt()
        // The popup is focusable, has a transparent background, and clipping is off, so it may
        // reach past the screen edges.
        isFocusable = true
        animationStyle = R.style.popwindow_anim_style_out
        setBackgroundDrawable(ColorDrawable(0))
        isClippingEnabled = false
    }

    private fun initViews(view: View) {
        mRvSort = view.findViewById(R.id.rv_sort)
        mRvSort.setLayoutManager(LinearLayoutManager(mContext))
        adapter = TerminateSortAdapter(mContext)
        mRvSort.setAdapter(adapter)
        adapter.setData(TerminateFilterDataMananger.instance.sortList)
        adapter.listener = object : TerminateSortAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int, bean: TerminateFilterItemBean) {
                // The event carries no fields, so receivers must read the chosen sort from shared
                // state. It is posted before the popup is dismissed.
                EventBus.getDefault().post(TerminateFilterEvent())
                dismiss()
            }
        }

        mViewBg = view.findViewById(R.id.view_bg)
        mViewBg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Only this one-argument overload copies filterManager into the adapter, and it does so after
     * the window is shown. Opening the popup through another show method leaves the adapter's
     * filterManager unchanged.
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        adapter.filterManager = filterManager
    }
}
