/*
 * Binds leaf-level organization options as checklist rows. The select flag picks between a check
 * icon with an orange name and an unchecked icon with the default color, and the name is always
 * written.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo

/**
 * 组织结构筛选select
 */
class OrganizationLastFilteAdapter : BaseQuickAdapter<OrganizationInfo, BaseViewHolder>(R.layout.item_filter_last) {

    override fun convert(helper: BaseViewHolder, item: OrganizationInfo) {
        renderLastOrganization(helper,item)
    }

    protected fun renderLastOrganization(helper: BaseViewHolder, item: OrganizationInfo){
        // Both branches set the icon and the text color, so a recycled row never keeps the
        // previous item's checked state.
        if (item.select){
            helper.setImageResource(R.id.img_select,R.drawable.ic_gou)
            helper.setTextColorRes(R.id.tv_name,R.color.color_FF6740)
        }else{

            helper.setImageResource(R.id.img_select,R.drawable.ic_bu_xuan)
            helper.setTextColorRes(R.id.tv_name,R.color.lease_term_inspect_578097)
        }

        helper.setText(R.id.tv_name,item.name)
    }


}
