/*
 * Shows a titled summary card whose grid lists overview items three to a row, with an update time
 * and an optional help button that opens a tips dialog. initViews must run before setData, because
 * setData uses the lateinit views and the adapter created there. A null model hides the whole
 * card. Otherwise the card is shown and the list, title, time and tips button are refreshed from
 * the model.
 */
package com.gallera.management.housecollect.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.ListUtil
import com.gallera.management.housecollect.overview.HouseCollectOverview
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OverviewOFHouseCollectionFragment : GodFragment<Any>() {
    /**
     * Created on the first tap and then reused for later taps and later setData calls.
     */
    private var mTipsDialog: TipsDialog? = null
    lateinit var mAdapter: OverviewOFHouseCollectionAdapter
    lateinit var mRecyclerView: RecyclerView
    lateinit var mTvTitleView: TextView
    lateinit var mIvQuestion: ImageView
    lateinit var mTvUpdateTime: TextView
    lateinit var mFlRoot: FrameLayout

    override fun getLayoutId(): Int {
        return R.layout.overview_of_house_collection_fragment_layout
    }

    override fun initViews(view: View) {
        // R.id.fl_root
        mFlRoot = view.findViewById(R.id.fl_root)
        // R.id.recyclerview
        mRecyclerView = view.findViewById(R.id.recycler_view_10)
        // Three columns, so the items fill the grid row by row.
        mRecyclerView.setLayoutManager(GridLayoutManager(mContext, 3))
        mAdapter = OverviewOFHouseCollectionAdapter()
        mRecyclerView.setAdapter(mAdapter)

        // R.id.tv_title
        mTvTitleView = view.findViewById(R.id.title_text_9)
        // R.id.iv_question
        mIvQuestion = view.findViewById(R.id.tips_button)
        // R.id.tv_update_time
        mTvUpdateTime = view.findViewById(R.id.update_time_view)
    }

    fun setData(model : HouseCollectOverview?) {
        if (model == null) {
            mFlRoot.visibility = View.GONE
            return
        }
        mFlRoot.visibility = View.VISIBLE
        // Replaces the adapter's list. Each element must be an OverviewCollectionItem, or the
        // adapter's convert cast fails.
        mAdapter.setNewInstance(model.baseDataList as MutableList<Any>?)
        mTvTitleView.text = model.title
        mTvUpdateTime.text = model.updateTime
        if (!ListUtil.isEmpty(model.tips)) {
            mIvQuestion.visibility = View.VISIBLE
            // A new listener replaces the old one on each setData call and captures this model, so
            // a tap shows the tips of the most recent model.
            mIvQuestion.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Notifies the analytics agent of the click before the dialog is handled.
                    VdsAgent.onClick(this, v)
                    if (mTipsDialog == null) {
                        mTipsDialog = TipsDialog(mContext)
                    }
                    mTipsDialog?.setTitle("数据说明")
                    // The tips list is passed in after show, in this order.
                    mTipsDialog?.show()
                    mTipsDialog?.setData(model.tips)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else {
            mIvQuestion.visibility = View.GONE
        }
    }
}
