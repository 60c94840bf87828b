/*
 * Shows filter options as selectable rows, each with a checked or unchecked icon and a name color
 * to match. The option with an empty codeId acts as a no-limit choice and cannot stay selected
 * together with the real codes. Selection is stored on the item models themselves, and every tap
 * redraws the whole list.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo

class GainShareFilteAdapter : BaseQuickAdapter<FilterInfo.CodeNodes, BaseViewHolder>(R.layout.adapter_item_gain_share_filter) {


    override fun convert(holder: BaseViewHolder, item: FilterInfo.CodeNodes) {
        bindCodeNode(holder, item)
    }

    protected fun bindCodeNode(holder: BaseViewHolder, item: FilterInfo.CodeNodes) {
        //图标
        if (item.select != null && item.select == true) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.asg_selected)
            holder.setTextColorRes(R.id.tv_name, R.color.col_5c7bfa)
        } else {
            holder.setImageResource(R.id.iv_icon, R.mipmap.asg_unselected)
            holder.setTextColorRes(R.id.tv_name, R.color.col_333)
        }
        //NODEName
        holder.setText(R.id.tv_name, item.codeName)
        holder.itemView.setOnClickListener {
            // A null or false flag becomes true, and true becomes false.
            item.select = item.select != true
            //是否不限
            val index = TextUtils.isEmpty(item.codeId)
            for (nodes in data) {
                if (nodes != item) {
                    if (index) {
                        nodes.select = false
                        continue
                    }
                    if (TextUtils.isEmpty(nodes.codeId)) {
                        nodes.select = false
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

}
