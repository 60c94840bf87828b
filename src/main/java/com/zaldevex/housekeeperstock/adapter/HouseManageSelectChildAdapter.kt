package com.zaldevex.housekeeperstock.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.model.Option

class HouseManageSelectChildAdapter : BaseQuickAdapter<Option, BaseViewHolder>(2131563755) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        bindOption(holder, item)
    }

    protected fun bindOption(holder: BaseViewHolder, item: Option) {
        holder.setText(2131371667, item.name).setBackgroundResource(2131371667, if (item.isCheck == true) 2131236461 else 2131236490).setTextColor(2131371667, ContextCompat.getColor(context, if (item.isCheck == true) 2131100059 else 2131100162))
    }

    /**
     * Multiple mode toggles one option. Single mode checks pos and unchecks all others, redrawing
     * only rows whose state changed. A null isCheck counts as unchecked, and clicking an already
     * checked option in single mode leaves it checked.
     */
    fun clickItem(pos: Int, isSingle: Boolean) {
        if (!isSingle) {
            val option = data[pos]
            val clickedOption = data[pos]
            option.isCheck = !(clickedOption.isCheck ?: false)
            notifyItemChanged(pos)
            return
        }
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
