/*
 * Binds one Detail into the name and value text views of the child_2 item layout.
 * StockOverviewAdapter uses it for cards without a primary index, inside a two-column vertical
 * grid.
 */
package com.zaldevex.housekeeperstock.main.overview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.Detail

internal class StockOverviewChildAdapter2 : BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.keeperstock_item_overview_child_2) {
     override fun convert(holder: BaseViewHolder, item: Detail) {
          holder.setText(R.id.tvChildName2, item.indexName)
              .setText(R.id.tvChildValue2, item.indexValue)
     }

}
