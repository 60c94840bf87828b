/*
 * Builds request JSON from the current user's account plus three filter values, remembers it and
 * sends it through the stock API. Success forwards the result to the view. Errors forward null so
 * the view hides its block.
 */
package com.zaldevex.housekeeperstock.main.holdcount

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.main.model.StockMainHoldCountBean

class StockMainHoldCountPresenter(view: StockMainHoldCountContract.StockMainHoldCountView): BasePresenter2<StockMainHoldCountContract.StockMainHoldCountView>(view) {
    /**
     * Starts empty, so a refresh before any requestData sends an empty object.
     */
    var paramsLast = JSONObject()

    fun requestData(viewType: Int?, viewCode: String?, businessType: Int?) {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        params["viewType"] = viewType
        params["viewCode"] = viewCode
        params["businessType"] = businessType
        // Saved before sending so requestRefresh can replay exactly these filters.
        paramsLast = params
        request(params)
    }

    fun requestRefresh() {
        request(paramsLast)
    }

    private fun request(params: JSONObject) {
        getResponse(getService(HousekeeperStockApi::class.java)
                .getStockMainHoldCount(params), object : ApiResultCallback<StockMainHoldCountBean>() {
            override fun onNext(result: StockMainHoldCountBean?) {
                // Uses a safe call, so nothing happens once the view is gone.
                mView?.obtainData(result)
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                // Null tells the view to hide the block after the base error handling.
                mView?.obtainData(null)
            }
        })
    }
}
