/*
 * Sends two independent requests through HouseRentOrderApi. The first fetches the organization
 * situation table, filtered by keeper, organization, level, city and mans, and passes a non-null
 * result to showTableData. Both its success and error paths then report isLoadingData(false), so
 * the view can end its loading state. The second fetches a dialog content entry and hands its
 * organization tip list to showDialogData.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.CmsDialogBean
import com.gallera.housekeeperrent.bean.OrganizationSituationBean

class OrganizationSituationPresenterImpl(OrganizationSituationView: OrganizationSituationContract.OrganizationSituationView?) : BasePresenter2<OrganizationSituationContract.OrganizationSituationView>(OrganizationSituationView), OrganizationSituationContract.OrganizationSituationPresenter {

    override fun getOrganizationSituationData(keeperId: String?, orgCode: String?, orgLevel: String?,cityCode:String?,mans:String?) {
        val jsonObject = JSONObject()
        jsonObject["orgCode"] = orgCode
        jsonObject["keeperId"] = keeperId
        jsonObject["orgLevel"] = orgLevel
        jsonObject["cityCode"] = cityCode
        jsonObject["mans"] = mans

        getResponse(getService(HouseRentOrderApi::class.java).getOrganizationSituationData(jsonObject), object : ApiResultCallback<OrganizationSituationBean>() {
            override fun onNext(bean: OrganizationSituationBean?) {
                if (bean != null) {
                    view?.showTableData(bean)
                }
                // This runs even when bean is null, so an empty response also clears the loading
                // state.
                mView?.isLoadingData(false)
            }

            override fun onError(e: ApiException?) {
                // The base callback's error handling runs first, then the loading flag is cleared.
                super.onError(e)
                mView?.isLoadingData(false)
            }

        },true)
    }

    override fun getDialogData() {
        val jsonObject = JSONObject()
        // The content id and the subTitleConvertContent flag are fixed, so every call asks for the
        // same entry.
        jsonObject["id"] = "23274"
        jsonObject["subTitleConvertContent"] = true
        getResponse(getService(HouseRentOrderApi::class.java).getDialogData(jsonObject), object : ApiResultCallback<CmsDialogBean>() {
            override fun onNext(bean: CmsDialogBean?) {
                // If the response or its organization field is null, showDialogData receives null,
                // which its parameter type allows.
                view?.showDialogData(bean?.organization)
            }

        })
    }
}
