/*
 * Fetches three quality figures for the current organization group and hands each result to the
 * view. Each method builds a fastjson object whose only key is viewGroupCode and passes the
 * matching ManagementApi call to getResponse. On success it forwards the model to the view method
 * of the same name. No request depends on another, so they can be issued in any order.
 */
package com.gallera.management.fragment.business_analysis

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.InventoryVacantModel

class BusinessQualityPresenter(view: BusinessQualityContract.QualityView) : BasePresenter2<BusinessQualityContract.QualityView>(view), BusinessQualityContract.QualityPresenter {
    override fun serviceQuality() {

        val param = JSONObject()
        // The value is read from UserPreferences on every call, so a change of organization group
        // takes effect on the next request.
        param["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        getResponse(getService(ManagementApi::class.java)
                .serviceQuality(param), object : ApiResultCallback<InventoryVacantModel>() {

            // onNext is typed with a non-null model, which matches the non-null parameter of the
            // view callback.
            override fun onNext(data: InventoryVacantModel) {
                mView.serviceQuality(data)
            }

            // Only the base callback's error handling runs here, and no view method is called on
            // failure.
            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    override fun productQuality() {
        val param = JSONObject()
        param["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        getResponse(getService(ManagementApi::class.java)
                .productQuality(param), object : ApiResultCallback<InventoryVacantModel>() {

            override fun onNext(data: InventoryVacantModel) {
                    mView.productQuality(data)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)
    }

    override fun manageK4Praise() {
        val param = JSONObject()
        param["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        getResponse(getService(ManagementApi::class.java)
                .manageK4Praise(param), object : ApiResultCallback<InventoryVacantModel>() {

            override fun onNext(data: InventoryVacantModel) {
                mView.manageK4Praise(data)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        }, true)

    }
}
