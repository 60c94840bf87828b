/*
 * Shows each disagree reason as a gray tag for a flow-tag layout, and reports only the first tag
 * as selected.
 */
package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.gallera.commonlib.ui.flowtag.TagSelectionProvider
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel

/**
 * 不建议reason
 */
class NoReasonAdapter(var mContext: Context, var mList: List<InterviewFeedbackInfoModel.DisagreeReason?>) : BaseAdapter(), TagSelectionProvider {
    /**
     * The selection is fixed: position 0 is selected and every other position is not, whatever the
     * list holds.
     */
    override fun isSelectedPosition(position: Int): Boolean {
        return position == 0
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a fresh view on every call and never reuses convertView. Each list entry must be
     * non-null, because its reason is read through !!.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rootView = View.inflate(mContext, R.layout.view_interview_feedback_tag_bg_gray_style, null)
        val tvContent = rootView.findViewById<View>(R.id.tv_content) as TextView
        tvContent.text = mList[position]!!.reason
        return rootView
    }
}
