/*
 * Renders a list of string tags in which at most one row is marked as chosen, tracked by selectPos
 * as an index into the adapter data. convert compares each row's layout position with selectPos to
 * pick the text colour, the check icon and, when isChangeBgWhenSelect is set, the background.
 * changeSelect moves selectPos and redraws only the old and new rows, and getSelectBean reads the
 * string at that index back. Assigning selectPos directly redraws nothing, so selection changes go
 * through changeSelect.
 */
package com.zaldevex.housekeeperstock.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R

/**
 * @Description 单项选择
 */
class PublicSingleSelectAdapter(
    // 为true，选中tag时修改背景颜色。为false，不修改选中状态的背景颜色
    private val isChangeBgWhenSelect: Boolean = false
) : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.layout_public_single_select_item) {
    /**
     * 当前选中的位置
     */
    var selectPos = -1

    /**
     * A null or empty item hides the whole label container, so it takes no space in the list.
     */
    override fun convert(holder: BaseViewHolder, item: String?) {
        //设置图标
        val isSelect = (holder.layoutPosition == selectPos)
        holder.setVisible(R.id.tv_device_label_type, false)
            .setTextColor(
                R.id.tv_device_label_content,
                ContextCompat.getColor(context, if (isSelect) R.color.c_fd7e02 else R.color.c_292C37)
            )
            .setText(R.id.tv_device_label_content, item ?: "")
            .setGone(R.id.ll_device_label, item.isNullOrEmpty())
            .setBackgroundResource(
                R.id.ll_device_label, if (isSelect && this.isChangeBgWhenSelect) {
                    R.color.bg_tab_fdedda_4
                } else {
                    R.color.bg_flowlayout_f5f6f7
                }
            )

        holder.setVisible(R.id.iv_device_label_selected, isSelect).setImageResource(
            R.id.iv_device_label_selected, R.drawable.ic_room_equipment_selected
        )
    }

    /**
     * @return
     * @Description 单选变更状态
     */
    fun changeSelect(newPos: Int): Boolean {
        if (newPos == -1) {//不选任何标签
            val oldPos = selectPos
            selectPos = -1
            // A redraw happens only when the previous index is inside the data; with nothing
            // selected (oldPos -1) the call returns false.
            if (data.size > oldPos && oldPos > -1) {
                notifyItemChanged(oldPos)
                return true
            }
            return false
        }
        val oldPos = selectPos
        // Tapping the chosen tag again clears it: selectPos 2 and newPos 2 leave selectPos at -1,
        // and row 2 is redrawn.
        if (newPos == oldPos) {//点击同一个标签
            selectPos = -1
            if (data.size > newPos && newPos > -1) {
                notifyItemChanged(newPos)
            }
        } else {
            // newPos is stored without a bounds check; an out-of-range value redraws nothing, and
            // getSelectBean then returns null.
            selectPos = newPos
            if (data.size > oldPos && oldPos > -1) {
                notifyItemChanged(oldPos)
            }
            if (data.size > newPos && newPos > -1) {
                notifyItemChanged(newPos)
            }
        }
        return true
    }

    /**
     * 当前选中的label位置
     */
    fun getSelectBean(): String? {
        return if (selectPos > -1 && data.size > selectPos) {
            data[selectPos]
        } else {
            null
        }
    }
}
