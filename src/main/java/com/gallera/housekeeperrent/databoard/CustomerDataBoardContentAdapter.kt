/*
 * Binds the body cells of the data board table, showing each cell's text and toggling its right
 * and bottom divider lines.
 */
package com.gallera.housekeeperrent.databoard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerDataBoardTableBean

class CustomerDataBoardContentAdapter(layoutResId: Int) : BaseQuickAdapter<CustomerDataBoardTableBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CustomerDataBoardTableBean) {
        bindContentCell(holder, item)
    }

    protected fun bindContentCell(holder: BaseViewHolder, item: CustomerDataBoardTableBean) {
        val position = holder.layoutPosition
        holder.setText(R.id.tv_title, item.text)
        // Compares the adapter position with the list size, so with 5 items only position 4 hides
        // its right line.
        val isLastRow = position == data.size - 1
        holder.setVisible(R.id.view_right_line, !isLastRow)
        holder.setVisible(R.id.view_down_line, item.isVertical)
    }
}
