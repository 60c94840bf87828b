/*
 * Lists living-expense entries, each with a name, a status and an action button. Tapping the
 * button either opens the settlement screen or shows a toast. The owner grants access by calling
 * setIsLivingExpensesJump, and the click handler reads that flag at tap time rather than at bind
 * time, so a later change applies to rows already on screen. An allowed tap sends an analytics
 * event chosen by item type, then routes with the item's liveHouseId.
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
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

import org.json.JSONException
import org.json.JSONObject

/**
 * 生活费用
 */
class LivingCostAdapter : BaseQuickAdapter<LeaseTermDetailThirdModel.LivingExpensesInfo, BaseViewHolder>(R.layout.item_living_cost) {

    /**
     * Starts at 0, so every tap shows the toast until setIsLivingExpensesJump(1) is called; any
     * value other than 1 behaves like 0.
     */
    private var mLivingExpensesJump = 0

    override fun convert(helper: BaseViewHolder, item: LeaseTermDetailThirdModel.LivingExpensesInfo) {
        helper.setText(R.id.tv_living_cost_name,item?.deliveryName)
        helper.setText(R.id.tv_is_open,item?.statusName)
        helper.setText(R.id.tv_check_detail,item?.buttonName)

        // A new listener is set on every bind and replaces the one from the view's previous item,
        // so each tap acts on the item currently shown.
        helper.getView<ZOTextView>(R.id.tv_check_detail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)

                if (mLivingExpensesJump == 1) { // 是否是所属管家
                    // 外埋点 -生活费用结算
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("job_code", UserPreferences.jobCode)
                        jsonObject.put("keeper_id", UserPreferences.getUser_account())
                        // Types "1" and "2" pick different event names; any other type sends no
                        // event but still navigates below.
                        if (item?.type == "1"){
                            TrackManager.trackEvent("zo_zqyzxqy_shfyjg", jsonObject)
                        }else if (item?.type == "2") {
                            TrackManager.trackEvent("zo_zqyzxqy_shfyjq", jsonObject)
                        }

                    } catch (e: JSONException) {
                        // A JSON failure is only logged; the bundle and navigation below still
                        // run.
                        e.printStackTrace()
                    }

                    val bundle = Bundle()
                    bundle.putString("liveHouseId",item?.liveHouseId)
                    ActivityRouter.open(context,"zaldevexCustomer://deliveryModule/AddOrCheckSettleActivity",bundle)
                }else{

                    ToastUtils2.showToast("仅所属管家可操作")
                }
                // Runs on every tap, whichever branch was taken.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }


    fun setIsLivingExpensesJump(livingExpensesJump: Int) {
        mLivingExpensesJump = livingExpensesJump
    }

}
