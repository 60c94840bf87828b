/*
 * Binds the top header cells of the data board table, setting each cell's text and showing its
 * bottom line only when the item's isVertical flag is true.
 */
package com.gallera.housekeeperrent.databoard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerDataBoardTableBean

class CustomerDataBoardTopAdapter(layoutResId: Int) : BaseQuickAdapter<CustomerDataBoardTableBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CustomerDataBoardTableBean) {
        bindTopCell(holder, item)
    }

    protected fun bindTopCell(holder: BaseViewHolder, item: CustomerDataBoardTableBean) {
        holder.setText(R.id.tv_title, item.text)
        holder.setVisible(R.id.view_down_line, item.isVertical)
    }
}
