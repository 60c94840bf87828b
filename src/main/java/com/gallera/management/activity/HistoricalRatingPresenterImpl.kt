/*
 * Implements the historical rating presenter. requestKeeper builds a request that carries the
 * user's organization group code and sends it to the MineApiService endpoint through the base
 * presenter's getResponse. It then hands the parsed indicator list to the view's responseKeeper.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.personal.api.MineApiService
import com.gallera.personal.bean.HistoricalRatingIndicatorsBean

class HistoricalRatingPresenterImpl(view: HistoricalRatingContract.HistoricalRatingView) :
    BasePresenter2<HistoricalRatingContract.HistoricalRatingView>(view),
    HistoricalRatingContract.HistoricalRatingPresenter {

    override fun requestKeeper(month: String) {
        val params = JSONObject()
        params["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        // The month text is appended to the query unchanged. The group code goes in the JSON
        // params, not in the URL.
        val url = "arya/api/zo/leaveUpDown/history?month=$month"
        getResponse(
            getService(MineApiService::class.java).historicalRatingIndicators(url, params),
            object : ApiResultCallback<List<HistoricalRatingIndicatorsBean>>() {
                override fun onNext(list: List<HistoricalRatingIndicatorsBean>) {
                    mView.responseKeeper(list)
                }
            }, true
        )
    }
}
