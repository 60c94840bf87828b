/*
 * Builds fastjson bodies from a date range and the stored account, calls the two HireApi rating
 * endpoints, and routes each parsed KeeperForecast to its own View2 callback. The rating request
 * and the team request are independent and share no state.
 */
package com.gallera.housekeeperhire.housecollect

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.KeeperForecast

class RatingPresenter(view: RatingContract.View2) : BasePresenter2<RatingContract.View2>(view),
    RatingContract.Presenter {
    override fun getKeeperRatingDetails(createStartDatetring: String, createEndDate: String) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        // Unlike the forecast requests, the range here is sent under the createStartDate and
        // createEndDate keys.
        jsonObject["createStartDate"] = createStartDatetring
        jsonObject["createEndDate"] = createEndDate
        val response = getService(HireApi::class.java).getKeeperRatingDetails(jsonObject)
        getResponse(response, object : ApiResultCallback<KeeperForecast>() {
            override fun onNext(forecast: KeeperForecast?) {
                // A null result is passed through unchanged, and the view decides what to do with
                // it.
                mView.onReceiveRatingData(forecast)
            }

        }, true)
    }

    override fun getRatingTeamDetail(createStartDate: String, createEndDate: String) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        // The team request adds the stored cityCode to the keeper and range fields.
        jsonObject["cityCode"] = UserPreferences.cityCode
        jsonObject["createStartDate"] = createStartDate
        jsonObject["createEndDate"] = createEndDate
        val response = getService(HireApi::class.java).getkeeperGradeTeamDetail(jsonObject)
        getResponse(response, object : ApiResultCallback<KeeperForecast>() {
            override fun onNext(result: KeeperForecast?) {
                mView.onReceiveRatingTeamData(result)
            }

        }, true)
    }

}
