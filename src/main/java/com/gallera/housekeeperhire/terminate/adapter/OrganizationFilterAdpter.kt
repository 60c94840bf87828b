/*
 * Renders each OrganizationInfo as a filter row whose check icon and name colour follow its select
 * flag; convert only hands off to convertItem.
 */
package com.gallera.housekeeperhire.terminate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.OrganizationInfo

class OrganizationFilterAdpter :
    BaseQuickAdapter<OrganizationInfo, BaseViewHolder>(R.layout.item_filter_realestate_list) {
    override fun convert(holder: BaseViewHolder, item: OrganizationInfo) {
        convertItem(holder, item)
    }

    protected fun convertItem(holder: BaseViewHolder, item: OrganizationInfo) {
        // 被选中
        if (item.select) {
            // setGone with false shows the check icon and gives the name the selected colour; the
            // branch below passes true to hide it and uses the plain colour.
            holder.setGone(R.id.icon_school_check, false)
                .setTextColorRes(R.id.tv_school_name, R.color.color_41aaea)
        } else {    // 未被选中
            holder.setGone(R.id.icon_school_check, true)
                .setTextColorRes(R.id.tv_school_name, R.color.color_333333)
        }
        holder.setText(R.id.tv_school_name, item.name)
    }

}
