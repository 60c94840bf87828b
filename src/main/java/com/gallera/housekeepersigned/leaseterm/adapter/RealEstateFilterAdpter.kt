/*
 * Binds real estate filter options into the same checklist row layout the organization leaf list
 * uses. The select flag picks the check or unchecked icon and the orange or default name color,
 * and the name is always set.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo

/**
 * 地产通筛选项adapter
 */
class RealEstateFilterAdpter : BaseQuickAdapter<RealEstateInfo.RealEstate, BaseViewHolder>(R.layout.item_filter_last) {

    override fun convert(helper: BaseViewHolder, item: RealEstateInfo.RealEstate) {
        renderRealEstate(helper,item)
    }


    protected fun renderRealEstate(helper: BaseViewHolder,item: RealEstateInfo.RealEstate){

        // Both branches set the icon and the text color, so recycled rows never show a stale
        // check.
        if (item!!.select){
            helper.setImageResource(R.id.img_select,R.drawable.ic_gou)
            helper.setTextColorRes(R.id.tv_name,R.color.color_FF6740)
        }else{

            helper.setImageResource(R.id.img_select,R.drawable.ic_bu_xuan)
            helper.setTextColorRes(R.id.tv_name,R.color.lease_term_inspect_578097)
        }

        helper.setText(R.id.tv_name,item.name)
    }
}
