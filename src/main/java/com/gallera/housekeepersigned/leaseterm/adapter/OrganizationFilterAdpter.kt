/*
 * Binds organization filter options. A selected item shows the view_select marker with orange
 * text, an unselected one hides the marker and uses the default color, and the name is set in both
 * cases.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo

/**
 * 组织架构筛选项
 */
class OrganizationFilterAdpter : BaseQuickAdapter<OrganizationInfo, BaseViewHolder>(R.layout.item_house_filter_layout){
    override fun convert(helper: BaseViewHolder, item: OrganizationInfo) {
        renderOrganization(helper,item)
    }

    protected fun renderOrganization(helper: BaseViewHolder,item: OrganizationInfo){
        // The select flag is read on each bind, so the caller must change the flag and rebind the
        // row for the highlight to move.
        if (item!!.select){
            helper.setGone(R.id.view_select,false)
            helper.setTextColorRes(R.id.tv_text,R.color.color_FF6740)
        }else{

            helper.setGone(R.id.view_select,true)
            helper.setTextColorRes(R.id.tv_text,R.color.lease_term_inspect_578097)
        }

        helper.setText(R.id.tv_text,item.name)
    }
}
