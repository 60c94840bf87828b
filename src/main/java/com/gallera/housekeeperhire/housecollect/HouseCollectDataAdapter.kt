/*
 * Binds each forecast index entry to one row of item_keeper_forecast_data, putting its name in the
 * title view and its value in the content view.
 */
package com.gallera.housekeeperhire.housecollect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.KeeperForecast

class HouseCollectDataAdapter : BaseQuickAdapter<KeeperForecast.IndexData,BaseViewHolder>(R.layout.item_keeper_forecast_data) {

    override fun convert(holder: BaseViewHolder, item: KeeperForecast.IndexData) {
        bindIndexData(holder,item)
    }

    /**
     * Items are non-null here, unlike in the level adapter; the two text views are set
     * independently from dataName and dataValue.
     */
    protected fun bindIndexData(
        baseViewHolder: BaseViewHolder,
        indexData: KeeperForecast.IndexData
    ) {
        baseViewHolder.setText(
            R.id.tv_keeper_forecast_data_title,
            indexData.dataName
        )
        baseViewHolder.setText(
            R.id.tv_keeper_forecast_data_content,
            indexData.dataValue
        )
    }
}
