/*
 * Binds one meeting module card: its title, an optional tip icon that opens a dialog, and a nested
 * list of target rows. When no item bean is given, it asks the listener to load the module's form
 * data and leaves the list empty; a later bind with data builds a new adapter over
 * bean.targetList.
 */
package com.gallera.housekeepermeeting.adapter.modules

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.housekeepermeeting.R
import com.gallera.housekeepermeeting.dialog.TitleContentDialog
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean
import com.gallera.housekeepermeeting.model.MeetingModuleTarget2ItemBean

class MeetingTarget2ViewHolder(val itemView: View) : MeetingModuleListAdapter.BaseModuleViewHolder<MeetingModuleTarget2ItemBean.ListBean>(itemView) {

    private val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val mIvTip: ImageView = itemView.findViewById(R.id.iv_tip)
    private val mRvData: ReMeasureRecyclerView = itemView.findViewById(R.id.rv_data)
    var meetingCode: String? = ""
    var mListener: MeetingModuleListAdapter.FormDataRequestListener? = null

    override fun bindData(module: MeetingModuleListLayoutBean.ModulesBean?, bean: MeetingModuleTarget2ItemBean.ListBean?) {
        // When module is null, nothing here runs and the views keep whatever they showed before.
        module?.let {
            mTvTitle.text = it.title
            if (it.tip == null) {
                mIvTip.visibility = View.GONE
            } else {
                mIvTip.visibility = View.VISIBLE
                // The click lambda reads the tip from this bound module, so the dialog shows that
                // module's tip title and content.
                mIvTip.setOnClickListener { _ ->
                    TitleContentDialog(itemView.context).setTitle(it.tip.title).setContent(it.tip.content).show()
                }
            }
            // No data yet: ask the listener to load this module's form data
            if (bean == null) {
                // The module code and an empty string are passed; if no listener is set, no
                // request is made.
                mListener?.requestFormData(it.modelCode, "")
                // Clear the previous module's adapter before returning.
                mRvData.adapter = null
                return
            }
            // Each bind with data creates a fresh adapter over bean.targetList, one row per target
            // item.
            mRvData.adapter = object : BaseQuickAdapter<MeetingModuleTarget2ItemBean, BaseViewHolder>(R.layout.layout_meeting_module_target_item2, bean.targetList) {
                override fun convert(helper: BaseViewHolder, item: MeetingModuleTarget2ItemBean) {
                    helper.setText(R.id.tv_target, item.title)
                    // The corner and rank labels are hidden when their text is null or empty.
                    helper.setGone(R.id.tv_corner, TextUtils.isEmpty(item.cornerMark))
                    helper.setText(R.id.tv_corner, item.cornerMark)
                    helper.setText(R.id.tv_value, item.target)
                    helper.setGone(R.id.tv_rank,TextUtils.isEmpty(item.rankValue))
                    helper.setText(R.id.tv_rank, item.rankValue)
                    helper.setText(R.id.tv_gap_desc, item.gapCompareObj)
                    helper.setText(R.id.tv_gap_value, item.gapText)
                    // Color.parseColor accepts forms such as "#FF0000" and throws
                    // IllegalArgumentException on an unknown format.
                    if (!TextUtils.isEmpty(item.gapColor)) {
                        helper.setTextColor(R.id.tv_gap_value,Color.parseColor(item.gapColor))
                    }
                }
            }
        }
    }
}
