/*
 * Builds the grid link request and delivers its outcome to the view. requestData stores each
 * parameter set in paramsLast before sending it, so requestRefresh can resend the same query.
 * request passes the list to obtainData on success and null on error.
 */
package com.zaldevex.housekeeperstock.main.gridlocation

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.main.model.StockMainGridBean

class GridLocationPresenter(view:GridLocationContract.View):BasePresenter2<GridLocationContract.View>(view){
    /**
     * 上次请求数据的参数
     */
    var paramsLast= JSONObject()


    fun requestData(viewType: Int?,viewCode: String?,viewName: String?,businessType: Int?){
        val params= JSONObject()
        params["empCode"]=UserPreferences.getUser_account()
        params["viewType"]=viewType
        params["viewCode"]=viewCode
        params["viewName"]=viewName
        params["businessType"]=businessType
        // Saved before sending, so a refresh repeats this query even if this request fails.
        paramsLast=params
        request(paramsLast)
    }

    fun requestRefresh(){
        request(paramsLast)
    }



    private fun request(params:JSONObject){
        val findApi = getService(HousekeeperStockApi::class.java).getStockMainGridLinks(params)
        getResponse(findApi,object : ApiResultCallback<List<StockMainGridBean>>() {
            override fun onNext(result: List<StockMainGridBean>) {
                // Skipped when no view is set.
                mView?.obtainData(result)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // Null tells the view to clear and hide the grid.
                mView?.obtainData(null)
            }
        })
    }

}
