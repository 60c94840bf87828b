/*
 * Asks the server for the renewal deal forecast of the signed-in keeper over a date range and
 * passes the result to the view. The request body combines the keeper account and city code from
 * UserPreferences with the caller's dates. It is sent through RenewTerminateApi via the base
 * presenter's getResponse. A success reaches the view through onReceiveRenewBusOppDealForecast,
 * while a failure gets only the base callback's handling.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.model.renewterminate.RenewBusOppDealForecastInfo
import com.gallera.housekeeperhire.renewterminate.api.RenewTerminateApi

class RenewBusOppDealForecastPresenter(view: RenewBusOppForecastContract.RenewBusOppForecastView?) :
    BasePresenter2<RenewBusOppForecastContract.RenewBusOppForecastView>(view),
    RenewBusOppForecastContract.RenewBusOppForecastContractPresenter {

    /**
     * 根据日期范围查询续约商机成交预测
     * 管家
     */
    fun getRenewBusOppDealForecastManager(startDate: String?, endDate: String?) {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["cityCode"] = UserPreferences.cityCode
        // Both dates are nullable and are put into the body exactly as given, with no format check
        // or ordering check here.
        params["startDate"] = startDate
        params["endDate"] = endDate
        getResponse(getService(RenewTerminateApi::class.java).getRenewBusOppDealForecastManager(params),
            object : ApiResultCallback<RenewBusOppDealForecastInfo>() {
                override fun onNext(result: RenewBusOppDealForecastInfo) {
                    mView.onReceiveRenewBusOppDealForecast(result)
                }

                override fun onError(apiException: ApiException) {
                    // Only the base handling runs, so the view gets no callback on failure and
                    // keeps showing whatever it had before.
                    super.onError(apiException)
                }
            }
        )
    }
}
