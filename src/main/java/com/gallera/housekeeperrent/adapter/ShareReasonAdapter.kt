/*
 * Shows a customer's share operation records, each as its time and description on one line. The
 * list starts collapsed. setExpendReasonList switches between collapsed and full by changing the
 * count reported to BaseQuickAdapter, then redraws.
 */
package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolCustomerListBean

/**
 * 共享原因
 */
class ShareReasonAdapter :
    BaseQuickAdapter<SharePoolCustomerListBean.PoolInfoListBean.OperateRecordListBean, BaseViewHolder>(
        R.layout.item_share_reason) {

    private var expend: Boolean = false
    private val mItemCount = 1

    override fun convert(
        holder: BaseViewHolder,
        item: SharePoolCustomerListBean.PoolInfoListBean.OperateRecordListBean
    ) {
        holder.setText(R.id.tv_item_reasonDesc_share, "${item.operateTime} ${item.operateDesc}")
    }

    // Collapsed: only the first record is shown
    override fun getDefItemCount(): Int {
        return if (expend) {
            data.size
        } else {
            // With no records minOf gives 0, so no row is drawn. With three records it gives 1.
            minOf(mItemCount, data.size)
        }
    }

    fun setExpendReasonList(expend: Boolean) {
        this.expend = expend
        // A full refresh is needed because the item count itself changes.
        notifyDataSetChanged()
    }
}
