/*
 * Shows each TargetItemInfoResponse as a row in layout_renew_busopp_forecast_item, with
 * targetTitle in tv_title and targetValue in tv_value; convert hands the whole binding to
 * bindItem.
 */
package com.gallera.housekeeperhire.renewterminate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewterminate.TargetItemInfoResponse

public class RenewBusOppForecastAdapter :
    BaseQuickAdapter<TargetItemInfoResponse, BaseViewHolder>(R.layout.layout_renew_busopp_forecast_item) {
    override fun convert(holder: BaseViewHolder, item: TargetItemInfoResponse) =
        bindItem(holder, item)


    protected fun bindItem(holder: BaseViewHolder, item: TargetItemInfoResponse) {
        holder.setText(R.id.tv_title, item.targetTitle)
        holder.setText(R.id.tv_value, item.targetValue)
    }

}
