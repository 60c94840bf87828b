/*
 * Draws each Option as a chip whose background and text colour follow isCheck. clickItem changes
 * isCheck for either single or multiple selection and calls notifyItemChanged only for the rows
 * whose state it changed.
 */
package com.zaldevex.housekeeperstock.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.model.Option

class HouseManageSelectChildAdapter : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.house_manage_select_child_adapter_layout) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        bindOption(holder, item)
    }

    protected fun bindOption(holder: BaseViewHolder, item: Option) {
        // A null isCheck is drawn the same way as unchecked.
        holder.setText(R.id.house_manage_select_child_adapter_id, item.name).setBackgroundResource(R.id.house_manage_select_child_adapter_id, if (item.isCheck == true) R.drawable.house_manage_select_child_adapter_drawable else R.drawable.house_manage_select_child_adapter_drawable_2).setTextColor(R.id.house_manage_select_child_adapter_id, ContextCompat.getColor(context, if (item.isCheck == true) R.color.house_manage_select_child_adapter_color else R.color.house_manage_select_child_adapter_color_2))
    }

    fun clickItem(pos: Int, isSingle: Boolean) {
        // Multiple selection just toggles the clicked option, treating null as false, and redraws
        // that one row.
        if (!isSingle) {
            val option = data[pos]
            val clickedOption = data[pos]
            option.isCheck = !(clickedOption.isCheck ?: false)
            notifyItemChanged(pos)
            return
        }
        // Single selection marks the clicked option and clears every other checked one. Clicking a
        // row that is already checked does not uncheck it. For example, [true, false, false] with
        // pos 2 becomes [false, false, true] and redraws rows 0 and 2.
        var index = 0
        for (option in data) {
            if (index == pos) {
                if (option.isCheck == null || option.isCheck == false) {
                    option.isCheck = true
                    notifyItemChanged(index)
                }
            } else if (option.isCheck == true) {
                option.isCheck = false
                notifyItemChanged(index)
            }
            index++
        }
    }
}
