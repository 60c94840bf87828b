/*
 * Binds each DescribeHouseItemBean in the list to its row by passing it to the
 * DescribeHouseItemView found by id in the row layout, so all of the row's drawing is done by that
 * view.
 */
package com.zaldevex.housekeeperstock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.view.DescribeHouseItemView

class DescribeHouseListAdapter : BaseQuickAdapter<DescribeHouseItemBean, BaseViewHolder>(R.layout.describe_house_list_adapter_layout) {

    override fun convert(holder: BaseViewHolder, item: DescribeHouseItemBean) {
        bindHouseItem(holder, item)
    }

    protected fun bindHouseItem(holder: BaseViewHolder, item: DescribeHouseItemBean) {
        holder.getView<DescribeHouseItemView>(R.id.describe_house_list_adapter_id).bindData(item)
    }
}
