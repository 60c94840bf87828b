/*
 * Binds one row of second-level title cells, each with its text, a highlight background when
 * isIsSelect is true, and a divider set by its place in data. The first cell gets the header text
 * colour. The layout's original colour is cached on the view so that reused holders are reset
 * before that override.
 */
package com.gallera.housekeeperrent.databoard

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.TableDataDTO

internal class RankingListContentSecondTitleAdapter : BaseQuickAdapter<TableDataDTO, BaseViewHolder>(R.layout.item_ranking_list_content_son) {

    override fun convert(holder: BaseViewHolder, item: TableDataDTO) {
        bindSecondTitleItem(holder,item)
    }

    protected fun bindSecondTitleItem(holder: BaseViewHolder, item: TableDataDTO) {
        holder.setText(R.id.tv_name,item.text)
        if(item.isIsSelect) {
            holder.setBackgroundColor(R.id.tv_son_parent,ContextCompat.getColor(context,R.color.bg_fff7f1))
        } else {
            holder.setBackgroundColor(R.id.tv_son_parent,ContextCompat.getColor(context,R.color.bg_ffffff))
        }
        // Position comes from looking the item up in data, not from the holder. The first cell
        // also takes the header text color; every other cell gets the layout's text color back.
        val nameView = holder.getView<TextView>(R.id.tv_name)
        // On a holder's first bind the tag is empty, so the current layout colours are stored
        // under the tv_name key, and later binds read them back. For example, a holder tinted
        // color_27323C at position 0 and reused at position 2 shows its original colour again.
        val layoutColors = nameView.getTag(R.id.tv_name) as? ColorStateList
            ?: nameView.textColors.also { nameView.setTag(R.id.tv_name, it) }
        nameView.setTextColor(layoutColors)
        // With a single cell, this branch wins, so that cell is styled as the first and hides its
        // line.
        if (getItemPosition(item) == 0) {
            holder.setGone(R.id.tv_line,true)
            holder.setTextColor(R.id.tv_name,ContextCompat.getColor(context,R.color.color_27323C))
        } else if (getItemPosition(item) == data.size-1) {
            holder.setGone(R.id.tv_line,true)
        } else {
            holder.setVisible(R.id.tv_line,true)
        }
    }
}
