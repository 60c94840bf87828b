/*
 * Binds each metric item into a row layout chosen by the caller, writing the item's value and key
 * into two text views.
 */
package com.gallera.housekeeperschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.MetricBean

class ScheduleDataBoardAdapter(layoutRes : Int) : BaseQuickAdapter<MetricBean, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: MetricBean) {
        bindMetric(holder, item)
    }

    /**
     * 绑定数据指标
     */
    protected fun bindMetric(holder: BaseViewHolder, item: MetricBean) {
        // setText returns the holder, so both fields are set in one chained call.
        holder
                .setText(R.id.tvValue, item.value )
                .setText(R.id.tvKey, item.key)
    }
}
