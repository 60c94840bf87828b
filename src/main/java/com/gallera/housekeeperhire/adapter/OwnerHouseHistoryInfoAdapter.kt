/*
 * Shows each string of the given list as the title of one row, using the passed list as the
 * adapter's data without copying or filtering it.
 */
package com.gallera.housekeeperhire.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R

class OwnerHouseHistoryInfoAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_owner_house_check_info, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        renderHistoryItem(holder, item)
    }

    protected fun renderHistoryItem(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTitle, item)
    }
}
