/*
 * Shows one room's rental record as a list row, and the numeric roomStatus decides the status
 * label's color and background and which detail blocks are visible. convert hands each item to
 * bindRentHouseInfo, which writes the name and status text first and then takes one branch per
 * status value. Status 2 shows the asking price, and status 3 shows the tenant details along with
 * a call button. Every branch sets the visibility of both detail blocks, so a reused row holder
 * never keeps the blocks of the item it showed before.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 月度租金
 */
class RentInfoAdapter : BaseQuickAdapter<LeaseTermDetailThirdModel.RentalTenantInfo.RentHouseInfo, BaseViewHolder>(R.layout.item_rent_info) {

    /**
     * The adapter calls this for each row it binds, and all the work is delegated to
     * bindRentHouseInfo.
     */
    override fun convert(holder: BaseViewHolder,  item: LeaseTermDetailThirdModel.RentalTenantInfo.RentHouseInfo) {
        bindRentHouseInfo(holder, item)
    }

    /**
     * 绑定房间出租信息 [rentHouseInfo]
     */
    protected fun bindRentHouseInfo(holder: BaseViewHolder, rentHouseInfo: LeaseTermDetailThirdModel.RentalTenantInfo.RentHouseInfo) {
        holder.setText(R.id.tv_room_name, rentHouseInfo.roomName)

        // The status text comes straight from roomStatusStr, but the styling and layout below
        // depend only on the numeric roomStatus.
        holder.setText(R.id.tv_room_status, rentHouseInfo.roomStatusStr)

        // The values map as 1 pending rent, 2 pending signing, 3 rented, 4 and 5 vacant or
        // complaint. For example, status 2 shows only layout_rent_price and status 3 shows only
        // layout_rented_info.
        if (rentHouseInfo.roomStatus == 1) {
            //待出租
            holder.setTextColor(R.id.tv_room_status, ContextCompat.getColor(context, R.color.room_status_pending_text))
            holder.setBackgroundResource(R.id.tv_room_status, R.drawable.bg_room_status_pending)
            holder.setGone(R.id.layout_rented_info, true)
            holder.setGone(R.id.layout_rent_price, true)
        } else if (rentHouseInfo.roomStatus == 2) {
            //待签约
            holder.setTextColor(R.id.tv_room_status, ContextCompat.getColor(context, R.color.room_status_pending_text))
            holder.setBackgroundResource(R.id.tv_room_status, R.drawable.bg_room_status_pending)
            holder.setGone(R.id.layout_rented_info, true)
            holder.setGone(R.id.layout_rent_price, false)
            // rentPrice is written only in this branch, because this is the only status that shows
            // the price block.
            holder.setText(R.id.tv_rent_price, rentHouseInfo.rentPrice)
        } else if (rentHouseInfo.roomStatus == 3) {
            //已出租

            holder.setTextColor(R.id.tv_room_status, ContextCompat.getColor(context, R.color.room_status_rented_text))
            holder.setBackgroundResource(R.id.tv_room_status, R.drawable.bg_room_status_rented)
            holder.setGone(R.id.layout_rented_info, false)
            holder.setGone(R.id.layout_rent_price, true)
            holder.setText(R.id.tv_custom_content, rentHouseInfo.customContent)
            holder.setText(R.id.tv_rent, rentHouseInfo.rent)
            holder.setText(R.id.tv_rented_time, rentHouseInfo.rentedTime)

            // The listener is set again on each bind of a rented row and captures this row's
            // rentHouseInfo. A tap therefore dials the customPhone of the item currently shown and
            // reports the click to both analytics helpers.
            val contactTv = holder.getView<ZOTextView>(R.id.tv_call_phone)
            contactTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    ViewHelper.callContactsPhone(context, rentHouseInfo.customPhone)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })

        } else if (rentHouseInfo.roomStatus == 4 || rentHouseInfo.roomStatus == 5) {
            //空置和投诉房源
            holder.setTextColor(R.id.tv_room_status, ContextCompat.getColor(context, R.color.room_status_vacant_text))
            holder.setBackgroundResource(R.id.tv_room_status, R.drawable.bg_room_status_vacant)
            holder.setGone(R.id.layout_rented_info, true)
            holder.setGone(R.id.layout_rent_price, true)
        } else {
            //其它类型
            holder.setGone(R.id.layout_rented_info, true)
            // Status values outside 1–5 hide both detail blocks and set no color or background.
            holder.setGone(R.id.layout_rent_price, true)
        }
    }
}
