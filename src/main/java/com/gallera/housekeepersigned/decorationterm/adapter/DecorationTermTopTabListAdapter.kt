/*
 * Binds a top tab showing an asset count and a status name. An isSelect of 1 marks the selected
 * tab with a white background, black text and a bold count. Every other value clears the
 * background, uses gray colours and gives the count normal weight.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationTopDataInfo

class DecorationTermTopTabListAdapter() : BaseQuickAdapter<DecorationTopDataInfo, BaseViewHolder>(R.layout.item_rv_decoration_term_top_tab) {
    override fun convert(holder: BaseViewHolder, item: DecorationTopDataInfo) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: DecorationTopDataInfo) {

        holder.setText(R.id.tv_house, item.decoratingAssetCount)
        holder.setText(R.id.tv_content, item.decoratingStatusName)

        var tv_house = holder.getView<TextView>(R.id.tv_house)

        if(item.isSelect==1){
            holder.setBackgroundResource(R.id.ll_top_data, R.drawable.bg_decoration_term_white)
            holder.setTextColorRes(R.id.tv_house, R.color.app_black)
            holder.setTextColorRes(R.id.tv_content,R.color.app_black)
            // The typeface is set in both branches because a recycled holder would otherwise keep
            // a bold count from a previously selected tab.
            tv_house.setTypeface(null, Typeface.BOLD)
        }else{
            holder.setBackgroundResource(R.id.ll_top_data, 0)
            holder.setTextColorRes(R.id.tv_house, R.color.modify_g2)
            holder.setTextColorRes(R.id.tv_content,R.color.modify_g15)
            tv_house.setTypeface(null, Typeface.NORMAL)
        }

    }


}
