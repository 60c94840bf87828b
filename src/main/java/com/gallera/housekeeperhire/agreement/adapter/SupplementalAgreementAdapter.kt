/*
 * Renders one card per supplemental agreement. The fixed fields are filled directly, and each
 * optional label and value row is shown only when its text is not empty. The two setViewGone
 * overloads apply that rule, one for a label plus value pair and one for a single view. The last
 * card gets a 12dp bottom margin, and card taps are reported by position to one listener set
 * through setOnItemClickListener.
 */
package com.gallera.housekeeperhire.agreement.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.agreement.AgreementListModel
import com.zaldevex.commonlib.utils.DensityUtils

class SupplementalAgreementAdapter : BaseQuickAdapter<AgreementListModel.AgreementInfo, BaseViewHolder>(R.layout.hsk_item_view_supplemental_agreement) {
    private var mOnItemClickListener: OnItemClickListener2? = null

    override fun convert(holder: BaseViewHolder, agreementInfo: AgreementListModel.AgreementInfo) {
        val clItem = holder.getView<ConstraintLayout>(R.id.item_layout)
        val layoutParams = clItem.layoutParams as RecyclerView.LayoutParams
        // The else branch resets the margin to 0 because holders are recycled; without it, a card
        // that was once last would keep the gap. For example, with 5 items only position 4 gets
        // the 12dp margin.
        if (holder.adapterPosition == data.size - 1) {
            layoutParams.bottomMargin = DensityUtils.dip2px(context, 12f)
        } else {
            layoutParams.bottomMargin = 0
        }
        // Assigning the layout params back makes the view apply the changed margin.
        clItem.layoutParams = layoutParams


        // 协议名称/状态
        holder.setText(R.id.agreement_name, agreementInfo.agreementName)
        holder.setText(R.id.agreement_status_name, agreementInfo.agreementStatusName)
        // 协议编号
        holder.setText(R.id.agreement_code, agreementInfo.agreementCode)
        // oa
        setViewGone(R.id.oa_approval_code_label, R.id.oa_approval_code, agreementInfo.oaApprovalCode, holder)
        // 服务需求编号
        setViewGone(R.id.sr_code_label, R.id.sr_code, agreementInfo.srModifyCode, holder)
        // 进度状态
        setViewGone(R.id.sr_schedule_label, agreementInfo.srSchedule, holder)
        // 合同编号
        holder.setText(R.id.contract_code, agreementInfo.hireContractCode)

        // 制单人
        holder.setText(R.id.creater, agreementInfo.createName)
        // 修改人
        holder.setText(R.id.modifier, agreementInfo.lastModifyName)

        // 创建时间
        setViewGone(R.id.create_time_label, R.id.create_time, agreementInfo.createTimeStr, holder)
        // oa-提交
        setViewGone(R.id.oa_commit_label, R.id.oa_commit, agreementInfo.oaApprovalSubmitTimeStr, holder)
        // oa-驳回
        setViewGone(R.id.reject_time_label, R.id.reject_time, agreementInfo.oaApprovalRejectTimeStr, holder)
        // 驳回理由
        setViewGone(R.id.reject_reason_label, R.id.reject_reason, agreementInfo.oaApprovalRejectReason, holder)
        // oa-通过
        setViewGone(R.id.oa_pass_label, R.id.oa_pass, agreementInfo.oaApprovalAdoptTimeStr, holder)
        // 发送给业主方
        setViewGone(R.id.send_owner_label, R.id.send_owner, agreementInfo.sendOwnerConfirmTimeStr, holder)

        // 需求单提交-变更
        setViewGone(R.id.sr_submit_modify_label, R.id.sr_submit_modify, agreementInfo.srSubmitModifyTimeStr, holder)

        // 需求单反馈
        setViewGone(R.id.sr_feedback_label, R.id.sr_feedback, agreementInfo.srFeedbackContent, holder)

        // 协议完成
        setViewGone(R.id.completed_labe, R.id.completed, agreementInfo.agreementCompleteTimeStr, holder)

        // 完成说明
        setViewGone(R.id.description_of_completion_label, R.id.description_of_completion, agreementInfo.completeContent, holder)

        // 作废时间
        setViewGone(R.id.void_remark_time_labe, R.id.void_remark_time, agreementInfo.agreementRevokeTimeStr, holder)
        // 作废说明
        setViewGone(R.id.void_remark_label, R.id.void_remark, agreementInfo.agreementRevokeReason, holder)


        // The listener and the position are both read when the tap happens, so a listener set
        // after binding still works and the reported position reflects any later shifts.
        holder.itemView.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(holder.adapterPosition)
            }
        }


    }


    /**
     * 根据内容来设置 title 和 content-如果 content 为空则隐藏，否则显示
     *
     * @param titleId      title 的控件
     * @param titleValueId 内容的控件
     * @param content      内容
     * @param baseViewHolder
     */
    private fun setViewGone(titleId: Int, titleValueId: Int, content: String?, baseViewHolder: BaseViewHolder) {
        // Both views are set visible again in the other branch because a recycled holder may have
        // hidden them for an earlier item. Text is written only when content is not empty, so a
        // hidden value view may still hold old text.
        if (HousekeeperUtils.isEmpty(content)) {
            baseViewHolder.setGone(titleId, true)
            baseViewHolder.setGone(titleValueId, true)
        } else {
            baseViewHolder.setGone(titleId, false)
            baseViewHolder.setGone(titleValueId, false)
            baseViewHolder.setText(titleValueId, content)
        }
    }


    /**
     * 根据内容来设置控件显示或隐藏，并设置内容
     *
     * @param viewId       内容的控件
     * @param content      内容
     * @param baseViewHolder
     */
    private fun setViewGone(viewId: Int, content: String?, baseViewHolder: BaseViewHolder) {
        // In this variant a single view serves as both label and value, so it is hidden or shown
        // and filled on its own.
        if (HousekeeperUtils.isEmpty(content)) {
            baseViewHolder.setGone(viewId, true)
        } else {
            baseViewHolder.setGone(viewId, false)
            baseViewHolder.setText(viewId, content)
        }
    }


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener2 {
        /**
         * 当 item View 被点击时触发
         */
        fun onItemClick(position: Int)
    }

}
