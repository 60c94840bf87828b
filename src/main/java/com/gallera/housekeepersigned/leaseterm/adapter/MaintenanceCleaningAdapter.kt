/*
 * Renders house service rows with a document line whose color reflects its text, and a detail
 * button that is shown only when the row has a turnTarget. A tap on the button needs both
 * turnTarget and document to be non-empty. It then sends an analytics event picked from the
 * document text and opens the shared web page route, passing turnTarget under the key "url". Each
 * bind replaces the click listener with one that captures the current houseServerInfo.
 */
package com.gallera.housekeepersigned.leaseterm.adapter

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

import org.json.JSONException
import org.json.JSONObject

/**
 * 保洁维修
 */
class MaintenanceCleaningAdapter : BaseQuickAdapter<LeaseTermDetailThirdModel.HouseServerInfo, BaseViewHolder>(R.layout.item_maintenance_cleaning) {

    override fun convert(helper: BaseViewHolder, item: LeaseTermDetailThirdModel.HouseServerInfo) {
        renderServerInfo(helper,item)

    }

    protected fun renderServerInfo(helper: BaseViewHolder,houseServerInfo: LeaseTermDetailThirdModel.HouseServerInfo){
        helper.setText(R.id.tv_document,houseServerInfo?.document)

        if (!HousekeeperUtils.isEmpty(houseServerInfo?.document)){
            val document = houseServerInfo!!.document
            // A document containing 暂无 is drawn in FFBA00; any other text, and an empty document
            // in the branch below, use 7B828E.
            if (document.contains("暂无")){
                helper.setTextColor(R.id.tv_document, ContextCompat.getColor(context,R.color.text_FFBA00))
            }else{

                helper.setTextColor(R.id.tv_document, ContextCompat.getColor(context,R.color.text_7B828E))
            }
        }else{

            helper.setTextColor(R.id.tv_document, ContextCompat.getColor(context,R.color.text_7B828E))
        }

        // Visibility depends on turnTarget alone. A row with a turnTarget but an empty document
        // therefore shows the button, yet a tap on it only reaches the tracking call at the end of
        // the handler.
        if (HousekeeperUtils.isEmpty(houseServerInfo?.turnTarget)){

            helper.setGone(R.id.tv_check_detail,true)
        }else{

            helper.setGone(R.id.tv_check_detail,false)
        }


        helper.getView<ZOTextView>(R.id.tv_check_detail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                if (!HousekeeperUtils.isEmpty(houseServerInfo?.turnTarget) && !HousekeeperUtils.isEmpty(houseServerInfo?.document)) {
                    // 保洁维修
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("job_code", UserPreferences.jobCode)
                        jsonObject.put("keeper_id", UserPreferences.getUser_account())
                        val document = houseServerInfo!!.document
                        // The checks run in order, so a document containing both 保洁 and 维修 sends
                        // only the first event. Text with neither word sends no event but still
                        // navigates.
                        if (document.contains("保洁")) {
                            TrackManager.trackEvent("zo_zqyzxqy_bj",jsonObject)
                        } else if (document.contains("维修")) {
                            TrackManager.trackEvent("zo_zqyzxqy_wx",jsonObject)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    val bundle = Bundle()
                    bundle.putString("url", houseServerInfo!!.turnTarget)
                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
