/*
 * Binds the cells of one ranking row using flags fixed for the whole row by the caller. mHideLine
 * hides or shows every cell's divider, and an mItemPosition of 0 gives every cell the header text
 * colour.
 */
package com.gallera.housekeeperrent.databoard

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.TableDataDTO

internal class RankingListContentSonAdapter(val mHideLine: Boolean, val mItemPosition: Int, layout: Int) : BaseQuickAdapter<TableDataDTO, BaseViewHolder>(layout) {

    override fun convert(holder: BaseViewHolder, item: TableDataDTO) {
        holder.setText(R.id.tv_name, item.text)
        // Selected cells get the highlight background, and the others are set to white explicitly
        // so that a reused holder drops an earlier highlight.
        if (item.isIsSelect) {
            holder.setBackgroundColor(R.id.tv_son_parent, ContextCompat.getColor(context, R.color.bg_fff7f1))
        } else {
            holder.setBackgroundColor(R.id.tv_son_parent, ContextCompat.getColor(context, R.color.bg_ffffff))
        }
        if (mItemPosition == 0) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_27323C))
        }
        holder.setGone(R.id.tv_line, mHideLine)
    }
}
