/*
 * Binds product version filter nodes into the shared filter row. A node's marker and text color
 * follow its own selection. An unselected node still shows the marker when any of its child nodes
 * is selected.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo

/**
 * 产品版本
 */
class ProductVersionAdapter : BaseQuickAdapter<FilterInfo.CodeNodes, BaseViewHolder>(R.layout.item_house_filter_layout) {

    override fun convert(helper: BaseViewHolder, item: FilterInfo.CodeNodes) {
        renderVersion(helper,item)
    }


    protected fun renderVersion(helper: BaseViewHolder,item: FilterInfo.CodeNodes){

        // select is nullable, so only an explicit true counts as selected; null and false both
        // take the else branch.
        if (item?.select != null && item?.select == true){
            helper.setGone(R.id.view_select,false)
            helper.setTextColorRes(R.id.tv_text,R.color.color_FF6740)
        }else{
            // Example: a parent with select false and children [false, true] shows the marker but
            // keeps the default text color, because only the parent's own selection turns the text
            // orange.
            if (!ListUtil.isEmpty(item?.childNodes)){
                val any = item?.childNodes!!.any {
                    it.select != null && it.select == true
                }

                if (any){
                    helper.setGone(R.id.view_select,false)
                }else{

                    helper.setGone(R.id.view_select,true)
                }

            }else{

                helper.setGone(R.id.view_select,true)
            }
            helper.setTextColorRes(R.id.tv_text,R.color.lease_term_inspect_578097)
        }

        helper.setText(R.id.tv_text,item?.codeName)
    }
}
