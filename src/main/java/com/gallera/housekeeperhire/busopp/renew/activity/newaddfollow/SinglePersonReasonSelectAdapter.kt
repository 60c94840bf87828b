/*
 * Shows FollowSelectInfo options as list rows, each with a name and a selected or normal
 * order-detail icon. BaseQuickAdapter calls convert for each bound row, and convert delegates to
 * the protected convertSelectItem so a subclass can reuse it.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renew.FollowSelectInfo

/**
 * 描述：单个人查看详情勾选项
 */
class SinglePersonReasonSelectAdapter :
    BaseQuickAdapter<FollowSelectInfo, BaseViewHolder>(R.layout.item_single_person_reason_select) {

    override fun convert(holder: BaseViewHolder, item: FollowSelectInfo) {
        convertSelectItem(holder, item)
    }

    protected fun convertSelectItem(holder: BaseViewHolder, item: FollowSelectInfo) {
        holder.setText(R.id.tv_ass_name, item.name)
        // Both branches set the icon because a recycled holder would otherwise keep the previous
        // row's selection image.
        if (item.isSelect) {
            holder.setImageResource(R.id.iv_select, R.drawable.hire_order_detail_select)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.hire_order_detail_normal)
        }
    }
}
