/*
 * Lists keeper states in a popup, colouring the row at selectPos yellow and the others in the
 * primary colour. The selection can be set by position or by state code, and only the affected
 * rows are redrawn.
 */
package com.zaldevex.housekeeperstock.checkempty.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.model.KeeperStateBean

class CheckEmptyManagePopAdapter(data: MutableList<KeeperStateBean>?) :
    BaseQuickAdapter<KeeperStateBean, BaseViewHolder>(R.layout.layout_check_empty_manage_pop_item, data) {
    /**
     * -1 means no row is selected. convert compares this with holder.layoutPosition.
     */
    private var selectPos = -1
    override fun convert(holder: BaseViewHolder, item: KeeperStateBean) {
        holder.setText(R.id.tv_status_desc, item.name)
            .setTextColor(
                R.id.tv_status_desc,
                ContextCompat.getColor(
                    context!!,
                    if (selectPos==holder.layoutPosition) R.color.yellow else R.color.primary_color
                )
            )
    }

    /**
     * Setting the same value again does nothing. Otherwise the old row, if any, and the new row
     * are rebound so their colours swap.
     */
    fun selectPos(newPos: Int) {
        if (selectPos==newPos) return
        val oldPos = selectPos
        selectPos = newPos
        if (oldPos!=-1) notifyItemChanged(oldPos)
        if (selectPos!=-1) notifyItemChanged(selectPos)
    }

    /**
     * The first item whose code matches wins. If no code matches, the selection is cleared with
     * selectPos(-1), which redraws the row selected before.
     */
    fun selectData(selectCode: String) {
        for (i in 0 until data.size) {
            if (data[i].code == selectCode) {
                selectPos(i)
                return
            }
        }
        selectPos(-1)
    }

}
