/*
 * Renders each nullable forecast index entry as one line of item_keeper_forecast_level text that
 * joins its name and value.
 */
package com.gallera.housekeeperhire.housecollect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.KeeperForecast

class HouseCollectLevelAdapter : BaseQuickAdapter<KeeperForecast.IndexData?,BaseViewHolder>(R.layout.item_keeper_forecast_level){

    override fun convert(helper: BaseViewHolder, item: KeeperForecast.IndexData?) {
        bindLevelText(helper,item)
    }

    protected fun bindLevelText(baseViewHolder: BaseViewHolder, data: KeeperForecast.IndexData?) {

        // A null entry is skipped with no binding at all.
        if (data == null){
            return
        }

        // The two parts are joined with a full-width colon, so name A and value B give A：B.
        baseViewHolder.setText(R.id.tv_keeper_forecast_level_text,data.dataName + "：" + data.dataValue)
    }
}
