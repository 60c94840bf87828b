/*
 * Binds a top-data cell with an asset count and a status name, styled from isSelect. A value of 1
 * gets the white background and black text on both lines. Any other value clears the background
 * and grays the status name, while the count stays black.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationTopDataInfo

class DecorationTermListHeaderDataAdapter() : BaseQuickAdapter<DecorationTopDataInfo, BaseViewHolder>(R.layout.item_rv_decoration_term_top_data) {
    override fun convert(holder: BaseViewHolder, item: DecorationTopDataInfo) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: DecorationTopDataInfo) {

        holder.setText(R.id.tv_house, item.decoratingAssetCount)
        holder.setText(R.id.tv_content, item.decoratingStatusName)
        if(item.isSelect==1){
            holder.setBackgroundResource(R.id.ll_top_data, R.drawable.bg_decoration_term_white)
            holder.setTextColorRes(R.id.tv_house, R.color.app_black)
            holder.setTextColorRes(R.id.tv_content,R.color.app_black)
        }else{
            // Resource 0 removes the background, undoing the white one that a recycled holder may
            // still carry.
            holder.setBackgroundResource(R.id.ll_top_data, 0)
            holder.setTextColorRes(R.id.tv_house, R.color.app_black)
            holder.setTextColorRes(R.id.tv_content,R.color.modify_g7)

        }

    }


}
