/*
 * Binds each ranking table row, itself a list of cells, into a nested grid that lays out all of
 * its cells on one line through a RankingListContentSonAdapter. The row's index in data decides
 * whether the divider is hidden and whether header styling applies to its cells.
 */
package com.gallera.housekeeperrent.databoard

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.TableDataDTO

internal class RankingListContentAdapter : BaseQuickAdapter<List<TableDataDTO>, BaseViewHolder>(R.layout.item_ranking_list_content) {

    override fun convert(holder: BaseViewHolder, item: List<TableDataDTO>) {
        bindItemList(holder,item)
    }

    protected fun bindItemList(holder: BaseViewHolder, item: List<TableDataDTO>) {
        // Holders of this adapter stay out of the recycled pool, and every bind builds a new
        // nested adapter.
        holder.setIsRecyclable(false)
        val rvSon = holder.getView<RecyclerView>(R.id.rv_son)
        // The span count is the cell count, so 5 cells give 5 columns on one line. A row needs at
        // least one cell, since GridLayoutManager rejects a span count below one.
        rvSon.layoutManager = GridLayoutManager(context, item.size)
        // first and last rows hide the divider line
        val rankingListContentSonAdapter = RankingListContentSonAdapter( getItemPosition(item) == 0 || getItemPosition(item) == data.size-1 ,getItemPosition(item) ,  if(item.size>3) R.layout.item_ranking_list_content_son_7 else R.layout.item_ranking_list_content_son )
        rvSon.adapter = rankingListContentSonAdapter
        rankingListContentSonAdapter.setNewInstance(item as MutableList<TableDataDTO>?)
    }
}
