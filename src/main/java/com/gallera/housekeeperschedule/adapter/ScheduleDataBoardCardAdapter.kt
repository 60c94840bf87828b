/*
 * Binds each GroupDataItemBean to a data-board card with a title, tip icon, empty icon and a
 * nested metric list. The canScroll flag, fixed at construction, picks the card layout, the nested
 * layout manager and the metric item layout.
 */
package com.gallera.housekeeperschedule.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.GroupDataBean
import com.gallera.housekeeperschedule.model.GroupDataItemBean

/**
 * The group's list is copied into a mutable list for the base adapter, and a null list stays null.
 */
class ScheduleDataBoardCardAdapter(
    private val canScroll: Boolean = false,
    groupData: GroupDataBean
) : BaseQuickAdapter<GroupDataItemBean, BaseViewHolder>(
    if (canScroll) R.layout.item_data_board_card_vertical else R.layout.item_data_board_card_horizontal,
    groupData.list?.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: GroupDataItemBean) {
        holder.setText(R.id.tvTitle, item.title)
            .setGone(R.id.imgTip, item.link?.show != true)
            .setGone(R.id.imgEmpty, item.tipList?.size ?: 0 == 0)
        // Cards whose metric list is null or empty get no nested adapter.
        if ((item.metricList?.size ?: 0) > 0) {
            val rv = holder.getView<RecyclerView>(R.id.rvMetric)
            // In grid mode the span count equals the metric count, so three metrics fill one row
            // of three columns.
            rv.layoutManager =
                if (canScroll) LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) else GridLayoutManager(
                    context,
                    item.metricList?.size ?: 0
                )
            val adapter = ScheduleDataBoardAdapter(if (canScroll) R.layout.item_data_card_horizontal else R.layout.item_data_card_vertical)
            rv.adapter = adapter
            // A scrollable card shows only the first metric
            if (canScroll && (item.metricList?.size ?: 0) > 0) {
                // The size check above guarantees at least one metric, so subList(0, 1) cannot go
                // out of range.
                adapter.setList(item.metricList?.subList(0, 1))
            } else {
                adapter.setList(item.metricList)
            }
        }
    }

}
