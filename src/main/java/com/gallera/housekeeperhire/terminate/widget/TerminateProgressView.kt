/*
 * A view for termination progress: assigning `bean` shows or hides the whole view, the prompt hint
 * with its icon, a horizontal list of progress nodes and an optional link to the handling record.
 * Every constructor inflates the same layout and binds the child views in `initViews`. This must
 * happen before `bean` is set, because `updateView` reads those lateinit fields. `disposeData`
 * turns the raw node list into display items and records the index of the last completed node in
 * `selectPos`, which the list then scrolls to.
 */
package com.gallera.housekeeperhire.terminate.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateProgressAdapter
import com.gallera.housekeeperhire.terminate.model.TerminateProgressBean
import com.gallera.housekeeperhire.terminate.model.TerminateProgressItemBean
import com.gallera.housekeeperhire.terminate.model.TerminateProgressShowBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

class TerminateProgressView : LinearLayout {
    private lateinit var mTvTerminateProgress: TextView
    private lateinit var mRvTerminateProgress: RecyclerView
    private lateinit var mTvTerminateProgressHint: TextView
    private lateinit var mIvTerminateHintIcon: ImageView
    private lateinit var mTvLookRecord: TextView
    private lateinit var adapter: TerminateProgressAdapter

    /**
     * Read only when the record link is clicked, and passed on under the key "cancelId", so it
     * must be set before the user taps the link.
     */
    var cancelId: String? = null

    var bean: TerminateProgressBean? = null
        set(value) {
            field = value
            updateView()
        }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.terminate_progress_view, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.terminate_progress_view, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.terminate_progress_view, this, true)
        initViews(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.terminate_progress_view, this, true)
        initViews(this)
    }

    /**
     * A null bean hides this view, but the list is still refilled (empty) and the record link is
     * hidden.
     */
    private fun updateView() {
        bean?.let { beanItem ->
            ViewVisibilityUtils.visible(this)
            mTvTerminateProgressHint.text = beanItem.promptInfo
        } ?: let {
            ViewVisibilityUtils.gone(this)
        }

        // Visibility follows the text already in the view, and that text is replaced only when the
        // bean is non-null.
        if (mTvTerminateProgressHint.text.toString().isNotEmpty()) {
            ViewVisibilityUtils.visible(mTvTerminateProgressHint)
            ViewVisibilityUtils.visible(mIvTerminateHintIcon)
        } else {
            ViewVisibilityUtils.gone(mIvTerminateHintIcon)
            ViewVisibilityUtils.gone(mTvTerminateProgressHint)
        }


        // `disposeData` must run before the scroll because it sets `selectPos`; if no node has
        // status "1", `selectPos` is -1.
        adapter.list = disposeData()
        mRvTerminateProgress.scrollToPosition(selectPos)
        // The link is shown only when `buttonList` holds an item whose code is
        // "VIEW_HANDLE_RECORD_BUTTON"; otherwise, or when the list is null, it is hidden.
        bean?.buttonList?.let { items ->
            items.firstOrNull { it?.code == "VIEW_HANDLE_RECORD_BUTTON" }?.let { b ->
                ViewVisibilityUtils.visible(mTvLookRecord)
                mTvLookRecord.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        VdsAgent.onClick(this, view)
                        // A non-empty `cancelId` opens the record screen and returns early, so
                        // `trackViewOnClick` runs only when `cancelId` is null or empty.
                        cancelId?.let {
                            if (it.isNotEmpty()) {
                                val bundle = Bundle().apply {
                                    putString("cancelId", cancelId)
                                }
                                ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/TerminateRecordActivity", bundle)
                                return
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            } ?: let {
                ViewVisibilityUtils.gone(mTvLookRecord)
            }
        } ?: let {
            ViewVisibilityUtils.gone(mTvLookRecord)
        }
    }

    /**
     * Index into the list built by `disposeData`, written there and read right after in
     * `updateView`.
     */
    private var selectPos = 0

    /**
     * 数据处理
     */
    private fun disposeData(): ArrayList<TerminateProgressShowBean> {
        val cancelNodeStatusList = ArrayList<TerminateProgressItemBean>()
        // Null entries are dropped, then the rest are sorted by the natural order of
        // `TerminateProgressItemBean`.
        bean?.cancelNodeStatusList?.filterNotNullTo(cancelNodeStatusList)
        cancelNodeStatusList.sort()
        val result = ArrayList<TerminateProgressShowBean>()
        if (cancelNodeStatusList.size > 0) {
            // The first node has no earlier neighbour, so it never gets left-side text.
            val first = TerminateProgressShowBean.copy(cancelNodeStatusList[0])
            result.add(first)
        }
        if (cancelNodeStatusList.size > 1) {
            for (i in 1 until cancelNodeStatusList.size) {
                val nodeBeanItem = cancelNodeStatusList[i]
                val showItem = TerminateProgressShowBean.copy(nodeBeanItem)
                // The duration text is split between this node's left side and the previous item's
                // right side. For "12345", the previous item gets "12" and this node gets "345",
                // so integer division puts the extra character on the left side. `result[i - 1]`
                // exists because `result` already holds i items here.
                if (nodeBeanItem.nodeCompleteTimeConsuming?.isNotEmpty() == true) {
                    showItem.nodeNameLeft = nodeBeanItem.nodeCompleteTimeConsuming?.substring(nodeBeanItem.nodeCompleteTimeConsuming?.length!! / 2)
                    result[i - 1].nodeNameRight = nodeBeanItem.nodeCompleteTimeConsuming?.substring(0, nodeBeanItem.nodeCompleteTimeConsuming?.length!! / 2)
                }
                result.add(showItem)
            }
        }

        // Only the last item with status "1" is flagged, so `selectPos` points at it, or is -1
        // when none match.
        result.findLast { it.nodeStatus == "1" }?.isLastComplete = true
        selectPos = result.indexOfFirst { item -> item.isLastComplete }
        return result
    }

    /**
     * 初始化View
     */
    private fun initViews(view: View) {
        mTvTerminateProgress = view.findViewById(R.id.tv_terminate_progress)
        mRvTerminateProgress = view.findViewById(R.id.rv_terminate_progress)
        // `HORIZONTAL` here is the constant inherited from `LinearLayout`.
        mRvTerminateProgress.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = TerminateProgressAdapter(context)
        mRvTerminateProgress.adapter = adapter

        mTvTerminateProgressHint = view.findViewById(R.id.tv_terminate_progress_hint)
        mIvTerminateHintIcon = view.findViewById(R.id.iv_terminate_hint_icon)
        mTvLookRecord = view.findViewById(R.id.tv_look_record)

        // Makes the list settle on a single item after each fling, like a pager.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mRvTerminateProgress)
    }

}
