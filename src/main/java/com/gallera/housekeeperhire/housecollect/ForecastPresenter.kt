/*
 * Builds fastjson request bodies from a date range plus the stored account, sends them through
 * HireApi via the base presenter's service, and hands each parsed KeeperForecast to its view
 * callback. The personal and team requests are independent of each other. Each result goes only to
 * its own view method, onReceiveData or onReceiveTeamData, and the presenter keeps no state
 * between calls.
 */
package com.gallera.housekeeperhire.housecollect

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.KeeperForecast

class ForecastPresenter(view: ForecastContract.ForecastView) : BasePresenter2<ForecastContract.ForecastView>(view),
    ForecastContract.Presenter {
    /**
     * Sends the range as predictSignStartDate and predictSignEndDate for the account stored in
     * UserPreferences.
     */
    override fun getKeeperForecastDetails(createStartDatetring: String, createEndDate: String) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["predictSignStartDate"] = createStartDatetring
        jsonObject["predictSignEndDate"] = createEndDate
        val response = getService(HireApi::class.java).getKeeperForecastDetails(jsonObject)
        getResponse(response, object : ApiResultCallback<KeeperForecast>() {
            override fun onNext(forecast: KeeperForecast?) {
                // The result is forwarded as received, so the view must cope with a null forecast.
                mView.onReceiveData(forecast)
            }

        }, true)
    }

    override fun getForecaseTeamDetail(forecastStartDate: String, forecastEndDate: String) {
        val jsonObject = JSONObject()
        // Same body as the personal request, plus cityCode from UserPreferences, with the range
        // again under the predictSign keys.
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["cityCode"] = UserPreferences.cityCode
        jsonObject["predictSignStartDate"] = forecastStartDate
        jsonObject["predictSignEndDate"] = forecastEndDate
        val response = getService(HireApi::class.java).getForecaseTeamDetail(jsonObject)
        getResponse(response, object : ApiResultCallback<KeeperForecast>() {
            override fun onNext(result: KeeperForecast?) {
                mView.onReceiveTeamData(result)
            }

        }, true)
    }


}
