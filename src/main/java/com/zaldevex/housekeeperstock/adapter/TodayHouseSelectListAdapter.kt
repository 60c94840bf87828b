/*
 * Lists houses to describe, keeping the chosen ones as invNo values in selectList. convert and
 * clickItem use !! on selectList, so it must be assigned before the first bind or click. clickItem
 * toggles an item's invNo and rebinds the given row view directly instead of notifying the
 * adapter, so the view passed in must be the row at that position.
 */
package com.zaldevex.housekeeperstock.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.view.DescribeHouseItemView

/**
 * @Description 房源选择列表页面adapter
 */
class TodayHouseSelectListAdapter() : BaseQuickAdapter<DescribeHouseItemBean, BaseViewHolder>(R.layout.commonlib_describe_house_item),
    LoadMoreModule {

    var selectList: MutableList<Int>? = null

    override fun convert(holder: BaseViewHolder, item: DescribeHouseItemBean) {
        val describeHouseItemView: DescribeHouseItemView = holder.getView(R.id.describe_item_view)
        describeHouseItemView.houseSelected = selectList!!.contains(item.invNo)
        describeHouseItemView.bindData(item)
    }

    fun clickItem(view: View, position: Int): Boolean {
        // A position outside the data returns false with nothing changed.
        if(position > -1 && position < data.size) {
            val item = getItem(position)
            // Items with narrateStatus 1 cannot be toggled, and the call returns false for them.
            if (item.narrateStatus != 1) {
                val describeHouseItemView: DescribeHouseItemView = view.findViewById(R.id.describe_item_view)
                val selected = selectList!!.contains(item.invNo)
                if (selected) {
                    selectList!!.remove(item.invNo)
                } else {
                    selectList!!.add(item.invNo)
                }
                // The row is redrawn in place with the flipped state; notifyItemChanged is not
                // called.
                describeHouseItemView.houseSelected = !selected
                describeHouseItemView.bindData(item)
                return true
            }
        }
        return false
    }

}
