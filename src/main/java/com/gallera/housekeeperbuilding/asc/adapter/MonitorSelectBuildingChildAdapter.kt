/*
 * Binds each MonitorBuildingDescBean as one key/value line in the nested list of a building row.
 */
package com.gallera.housekeeperbuilding.asc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.MonitorBuildingDescBean

/**
 * 选择楼盘列表子适配器
 */
class MonitorSelectBuildingChildAdapter : BaseQuickAdapter<MonitorBuildingDescBean, BaseViewHolder>(R.layout.item_monitor_select_building_child) {

    override fun convert(holder: BaseViewHolder, item: MonitorBuildingDescBean) {
        convertDesc(holder,item)
    }

    /**
     * 处理详细信息行
     */
    protected fun convertDesc(holder: BaseViewHolder, item: MonitorBuildingDescBean) {
        // The key and value TextViews are each hidden when their text is null or empty, so a line
        // with only a value shows just that value.
        holder.setText(R.id.tv_key, item.bindKey)
                .setGone(R.id.tv_key, item.bindKey.isNullOrEmpty())
                .setText(R.id.tv_value, item.bindValue)
                .setGone(R.id.tv_value, item.bindValue.isNullOrEmpty())
    }
}
