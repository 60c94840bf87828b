/*
 * Lists candidate addresses with at most one chosen: the row at selectIndex is drawn orange and
 * the rest grey. clickPos moves the choice and refreshes only the old and new rows, and
 * getSelectLocation returns the chosen bean.
 */
package com.gallera.housekeeperbuilding.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.RecordLocationBean

class RecordLocationAdapter : BaseQuickAdapter<RecordLocationBean, BaseViewHolder>(R.layout.item_record_location) {

    var selectIndex = -1


    override fun convert(holder: BaseViewHolder, item: RecordLocationBean) {
        holder.setText(R.id.tv_address, item.address)
                .setTextColor(R.id.tv_address, ContextCompat.getColor(context, if (holder.layoutPosition == selectIndex) R.color.orange_ff801f else R.color.black_666666))
    }

    /**
     * Picking the same position again does nothing; a position of -1 or past the list end is not
     * refreshed.
     */
    fun clickPos(newPos: Int) {
        if (selectIndex == newPos) return
        val oldPos = selectIndex
        selectIndex = newPos
        if (oldPos > -1 && oldPos < data.size) notifyItemChanged(oldPos)
        if (selectIndex > -1 && selectIndex < data.size) notifyItemChanged(selectIndex)
    }

    fun getSelectLocation(): RecordLocationBean? {
        if (selectIndex == -1) return null else return getItem(selectIndex)
    }

}
