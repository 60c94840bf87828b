/*
 * Shows one daily owner-group log entry in a root frame: a dated heading, morning and evening text
 * blocks, and a horizontal picture strip. initViews binds the views and attaches one
 * OwnerGroupPicAdapter. setData then fills all of them from a SupOwnerLog, or hides the whole
 * frame when there is none. initViews must run before setData, because every view field is
 * lateinit and reading one earlier throws.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.SupOwnerLog
import com.gallera.housekeepersigned.decorationterm.adapter.OwnerGroupPicAdapter

class DecorationTermExcellentOwnerGroupFragment : GodFragment<Any>() {
    companion object ExcellentOwnerGroupFragmentFactory {

        fun newInstance(): DecorationTermExcellentOwnerGroupFragment {
            return DecorationTermExcellentOwnerGroupFragment()
        }
    }

    /**
     * Root container. Its visibility is the only thing setData changes when the log is null, so
     * the other views keep whatever they last showed.
     */
    lateinit var mFlParent: FrameLayout

    lateinit var mTvTime: ZOTextView

    lateinit var mTvMorningPlanValue: ZOTextView

    lateinit var mTvEveningFeedbackValue: ZOTextView

    lateinit var mRvPic: RecyclerView

    lateinit var mOwnerGroupPicAdapter: OwnerGroupPicAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_excellent_owner_group
    }

    override fun initViews(view: View) {

        mFlParent = view.findViewById(R.id.fl_parent)

        mTvTime = view.findViewById(R.id.tv_time)

        mTvMorningPlanValue = view.findViewById(R.id.tv_morning_plan_value)

        mTvEveningFeedbackValue = view.findViewById(R.id.tv_evening_feedback_value)

        //图片列表
        mRvPic = view.findViewById(R.id.rv_pic)
        // Pictures scroll sideways in a single row instead of the default vertical list.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRvPic.layoutManager = linearLayoutManager
        // One adapter is created per view creation and reused; setData swaps its data instead of
        // creating a new adapter.
        mOwnerGroupPicAdapter = OwnerGroupPicAdapter()
        mRvPic.adapter = mOwnerGroupPicAdapter
    }

    /**
     * A null log hides the section. Otherwise the root is made visible again, so a fragment hidden
     * by an earlier null call reappears on the next non-null call.
     */
    fun setData(supOwnerLog: SupOwnerLog?) {
        if (supOwnerLog == null) {
            mFlParent.visibility = View.GONE
        } else {
            mFlParent.visibility = View.VISIBLE
            mTvTime.text = "装修播报-" + supOwnerLog.logDate
            // TextUtils.isEmpty is true for null or "". Content "A" with an empty summary shows
            // "A", while content "A" with summary "B" shows "A" and "B" on two lines.
            if (TextUtils.isEmpty(supOwnerLog.morningSummary)) {
                mTvMorningPlanValue.text = supOwnerLog.morningContent
            } else {
                mTvMorningPlanValue.text = supOwnerLog.morningContent + "\n" + supOwnerLog.morningSummary
            }
            if (TextUtils.isEmpty(supOwnerLog.eveningSummary)) {
                mTvEveningFeedbackValue.text = supOwnerLog.eveningContent
            } else {
                mTvEveningFeedbackValue.text = supOwnerLog.eveningContent + "\n" + supOwnerLog.eveningSummary
            }
            // The adapter gets a new mutable copy of the picture list. When pics is null, null is
            // passed straight to setNewInstance.
            mOwnerGroupPicAdapter.setNewInstance(supOwnerLog.pics?.toMutableList<Any>())
        }
    }
}
