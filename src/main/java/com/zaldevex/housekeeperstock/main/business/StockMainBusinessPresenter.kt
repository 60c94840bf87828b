/*
 * Sends the business summary request and passes the response to the view, or null on error so the
 * view hides its card. requestData builds a new parameter object that includes the user account
 * and keeps it in paramsLast, and requestRefresh sends that stored object again. Calling
 * requestRefresh before any requestData sends the empty initial object.
 */
package com.zaldevex.housekeeperstock.main.business

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.main.model.StockMainBusinessBean

class StockMainBusinessPresenter(view: StockMainBusinessContract.View2) : BasePresenter2<StockMainBusinessContract.View2>(view) {
    var paramsLast: JSONObject = JSONObject()

    fun requestData(viewType: Int?, viewCode: String?, trusteeshipType: Int?, businessType: Int?) {
        val params: JSONObject = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        params["viewType"] = viewType
        params["viewCode"] = viewCode
        // A null mode is sent as 0; the other scope parameters are passed through as they are,
        // null included.
        params["trusteeshipType"] = trusteeshipType ?: 0/*默认全部模式*/
        params["businessType"] = businessType

        paramsLast = params
        request(params)
    }

    fun requestRefresh() {
        request(paramsLast)
    }

    private fun request(params: JSONObject) {
        getResponse(getService(HousekeeperStockApi::class.java).getStockMainBusiness(params), object : ApiResultCallback<StockMainBusinessBean?>() {
            override fun onNext(stockMainModuleBean: StockMainBusinessBean?) {
                mView?.obtainData(stockMainModuleBean)
            }

            override fun onError(error: ApiException?) {
                super.onError(error)
                mView?.obtainData(null)
            }
        })
    }

}
