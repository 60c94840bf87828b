/*
 * Lists to-do names as plain rows, writing each string straight into the affairs-name text view;
 * bindTodoText also accepts a null string.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R

class LeaseTermDaiBanAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.asg_item_affairs) {

    override fun convert(holder: BaseViewHolder, item: String) {
        bindTodoText(holder, item)
    }

    protected fun bindTodoText(baseViewHolder: BaseViewHolder, s: String?) {
        baseViewHolder.setText(R.id.tv_affairs_name, s)  //事务名称
    }

}
