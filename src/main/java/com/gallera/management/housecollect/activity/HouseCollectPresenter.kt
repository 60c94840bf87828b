/*
 * Loads each section of the house collect screen with one request per method and passes each
 * result to the matching view callback. Filter, overview and table go through getResponse with a
 * ManagementApi service and an ApiResultCallback. Transform board, team detail and renewal trend
 * are posted through GateWayService to paths under ApiUrls.TOREAD_URL with a LocalCallback, and
 * any failure text is shown in a toast. All bodies except the overview and filter requests carry
 * the user's organisation group code as viewGroupCode. The presenter keeps no state between calls,
 * so the methods may be called in any order.
 */
package com.gallera.management.housecollect.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.network.GateWayService
import com.gallera.management.base.ManagementApi
import com.gallera.management.constants.AnalysisKeys
import com.gallera.management.housecollect.overview.HouseCollectOverview
import com.gallera.management.model.ChartTrendModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.SauronTransformFilterModel
import com.gallera.management.model.TransFormModel
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.commonlib.utils.ToastHelper

class HouseCollectPresenter constructor(view: HouseCollectContract.View2): BasePresenter2<HouseCollectContract.View2>(view),HouseCollectContract.Presenter {
    override fun requestFilter() {
        getResponse(getService(ManagementApi::class.java).analyseCondition(), object : ApiResultCallback<SauronTransformFilterModel?>() {
            override fun onNext(result: SauronTransformFilterModel?) {
                // A null result is dropped, so the view keeps its current filters. Only
                // cycleTypeList is passed on, not the whole model.
                if (result != null) {
                    mView.onReceiveFilterInfo(result.cycleTypeList)
                }
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
            }
        })
    }

    override fun getOverviewOfHouseCollect(cycleType: String?) {
        val jsonObjectCollect = JSONObject()
        jsonObjectCollect["cycleType"] = cycleType
        getResponse(getService(ManagementApi::class.java).getOverviewOfHouseCollect(jsonObjectCollect), object : ApiResultCallback<HouseCollectOverview?>() {
            override fun onNext(overview: HouseCollectOverview?) {
                // Unlike the filter reply, the overview is passed on even when null, so the view
                // must accept null.
                mView.onReceiveOverviewOfHouseCollect(overview)
            }

            // Errors go to the base handling.
            override fun onError(exception: ApiException) {
                super.onError(exception)
            }
        })
    }

    override fun getHireTransformBoard(cycleType: String?, type: Int) {
        val jsonObject = JSONObject()
        jsonObject["cycleType"] = cycleType
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        // type is sent unchanged as funnelRealFlag.
        jsonObject["funnelRealFlag"] = type
        GateWayService.requestGateWayService(mView.mvpContext, ApiUrls.TOREAD_URL + "arya/api/zo/hire/newSignConversion", jsonObject, object : LocalCallback<TransFormModel>() {
            override fun onFailure(str: String) {
                super.onFailure(str)
                // The failure text is shown as a toast after the base LocalCallback handling has
                // run.
                ToastHelper.showToast(str)
            }

            override fun onResult(model: TransFormModel?) {
                mView.refreshTransformBoard(model)
            }

        })
    }

    override fun getTeamDetail(cycleType: String?, isRenew: Boolean) {
        val jsonObject = JSONObject()
        jsonObject["cycleType"] = cycleType
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        // The new-sign path is the default, and isRenew swaps it for the renew path. For example,
        // getTeamDetail(cycle, true) posts to the renew table URL with the same body.
        var url = ApiUrls.TOREAD_URL + "arya/api/zo/hire/analyse/newSign/table"
        if (isRenew) {
            url = ApiUrls.TOREAD_URL + "arya/api/zo/hire/analyse/renew/table"
        }
        GateWayService.requestGateWayService(mView.mvpContext, url, jsonObject, object : LocalCallback<ManagementCityModel>() {
            override fun onFailure(str: String) {
                super.onFailure(str)
                ToastHelper.showToast(str)
            }

            override fun onResult(managementCityModel: ManagementCityModel?) {
                // isRenew is captured from the call, so the view can tell which table this model
                // fills.
                mView.refreshTeamDetail(managementCityModel, isRenew) //刷新现数据
            }
        })
    }

    override fun getHireRenewalTrend() {
        val jsonObject = JSONObject()
        // The tab type is always the fixed AnalysisKeys.hireXyzhCode value, so this trend needs no
        // arguments from the caller.
        jsonObject["tabType"] = AnalysisKeys.hireXyzhCode
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        GateWayService.requestGateWayService(mView.mvpContext, ApiUrls.TOREAD_URL + "arya/api/zo/hire/renewalTrend", jsonObject, object : LocalCallback<ChartTrendModel>() {
            override fun onFailure(str: String) {
                super.onFailure(str)
                ToastHelper.showToast(str)
            }

            override fun onResult(model: ChartTrendModel?) {
                mView.refreshRenewalTrend(model)
            }
        })
    }


    override fun requestTable(cycleType: String, orderColumn: String, orderType: String) {
        val jsonObject = JSONObject()
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        jsonObject["cycleType"] = cycleType
        jsonObject["orderColumn"] = orderColumn
        jsonObject["orderType"] = orderType
        // The limit is fixed at 10, so this screen gets no paging. The body and path otherwise
        // match the horizontal presenter's request.
        jsonObject["limit"] = 10
        getResponse(getService(ManagementApi::class.java).table("arya/api/zo/hire/analyse/building/table", jsonObject),
                object : ApiResultCallback<ManagementCityModel>() {
                    override fun onNext(datas: ManagementCityModel) {
                        mView.responseTable(datas)
                    }

                    // Errors are not passed to the view, so responseTable is called only on
                    // success.
                    override fun onError(exception: ApiException) {
                        super.onError(exception)
                    }
                }, true)
    }
}
