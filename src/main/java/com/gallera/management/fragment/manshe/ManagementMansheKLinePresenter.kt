/*
 * Performs the two K-line page requests over two different transports. resquestOverview posts kn
 * and the group code to a gateway URL via GateWayService, showing a toast on failure.
 * requestHouseCollection calls ManagementApi kLineEarningsCard with a fixed path and the group
 * code. Both pass the possibly null model to the view unchanged.
 */
package com.gallera.management.fragment.manshe

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.InventoryVacantModel
import com.zaldevex.commonlib.utils.ToastHelper

class ManagementMansheKLinePresenter(view: ManagementMansheContract.View2) :
    BasePresenter2<ManagementMansheContract.View2>(view),
    ManagementMansheContract.Presenter {
    override fun resquestOverview(kn: String) {
        val param = JSONObject().apply {
            put("kn", kn)
            put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        }
        GateWayService.requestGateWayService(mView.mvpContext,
            ApiUrls.gatewayBaseUrl + "zo-mbs/api/module/operateHomeKnDataView", param,
            object : LocalCallback<InventoryVacantModel?>() {
                override fun onResult(model: InventoryVacantModel?) {
                    mView.responseOverview(model)
                }

                override fun onFailure(str: String) {
                    // The base failure handling runs first, then the message is shown as a toast.
                    super.onFailure(str)
                    ToastHelper.showToast(str)
                }
            })
    }

    override fun requestHouseCollection() {
        val jsonObject = JSONObject()
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java).kLineEarningsCard("arya/api/zo/hire/k2/manshe/overview",jsonObject), object :
            ApiResultCallback<InventoryVacantModel?>() {
            override fun onNext(data: InventoryVacantModel?) {
                // A null body still reaches the view, which then hides the earnings card.
                mView.responseHouseCollection(data)
            }
        }, true)
    }
}
