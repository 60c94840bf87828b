/*
 * Binds ranking table header cells, showing each cell's text and a divider line only on cells
 * between the first and the last.
 */
package com.gallera.housekeeperrent.databoard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.TableDataDTO

class RankingListTitleAdapter(): BaseQuickAdapter<TableDataDTO, BaseViewHolder>(R.layout.item_ranking_title, null) {
    override fun convert(holder: BaseViewHolder, item: TableDataDTO) {
        bindTitle(holder,item)
    }

    protected fun bindTitle(holder: BaseViewHolder, item: TableDataDTO) {
        holder.setIsRecyclable(false)

        holder.setText(R.id.rating_list_title,item.text)
        // For five titles, positions 1 to 3 show v_line, while positions 0 and 4 remove it with
        // setGone.
        if(getItemPosition(item) != 0 && getItemPosition(item) != data.size - 1){
            holder.setVisible(R.id.v_line,true)
        }else{
            holder.setGone(R.id.v_line,true)
        }

    }
}
