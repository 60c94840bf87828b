package com.gallera.commonlib.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.R

/**
 * 单选列表: 一行一个文案, 选中行标蓝. isCanCancelSelectItem 为 true 时再点已选中的行取消选择.
 */
class SingleSelectAdapter(private val isCanCancelSelectItem: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_single_select) {

    /** -1: nothing selected. */
    private var mSelectPos = -1

    fun setSelectPos(selectPos: Int) {
        mSelectPos = selectPos
        notifyDataSetChanged()
    }

    fun getSelectPos(): Int = mSelectPos

    fun getSelectData(): String? = data.getOrNull(mSelectPos)

    fun clickItem(position: Int) {
        mSelectPos = if (position == mSelectPos && isCanCancelSelectItem) -1 else position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = holder.adapterPosition - headerLayoutCount == mSelectPos
        holder.getView<TextView>(R.id.tv_select_item).apply {
            text = item
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.common_blue else R.color.common_69))
        }
    }
}
