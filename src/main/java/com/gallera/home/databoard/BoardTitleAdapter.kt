/*
 * Shows a list of board titles in which the one at selectPos is drawn blue and the rest dark grey,
 * with a separator after every item but the last. changeSelect moves the highlight and redraws
 * only the old and new rows.
 */
package com.gallera.home.databoard

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.BoardBean

class BoardTitleAdapter(mDatas: MutableList<BoardBean>?) :
    BaseQuickAdapter<BoardBean, BaseViewHolder>(R.layout.adapter_data_board_title, mDatas) {
    private var selectPos: Int = 0

    override fun convert(holder: BaseViewHolder, item: BoardBean) {
        if (holder.layoutPosition == selectPos) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.text_blue))
        } else {
            holder.setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(context, R.color.black_4A4A4A)
            )
        }
        holder.setVisible(R.id.view_line, holder.layoutPosition != (data.size - 1))
            .setText(R.id.tv_title, item.title)
    }

    /**
     * Returns false and redraws nothing when newPos is already selected; otherwise both positions
     * are notified so the old one loses its colour.
     */
    fun changeSelect(newPos: Int): Boolean {
        val oldPos = selectPos
        if (newPos == oldPos) {
            return false
        }
        selectPos = newPos
        notifyItemChanged(oldPos)
        notifyItemChanged(selectPos)
        return true
    }
}
