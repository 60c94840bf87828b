/*
 * Shows one work-order record as a list row: its time, type and status, plus optional upgrade
 * status and upgrade reason lines. The row has a details button whose tap sends a tracking event
 * and then opens the router page with the order's workerDetail. convert hands each item to
 * bindWorkOrder, which also sets the button's listener again on each bind.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.RentalWorkOrderModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

/**
 * 工作工单记录
 */
class RentalWorkOrderAdapter : BaseQuickAdapter<RentalWorkOrderModel, BaseViewHolder>(R.layout.item_rental_work_order) {

    override fun convert(holder: BaseViewHolder,  item: RentalWorkOrderModel) {
        bindWorkOrder(holder, item)
    }

    /**
     * 绑定工单记录 [item]
     */
    protected fun bindWorkOrder(holder: BaseViewHolder, item: RentalWorkOrderModel) {
        holder.setText(R.id.tv_work_order_time, item?.workOrderTime)
        holder.setText(R.id.tv_work_order_type, item?.classificationTypeName)
        holder.setText(R.id.tv_work_order_status, item?.workOrderStatusName)

        // Each label and its value are hidden or shown together, so a label never appears without
        // its value.
        if (HousekeeperUtils.isEmpty(item?.upgradeStatus)) {
            holder.setGone(R.id.tv_upgrade_status_label, true)
            holder.setGone(R.id.tv_upgrade_status, true)
        } else {
            holder.setGone(R.id.tv_upgrade_status_label, false)
            holder.setGone(R.id.tv_upgrade_status, false)
            holder.setText(R.id.tv_upgrade_status, item?.upgradeStatus)
        }

        if (HousekeeperUtils.isEmpty(item?.upgradeReason)) {
            holder.setGone(R.id.tv_upgrade_reason_label, true)
            holder.setGone(R.id.tv_upgrade_reason, true)
        } else {
            holder.setGone(R.id.tv_upgrade_reason_label, false)
            holder.setGone(R.id.tv_upgrade_reason, false)
            holder.setText(R.id.tv_upgrade_reason, item?.upgradeReason)
        }

        // Only the value 1 shows the details button. In that case the spacer is made INVISIBLE,
        // which keeps its space, while every other value removes both the spacer and the button
        // with setGone.
        if (item?.isWorkerOrderJump == 1) {
            holder.setVisible(R.id.view_detail_spacer, false)
            holder.setGone(R.id.tv_check_details, false)
        } else {
            holder.setGone(R.id.view_detail_spacer, true)
            holder.setGone(R.id.tv_check_details, true)
        }

        // A listener set on a later bind replaces the earlier one, so a tap always acts on the
        // item currently bound to this holder.
        val mCheckDetailsTv = holder.getView<ZOTextView>(R.id.tv_check_details)
        mCheckDetailsTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                val workerDetail = item?.workerDetail
                // An empty workerDetail makes the tap do nothing beyond the two analytics hooks.
                if (!HousekeeperUtils.isEmpty(workerDetail)) {
                    // The event carries the user's job code and account. A JSONException while
                    // building it is printed and ignored, so navigation still goes ahead.
                    try {
                        val trackJson = JSONObject()
                        trackJson.put("job_code", UserPreferences.jobCode)
                        trackJson.put("keeper_id", UserPreferences.getUser_account())
                        TrackManager.trackEvent("zo_zqyzxqy_zwgd", trackJson)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val bundle = Bundle()
                    // The router receives workerDetail under the "url" key.
                    bundle.putString("url", workerDetail)
                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }
}
