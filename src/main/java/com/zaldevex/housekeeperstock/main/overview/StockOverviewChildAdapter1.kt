/*
 * Binds one Detail into the name and value text views of the child_1 item layout.
 * StockOverviewAdapter uses it for cards that show a primary index, inside a two-row horizontal
 * grid.
 */
package com.zaldevex.housekeeperstock.main.overview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.Detail

internal class StockOverviewChildAdapter1 : BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.keeperstock_item_overview_child_1) {
     override fun convert(holder: BaseViewHolder, item: Detail) {
          holder.setText(R.id.tvChildName1, item.indexName)
              .setText(R.id.tvChildValue1, item.indexValue)
     }
}
