/*
 * Fetches growth-trend data in three independent requests: filter options, chart data and route
 * data. Each method builds a fresh JSONObject with the logged-in account from UserPreferences as
 * userCode and the caller's orgType, then adds its own fields. It passes the ManagementApi call
 * and a callback to getResponse with the flag true, and hands the decoded result, which may be
 * null, to the matching view method. No state is kept between calls, so they can run in any order.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.GrowthTrendFilterModel
import com.gallera.management.model.GrowthTrendRouteModel
import com.zaldevex.commonlib.utils.LogUtils2

class GrowthTrendPresenter(view: GrowthTrendContract.GrowthTrendContractView) : BasePresenter2<GrowthTrendContract.GrowthTrendContractView>(view), GrowthTrendContract.GrowthTrendContractActions {
    override fun resquestGrowthTrendFilter(orgType: String) {
        val jsonObject = JSONObject()
        // The account is read at call time, so a change of logged-in user shows up in the next
        // request.
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        getResponse(getService(ManagementApi::class.java)
                .resquestGrowthTrendFilter(jsonObject), object : ApiResultCallback<GrowthTrendFilterModel>() {
            override fun onError(e: ApiException) {
                super.onError(e)
            }

            override fun onNext(result: GrowthTrendFilterModel?) {
                // Logs the whole result as JSON under the method name before the view sees it.
                LogUtils2.e("resquestGrowthTrendFilter", JSON.toJSONString(result))
                mView.responseGrowthTrendFilter(result)
            }
        },true)
    }

    override fun resquestGrowthTrend(orgType: String, item1List: MutableList<String>, item2: String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        // The list goes in as-is and is serialized as a JSON array.
        jsonObject["item1List"] = item1List
        jsonObject["item2"] = item2
        getResponse(getService(ManagementApi::class.java)
                .requestIndexTrend("bus-mid-okr/api/target/overview/growthTrend/data",jsonObject),
                object : ApiResultCallback<ChartBean>(){
                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }

                    override fun onNext(result: ChartBean?) {
                        LogUtils2.e("resquestGrowthTrend", JSON.toJSONString(result))
                        mView.responseGrowthTrend(result)
                    }
                },true)
    }

    override fun resquestGrowthTrendRoute(orgType: String, item: String) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        jsonObject["orgType"] = orgType
        // The server field is itemType, so the item parameter is renamed here.
        jsonObject["itemType"] = item
        getResponse(getService(ManagementApi::class.java).resquestGrowthTrendRoute(jsonObject),
                object  : ApiResultCallback<GrowthTrendRouteModel>(){
                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }

                    override fun onNext(result: GrowthTrendRouteModel?) {
                        mView.responseGrowthTrendRoute(result)
                    }
                },true)
    }
}
