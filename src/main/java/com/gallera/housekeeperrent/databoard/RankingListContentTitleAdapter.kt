/*
 * Binds the rank column of the ranking table: each cell gets a highlight or white background, its
 * layout text colour, and a divider shown only between the first and last cells. Cells whose text
 * is exactly "1", "2" or "3" show a medal image in place of the number, and any other text is
 * shown as text.
 */
package com.gallera.housekeeperrent.databoard

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.TableDataDTO

internal class RankingListContentTitleAdapter : BaseQuickAdapter<TableDataDTO, BaseViewHolder>(R.layout.item_data_board_ranking_list_content_son_title) {

    override fun convert(holder: BaseViewHolder, item: TableDataDTO) {
        bindTitleItem(holder,item)
    }

    protected fun bindTitleItem(holder: BaseViewHolder, item: TableDataDTO) {
        if(item.isIsSelect) {
            holder.setBackgroundColor(R.id.tv_son_parent,ContextCompat.getColor(context,R.color.bg_fff7f1))
        } else {
            holder.setBackgroundColor(R.id.tv_son_parent,ContextCompat.getColor(context,R.color.bg_ffffff))
        }
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // The layout's own colours are stored once, before any override, and reapplied on every
        // bind, so a holder that last showed the first cell's colour is reset.
        if (tvName.getTag(R.id.tv_name) == null) tvName.setTag(R.id.tv_name, tvName.textColors)
        tvName.setTextColor(tvName.getTag(R.id.tv_name) as ColorStateList)
        // The first cell takes the header colour, and both the first and last cells hide their
        // divider.
        if (getItemPosition(item) == 0) {
            holder.setTextColor(R.id.tv_name,ContextCompat.getColor(context,R.color.color_27323C))
            holder.setGone(R.id.tv_line,true)
        } else if (getItemPosition(item) == data.size-1) {
            holder.setGone(R.id.tv_line,true)
        } else {
            holder.setVisible(R.id.tv_line,true)
        }
        // top three ranks show a medal image instead of the number
        when (item.text) {
            "1" -> {
                holder.setBackgroundResource(R.id.img, R.mipmap.jxgy_sy_phb1).setGone(R.id.tv_name, true).setVisible(R.id.img, true)
            }
            "2" -> {
                holder.setBackgroundResource(R.id.img, R.mipmap.jxgy_sy_phb2).setGone(R.id.tv_name, true).setVisible(R.id.img, true)
            }
            "3" -> {
                holder.setBackgroundResource(R.id.img, R.mipmap.jxgy_sy_phb3).setGone(R.id.tv_name, true).setVisible(R.id.img, true)
            }
            else -> {
                // Every branch sets both views because a reused holder may still show the other
                // one. For example, a holder that drew the "2" medal and is rebound with "14"
                // hides the image and shows the text again.
                holder.setText(R.id.tv_name, item.text).setVisible(R.id.tv_name, true).setGone(R.id.img, true)
            }
        }
    }
}
