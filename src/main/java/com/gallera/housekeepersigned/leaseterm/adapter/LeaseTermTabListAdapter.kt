/*
 * Binds each DynamicSelect to a tab chip: convert hands off to renderTab, which writes selectName
 * and then picks the chip's background and text color from the isSelect string.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.DynamicSelect

/**
 * 租约期内tab页
 */
class LeaseTermTabListAdapter : BaseQuickAdapter<DynamicSelect, BaseViewHolder>(R.layout.item_lease_term_tab) {


    override fun convert(helper: BaseViewHolder, item: DynamicSelect) {
        renderTab(helper,item)
    }

    protected fun renderTab(helper: BaseViewHolder,item: DynamicSelect){
        helper.setText(R.id.tv_lease_term_tab,item?.selectName)
        // Only the exact strings "1" (highlighted) and "0" (grey) restyle the chip. A null or any
        // other value skips both branches, so a recycled holder keeps the colors from its previous
        // item.
        if ("1" == item?.isSelect){
            helper.setBackgroundResource(R.id.tv_lease_term_tab,R.drawable.shap_ffba00_2dp)
            helper.setTextColorRes(R.id.tv_lease_term_tab,R.color.text_292C36)
        }else if ("0" == item?.isSelect){
            helper.setBackgroundResource(R.id.tv_lease_term_tab,R.drawable.shap_grey_bg)
            helper.setTextColorRes(R.id.tv_lease_term_tab,R.color.text_tab_normal)
        }

    }
}
