/*
 * Shows StockManagePopBean tags in either single mode, tracked by selectPos, or multiple mode,
 * tracked by the positions in selectPosList; the mode is fixed at construction. convert derives
 * each row's chosen state from the active mode, and items with isHasNextLevel show the type label
 * in place of the check mark in single mode. changeSelect updates the active mode's state and
 * redraws rows. clearSelect empties only the multiple list. getSelectBean reads selectPos, so it
 * reflects single mode only.
 */
package com.zaldevex.housekeeperstock.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.model.StockManagePopBean

/**
 * @Description 单选/多选
 */
class StockMultipleSelectAdapter(
    /**
     * 是否多选
     */
    private val isMultipleSelect: Boolean = false,
    // 为true，选中tag时修改背景颜色。为false，不修改选中状态的背景颜色
    private val isChangeBgWhenSelect: Boolean = false
) : BaseQuickAdapter<StockManagePopBean, BaseViewHolder>(R.layout.layout_public_single_select_item) {

    /**
     * 当前选中的位置
     */
    var selectPos = -1

    /**
     * 当前选中的列表
     */
    var selectPosList: MutableList<Int> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: StockManagePopBean) {
        //设置图标
        var isSelect = holder.layoutPosition == selectPos
        // In multiple mode selectPos is ignored and membership in selectPosList alone decides the
        // chosen state.
        if (isMultipleSelect) {
            isSelect = (selectPosList.contains(holder.layoutPosition))
        }
        // The type label appears only on a chosen item that has a next level.
        holder.setVisible(R.id.tv_device_label_type, if (item.isHasNextLevel == true) isSelect else false)
            .setTextColor(
                R.id.tv_device_label_content,
                ContextCompat.getColor(context, if (isSelect) R.color.color_F96721 else R.color.c_292C37)
            )
            .setText(R.id.tv_device_label_content, item.data ?: "")
            .setGone(R.id.ll_device_label, item.data.isNullOrEmpty())
            .setBackgroundResource(
                R.id.ll_device_label, if (isSelect && this.isChangeBgWhenSelect) {
                    R.color.bg_stock_multiple_selected
                } else {
                    R.color.bg_flowlayout_f5f6f7
                }
            )

        // In multiple mode every row shows a checkbox, and only its drawable changes with the
        // chosen state.
        if (isMultipleSelect) {
            holder.setVisible(R.id.iv_device_label_selected, true)
                .setImageResource(
                    R.id.iv_device_label_selected,
                    if (isSelect) {
                        R.drawable.commonlib_check_box_select
                    } else {
                        R.drawable.commonlib_check_box_unselect
                    }
                )
        } else {
            holder.setVisible(
                R.id.iv_device_label_selected, if (item.isHasNextLevel == true) false else isSelect
            ).setImageResource(
                R.id.iv_device_label_selected, R.drawable.ic_room_equipment_selected
            )
        }
    }

    /**
     * @return
     * @Description 变更选中状态
     */
    fun changeSelect(newPos: Int): Boolean {
        if (isMultipleSelect) {
            // Clearing redraws the whole list, because the cleared positions are not redrawn one
            // by one.
            if (newPos == -1) {//清空选择
                selectPosList.clear()
                notifyDataSetChanged()
            } else {
                // remove takes the value newPos, not an index, so this toggles that position.
                // Multiple mode does no bounds check and always returns true.
                if (selectPosList.contains(newPos)) {
                    selectPosList.remove(newPos)
                } else {
                    selectPosList.add(newPos)
                }
                notifyItemChanged(newPos)
            }
            return true
        } else {
            if (newPos == -1) {//不选任何标签
                val oldPos = selectPos
                selectPos = -1
                if (data.size > oldPos && oldPos > -1) {
                    notifyItemChanged(oldPos)
                    return true
                }
                return false
            }
            val oldPos = selectPos
            if (newPos == oldPos) {//点击同一个标签
                // Re-tapping the chosen item clears it only when it has no next level. With
                // selectPos 1 and item 1 marked isHasNextLevel, tapping 1 returns false and the
                // item stays chosen.
                if (data.size > newPos && newPos > -1 && data[newPos].isHasNextLevel != true) {
                    selectPos = -1
                    notifyItemChanged(newPos)
                    return true
                }
                return false
            } else {
                selectPos = newPos
                if (data.size > oldPos && oldPos > -1) {
                    notifyItemChanged(oldPos)
                }
                if (data.size > newPos && newPos > -1) {
                    notifyItemChanged(newPos)
                }
                return true
            }
        }
    }

    /**
     * Only the multiple-mode list is reset; selectPos keeps its value.
     */
    fun clearSelect() {
        selectPosList.clear()
        notifyDataSetChanged()
    }

    /**
     * 当前选中的label位置
     */
    fun getSelectBean(): String? {
        return if (selectPos > -1 && data.size > selectPos) {
            data[selectPos].data
        } else {
            null
        }
    }
}
