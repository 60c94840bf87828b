/*
 * Binds one address row of an owner card: the address, the decoration status, and a one-line
 * summary of sign type, product, house type and area. It also shows an optional estimated
 * completion date, an optional price and a divider. Optional parts are shown or hidden in both
 * branches because holders are recycled.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.AdressListInfo

class DecorationTermListChildListAdapter() : BaseQuickAdapter<AdressListInfo, BaseViewHolder>(R.layout.item_rv_decoration_term_child) {
    override fun convert(holder: BaseViewHolder, item: AdressListInfo) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: AdressListInfo) {

        holder.setText(R.id.tv_address, item.assetAddress)
        holder.setText(R.id.tv_status, item.decorateStatus)
        // renew flag 1 means a renewal, 0 a new contract
        var signType :String = ""
        // A null flag, or any value other than 0 or 1, leaves signType empty and the fee-type
        // label untouched, so the summary starts with " | ".
        if (item.isRenewFlag!=null && item.isRenewFlag==1){
            holder.setText(R.id.tv_parent_item_fee_type, "续约价")
            signType = "续约"
        } else if (item.isRenewFlag!=null && item.isRenewFlag==0){
            holder.setText(R.id.tv_parent_item_fee_type, "签约出房价")
            signType = "新签"
        }
        // Fields are joined as they are; for example, 新签 with product A, house type B and area 30
        // gives "新签 | A | B | 30".
        holder.setText(R.id.tv_decoration_parameter,signType + " | " + item.productTypeAndVersionStr+" | "+item.changeHouseType+ " | "+item.houseArea)
        if(TextUtils.isEmpty(item.estimatedCompletionDate)){
            holder.setGone(R.id.tv_parent_estimated_completion_date_title, true)
            holder.setGone(R.id.tv_parent_estimated_completion_date, true)
        }else{
            holder.setText(R.id.tv_parent_estimated_completion_date, item.estimatedCompletionDate)
            holder.setGone(R.id.tv_parent_estimated_completion_date_title, false)
            holder.setGone(R.id.tv_parent_estimated_completion_date, false)
        }
        // An empty or null price hides both the fee-type label and the price, whatever label the
        // renewal flag chose.
        if(TextUtils.isEmpty(item.signOutPrice)){
            holder.setGone(R.id.tv_parent_item_fee_type,true)
            holder.setGone(R.id.tv_parent_item_price, true)
        }else{
            holder.setText(R.id.tv_parent_item_price, item.signOutPrice)
            holder.setGone(R.id.tv_parent_item_fee_type,false)
            holder.setGone(R.id.tv_parent_item_price, false)
        }

        // The divider is hidden on every row when the owner has a single address, and otherwise
        // shown on every row, the last one included.
        if(data.size==1){
            holder.setGone(R.id.v_line, true)
        }else{
            holder.setGone(R.id.v_line, false)
        }
    }


}
