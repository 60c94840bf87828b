/*
 * Loads the data blocks of a management home page and pushes each result to a PerformanceView
 * method. Requests go out over two channels. One is getService with getResponse, a relative path
 * and an ApiResultCallback. The other is GateWayService, with ApiUrls.toreadUrl prepended and a
 * LocalCallback. Most bodies carry the organization group code or the user account from
 * UserPreferences. Failure handling differs per method, so a view method is reached only where a
 * callback below calls it.
 */
package com.gallera.management.fragment.business_analysis

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.BusinessPerformanceModel
import com.gallera.management.model.IncentiveModel
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.ManagementMoreToolsModel
import com.zaldevex.commonlib.utils.ToastHelper

class ManagementPresenter(view: BusinessPerformanceContract.PerformanceView) :
        BasePresenter2<BusinessPerformanceContract.PerformanceView>(view),
        BusinessPerformanceContract.PerformancePresenter {
    /**
     * The path is built as "arya/" plus url, so callers pass only the part after that prefix. In
     * Kotlin string concatenation a null url becomes the text null in the path. The body holds
     * only userCode, the account from UserPreferences.
     */
    override fun requestBusinessTobCardData(url: String?) {
        val jsonObject = JSONObject()
        jsonObject["userCode"] = UserPreferences.getUser_account()
        getResponse(getService(ManagementApi::class.java).home_gethaloauthvo_child("arya/" + url, jsonObject),
                object : ApiResultCallback<BusinessPerformanceModel>() {
                    override fun onNext(data: BusinessPerformanceModel?) {
                        mView.responseBusinessTobCardData(data)
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }
                }, true)
    }

    override fun requestQuality() {
        val jsonObject = JSONObject()
        jsonObject["viewGroupCode"] = ""
        // On error only the base handling runs, so responseQuality is called only from onNext,
        // possibly with null.
        getResponse(getService(ManagementApi::class.java).kLineEarningsCard("arya/api/zo/quality/homepage", jsonObject), object : ApiResultCallback<InventoryVacantModel>() {
            override fun onNext(responseModel: InventoryVacantModel?) {
                mView.responseQuality(responseModel)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }


    override fun requestToolsView() {
        val jsonObject = JSONObject()
        // Sends an empty JSON body to the gateway and hands it mView.mvpContext. The absolute URL
        // is ApiUrls.toreadUrl followed by the module path. On failure the message is shown as a
        // toast after the base onFailure runs.
        GateWayService.requestGateWayService(mView.mvpContext, ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeManagerComponent", jsonObject, object : LocalCallback<List<ManagementMoreToolsModel>>() {
            override fun onResult(data: List<ManagementMoreToolsModel>) {
                mView.responseToolsView(data)
            }

            override fun onFailure(str: String) {
                super.onFailure(str)
                ToastHelper.showToast(str)
            }
        })
    }

    override fun requestIncentive() {
        val jsonObject = JSONObject()
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        // There is no onError override here, so only a successful result, possibly null, reaches
        // responseIncentive.
        getResponse(getService(ManagementApi::class.java).requestIncentive(jsonObject), object : ApiResultCallback<IncentiveModel>() {
            override fun onNext(data: IncentiveModel?) {
                mView.responseIncentive(data);
            }
        }, true)
    }

    override fun requestDemotion() {
        val jsonObject = JSONObject()
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        // getRentCommission also triggers this request, so responseDemotion can be called both
        // from a direct request and from a rent commission refresh.
        getResponse(getService(ManagementApi::class.java).kLineEarningsCard("arya/api/zo/leaveUpDown/manage/view", jsonObject), object : ApiResultCallback<InventoryVacantModel>() {
            override fun onNext(data: InventoryVacantModel?) {
                mView.responseDemotion(data);
            }
        }, true)
    }

    override fun getCommission() {

    }

    override fun refreshManageRent() {
        val jsonObject = JSONObject()
        getResponse(getService(ManagementApi::class.java).kLineEarningsCard("arya/api/zo/rent/manageHomePage/managerNew", jsonObject),
                object : ApiResultCallback<InventoryVacantModel>() {
                    override fun onNext(data: InventoryVacantModel?) {
                        mView.refreshManageRent(data);
                    }

                    // Unlike the other handlers in this class, a failure still calls
                    // refreshManageRent, passing null. The view therefore learns of failures
                    // through the same method that receives data. The safe call skips this when
                    // mView is null.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        mView?.refreshManageRent(null)
                    }
                }, true)
    }

    /**
     * Issues two separate requests: requestDemotion first, then the rent commission gateway call.
     * The gateway result goes to refreshCommission before the base onResult runs. A gateway
     * failure runs only the base onFailure, with no toast and no view call.
     */
    override fun getRentCommission() {
        requestDemotion()
        val jsonObject = JSONObject()
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        GateWayService.requestGateWayService(mView.mvpContext, ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeRentCommission", jsonObject, object : LocalCallback<ManagementCityModel>() {
            override fun onResult(result: ManagementCityModel?) {
                mView.refreshCommission(result)
                super.onResult(result)
            }

            override fun onFailure(str: String) {
                super.onFailure(str)

            }
        })
    }
}
