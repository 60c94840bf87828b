/*
 * Binds each overview card: a title, an optional primary index, and a nested grid of detail
 * indexes. The grid's orientation and child adapter depend on whether the card has a primary
 * entry. Every bind sets the nested RecyclerView's layout manager and a fresh child adapter,
 * because holders are reused across cards of both kinds.
 */
package com.zaldevex.housekeeperstock.main.overview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.Detail
import com.zaldevex.housekeeperstock.main.model.StockMainOverViewBean

class StockOverviewAdapter : BaseQuickAdapter<StockMainOverViewBean, BaseViewHolder>(R.layout.keeperstock_item_overview) {
     override fun convert(holder: BaseViewHolder, item: StockMainOverViewBean) {
          // 有主指标时单独展示首项，子指标横向排列；否则子指标纵向排列
          val data: Detail? = if (item.primaryList == null || item.primaryList.isEmpty()) null else item.primaryList[0]
          // The leading spacer vStart is hidden only for the card at position 0.
          holder.setText(R.id.tvTitle, item.title)
              .setGone(R.id.vStart, holder.layoutPosition == 0)

          val rcyOverviewInfo = holder.getView<RecyclerView>(R.id.rcyOverviewInfo)
          // Both branches set all three visibilities explicitly, so a recycled holder never keeps
          // the state of the other kind of card.
          if (data == null) {
               holder
                   .setGone(R.id.tvValue, true)
                   .setGone(R.id.tvName, true)
                   .setGone(R.id.layoutValue, true)

               // With VERTICAL orientation, a span of 2 means two columns, so five details fill
               // three rows of two.
               rcyOverviewInfo.layoutManager = GridLayoutManager(context, 2,
                   LinearLayoutManager.VERTICAL, false)
               val adapter2 = StockOverviewChildAdapter2()
               rcyOverviewInfo.adapter = adapter2
               adapter2.setNewInstance(item.detailList.toMutableList())
          } else {
               holder
                   .setGone(R.id.tvValue, false)
                   .setGone(R.id.tvName, false)
                   .setGone(R.id.layoutValue, false)
                   .setText(R.id.tvName, data.indexName)
                   .setText(R.id.tvValue, data.indexValue)

               // With HORIZONTAL orientation, a span of 2 means two rows filled column by column,
               // so five details take three columns and scroll sideways.
               rcyOverviewInfo.layoutManager = GridLayoutManager(context, 2,
                   LinearLayoutManager.HORIZONTAL, false)
               val adapter1 = StockOverviewChildAdapter1()
               rcyOverviewInfo.adapter = adapter1
               adapter1.setNewInstance(item.detailList.toMutableList())
          }
     }
}
