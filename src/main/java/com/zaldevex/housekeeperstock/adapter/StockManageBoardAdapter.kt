/*
 * Shows each board entry's name and value in two text views; convert hands every row to
 * bindDetail, so a null entry passes null for both texts.
 */
package com.zaldevex.housekeeperstock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.model.HouseManageBoardDetail

/**
 * @Description 房源管理板块列表适配器
 */
class StockManageBoardAdapter() : BaseQuickAdapter<HouseManageBoardDetail?, BaseViewHolder>(R.layout.layout_stock_manage_board_info_item) {
    override fun convert(holder: BaseViewHolder, item: HouseManageBoardDetail?) {
        bindDetail(holder, item)
    }

    /**
     * ui初始化
     */
    protected fun bindDetail(holder: BaseViewHolder, detail: HouseManageBoardDetail?) {
        holder.setText(R.id.tv_stock_board_item_name, detail?.name)
            .setText(R.id.tv_stock_board_item_num, detail?.value)
    }
}
