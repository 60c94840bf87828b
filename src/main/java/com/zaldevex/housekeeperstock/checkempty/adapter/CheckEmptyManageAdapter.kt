/*
 * Binds each check-empty record to one row layout, showing the checker name with a fixed prefix,
 * the reason, the finished count, the time and the order status. LoadMoreModule lets the base
 * adapter add paged load-more.
 */
package com.zaldevex.housekeeperstock.checkempty.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean

class CheckEmptyManageAdapter(data: MutableList<CheckEmptyManageBean>?) :
    BaseQuickAdapter<CheckEmptyManageBean, BaseViewHolder>(R.layout.layout_grab_order_item, data),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: CheckEmptyManageBean) {
        bindItem(holder, item)

    }

    /**
     * A null orderStatus is shown as an empty string. The other fields are passed to setText as
     * they are.
     */
    protected fun bindItem(holder: BaseViewHolder, item: CheckEmptyManageBean) {
        holder.setText(R.id.order_tv_keeper_name, "空看人：" + item.checkUserName)
            .setText(R.id.order_tv_status, item.emptyReason)
            .setText(R.id.order_tv_check_empty_count, item.finishCheckHouse)
            .setText(R.id.order_tv_time, item.finishCheckTime)
            .setText(
                R.id.order_tv_cancel_status,
                item.orderStatus ?: ""
            )
    }


}
