/*
 * Renders each RealEstateInfo.RealEstate as a radio-style filter row in the same
 * item_filter_realestatelast_list layout used for OrganizationInfo rows; convert only hands off to
 * convertItem.
 */
package com.gallera.housekeeperhire.terminate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo

class RealEstateFilterAdpter : BaseQuickAdapter<RealEstateInfo.RealEstate, BaseViewHolder>(R.layout.item_filter_realestatelast_list) {
    override fun convert(holder: BaseViewHolder, item: RealEstateInfo.RealEstate) {
        convertItem(holder, item)
    }

    protected fun convertItem(holder: BaseViewHolder, item: RealEstateInfo.RealEstate) {
        // 被选中
        if (item.select) {
            // The selected drawable and colour are set on every bind, and the unselected branch
            // resets both, so reused rows show only the current item's select state.
            holder.setImageResource(R.id.icon_select_img,R.drawable.system_radiobutton_yes).setTextColorRes(R.id.tv_filter_name,R.color.color_41aaea)
        } else {    // 未被选中
            holder.setImageResource(R.id.icon_select_img,R.drawable.system_radiobutton_no).setTextColorRes(R.id.tv_filter_name,R.color.color_333333)
        }
        holder.setText(R.id.tv_filter_name,item.name)
    }
}
