/*
 * Fetches the target screen's data through HouseRentOrderApi. getTargetParam posts an empty JSON
 * body to expectStayInit, and getTargetData posts startDate, endDate and checkinType to
 * expectStaySummary. Each result, possibly null, is handed unchanged to the matching view
 * callback; the fragment calls getTargetParam first and getTargetData once it has a date range.
 */
package com.gallera.housekeeperrent.customerhome.target

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.ExpectStayInitBean
import com.gallera.housekeeperrent.bean.ExpectStaySummaryBean

class TargetPresenter(view: TargetContract.TargetView) : BasePresenter2<TargetContract.TargetView>(view), TargetContract.TargetPresenterApi {

    fun getTargetParam() {
        val param = JSONObject()
        val call = getService(HouseRentOrderApi::class.java).expectStayInit(param)
        getResponse(call, object : ApiResultCallback<ExpectStayInitBean>() {
            override fun onNext(bean: ExpectStayInitBean?) {
                mView.getTargetParamSuccess(bean)
            }
        }, true)
    }

    fun getTargetData(startDate: String?, endDate: String?, checkinType: Int?) {
        val param = JSONObject()
        // The three keys are set whatever their value, so a null argument still goes into the map.
        param["startDate"] = startDate
        param["endDate"] = endDate
        param["checkinType"] = checkinType
        val call = getService(HouseRentOrderApi::class.java).expectStaySummary(param)
        getResponse(call, object : ApiResultCallback<ExpectStaySummaryBean>() {
            override fun onNext(bean: ExpectStaySummaryBean?) {
                mView.getTargetDataSuccess(bean)
            }
        }, true)
    }
}
