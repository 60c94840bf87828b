/*
 * Renders each status label as a row whose text color shows whether its isCheck flag is set;
 * StatusDialog supplies the StatusBean items and changes the flags.
 */
package com.gallera.customer.dialog

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.customer.R
import com.gallera.customer.bean.StatusBean

/**
 * @类名: StatusListAdapter
 */
class StatusListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_union_oper_call) {
    /**
     * Items are held as Any and cast here, so any item that is not a StatusBean throws
     * ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as StatusBean)
    }

    protected fun bindItem(holder: BaseViewHolder, item: StatusBean) {
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_tab_name, item.name)
        if (item.isCheck) {//设置选中与未选中的不同颜色
            holder.setTextColor(R.id.tv_tab_name, ContextCompat.getColor(context, R.color.Orange_FF963C))
        } else {
            holder.setTextColor(R.id.tv_tab_name, ContextCompat.getColor(context, R.color.gray_999999))
        }
    }
}
