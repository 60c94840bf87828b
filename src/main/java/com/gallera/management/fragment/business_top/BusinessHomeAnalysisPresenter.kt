/*
 * Fetches the home-page analysis data for the user's organization group and hands it to a
 * TargetManagementView. requestData puts the group code in a JSON body and sends it through
 * ManagementApi analysisHomePage using the base presenter's getResponse. The success callback
 * passes the parsed model straight to the view.
 */
package com.gallera.management.fragment.business_top

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.fragment.business_top.TargetManagementContract.TargetManagementPresenter
import com.gallera.management.fragment.business_top.TargetManagementContract.TargetManagementView
import com.gallera.management.model.OwnerRenewalTargetManagementModle

class BusinessHomeAnalysisPresenter(view: TargetManagementView) :
    BasePresenter2<TargetManagementView>(view), TargetManagementPresenter {
    override fun requestData() {
        val jsonObject = JSONObject()
        jsonObject.put("viewGroupCode",UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java).analysisHomePage(jsonObject), object :
            ApiResultCallback<OwnerRenewalTargetManagementModle>() {
            // Only onNext is overridden, so any failure handling comes from ApiResultCallback
            // itself.
            override fun onNext(modle: OwnerRenewalTargetManagementModle) {
                view.responseData(modle)
            }

        })
    }
}
