/*
 * Shows contract-termination reasons in two tabs, one for the owner and one for the housekeeper,
 * over a RecyclerView or a default message. Each constructor inflates the layout into this view
 * and then calls initViews, so every view and the adapter exist before any data arrives. Setting
 * data calls updateView, which picks the first tab. Later tab clicks call updateReasonView again
 * with a list read from the stored data. updateReasonView restyles both tabs and then fills either
 * the adapter or the default text.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateReasonAdapter
import com.gallera.housekeeperhire.terminate.model.CancelReasonItem
import com.gallera.housekeeperhire.terminate.model.CancelReasonKeeperFollowBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

/**
 * 解约原因展示控件
 * 支持房主原因 / 管家原因切换展示
 */
class TerminateReasonView : LinearLayout {

    /**
     * When the chosen tab's list is empty, one of these two texts is shown in its place. The
     * housekeeper text adds a prompt to follow up with the customer.
     */
    companion object {
        private const val STEWARD_DEFAULT_REASON = "暂无解约原因及房屋去向信息，请及时跟进客户，填写跟进信息"
        private const val OWNER_DEFAULT_REASON = "暂无解约原因及房屋去向信息"
    }

    /**
     * These are bound once in initViews. Reading any of them before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTvTerminateReason: TextView
    private lateinit var mTvTerminateReasonOwner: TextView
    private lateinit var mTvTerminateReasonSteaward: TextView
    private lateinit var mTvTerminateReasonDefault: TextView
    private lateinit var mRvTerminateReason: RecyclerView

    private lateinit var adapter: TerminateReasonAdapter

    /**
     * 设置数据，自动刷新视图
     */
    var data: CancelReasonKeeperFollowBean? = null
        set(value) {
            // The value is stored before the refresh because the tab click listeners read this
            // field later, not the value passed here.
            field = value
            // A null value takes the branch that passes this whole view to
            // ViewVisibilityUtils.gone, so no tab or list is shown.
            updateView(value)
        }

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the layout's children become children of this LinearLayout, and
        // initViews(this) can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.layout_terminate_reason, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_terminate_reason, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_terminate_reason, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.layout_terminate_reason, this, true)
        initViews(this)
    }

    private fun initViews(view: View) {
        mTvTerminateReason = view.findViewById(R.id.tv_terminate_reason)
        mTvTerminateReasonOwner = view.findViewById(R.id.tv_terminate_reason_owner)
        mTvTerminateReasonSteaward = view.findViewById(R.id.tv_terminate_reason_steaward)
        mRvTerminateReason = view.findViewById(R.id.rv_terminate_reason)
        mRvTerminateReason.setLayoutManager(LinearLayoutManager(context))
        adapter = TerminateReasonAdapter(context)
        mRvTerminateReason.setAdapter(adapter)

        mTvTerminateReasonOwner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                // If data is still null, the empty list leads to the owner default text instead of
                // a crash.
                updateReasonView(true, data?.ownerCancelList ?: ArrayList<CancelReasonItem>())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        mTvTerminateReasonSteaward.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                // Same as the owner tab, but it reads keeperCancelList and falls back to the
                // housekeeper default text.
                updateReasonView(false, data?.keeperCancelList ?: ArrayList<CancelReasonItem>())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        mTvTerminateReasonDefault = view.findViewById(R.id.tv_terminate_reason_default)
    }

    private fun updateView(data: CancelReasonKeeperFollowBean?) {
        if (data != null) {
            ViewVisibilityUtils.visible(this)
            // ownerCancelReasonInfo 不为空时展示房主原因，否则展示管家原因
            if (data.ownerCancelReasonInfo == null) {
                // The tab is chosen only by whether ownerCancelReasonInfo is null, not by which
                // list has items. The selected tab can therefore show its default text while the
                // other tab has reasons.
                updateReasonView(false, data.keeperCancelList)
            } else {
                updateReasonView(true, data.ownerCancelList)
            }
        } else {
            ViewVisibilityUtils.gone(this)
        }
    }

    /**
     * Styles the selected tab with color_F98400 and the selected shape, and the other tab with
     * color_3333 and the normal shape. It then shows either the list or the default text, never
     * both.
     */
    private fun updateReasonView(isOwner: Boolean, reasonList: ArrayList<CancelReasonItem>) {
        if (isOwner) {
            mTvTerminateReasonOwner.setTextColor(ContextCompat.getColor(context, R.color.color_F98400))
            mTvTerminateReasonOwner.setBackgroundResource(R.drawable.shape_terminate_reason_tab_selected)
            mTvTerminateReasonSteaward.setTextColor(ContextCompat.getColor(context, R.color.color_3333))
            mTvTerminateReasonSteaward.setBackgroundResource(R.drawable.shape_terminate_reason_tab_normal)
        } else {
            mTvTerminateReasonOwner.setTextColor(ContextCompat.getColor(context, R.color.color_3333))
            mTvTerminateReasonOwner.setBackgroundResource(R.drawable.shape_terminate_reason_tab_normal)
            mTvTerminateReasonSteaward.setTextColor(ContextCompat.getColor(context, R.color.color_F98400))
            mTvTerminateReasonSteaward.setBackgroundResource(R.drawable.shape_terminate_reason_tab_selected)
        }

        if (reasonList.isEmpty()) {
            ViewVisibilityUtils.gone(mRvTerminateReason)
            ViewVisibilityUtils.visible(mTvTerminateReasonDefault)
            if (isOwner) {
                mTvTerminateReasonDefault.setText(OWNER_DEFAULT_REASON)
            } else {
                mTvTerminateReasonDefault.setText(STEWARD_DEFAULT_REASON)
            }
        } else {
            // 取标题的最大字数（最多6字）
            var maxLength = 0
            // Finds the longest title. A null title counts as 0. For example, titles "ab", null
            // and "abcdefgh" give 8, which the next step clamps to 6. If every title is null the
            // result is 0.
            for (item in reasonList) {
                if ((item.title?.length ?: 0) > maxLength) {
                    maxLength = item.title?.length ?: 0
                }
            }
            maxLength = minOf(6, maxLength)
            // The adapter gets the list together with the clamped length, and the list is made
            // visible again in case an earlier empty list had hidden it.
            adapter.setData(reasonList, maxLength)
            ViewVisibilityUtils.visible(mRvTerminateReason)
            ViewVisibilityUtils.gone(mTvTerminateReasonDefault)
        }
    }
}
