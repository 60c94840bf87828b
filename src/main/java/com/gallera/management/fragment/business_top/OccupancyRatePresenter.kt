/*
 * Loads occupancy-rate home data for the user's organization group as a BusinessHomeTopModel.
 * requestData sends the group code through ManagementApi occupancyRateHomePage. The success
 * callback forwards the model to the view's responseData unchanged.
 */
package com.gallera.management.fragment.business_top

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.BusinessHomeTopModel

class OccupancyRatePresenter(view: BusinessHomeContract.View2) :
    BasePresenter2<BusinessHomeContract.View2>(view), BusinessHomeContract.Presenter {
    override fun requestData() {
        val jsonObject = JSONObject()
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java).occupancyRateHomePage(jsonObject), object :
            ApiResultCallback<BusinessHomeTopModel>() {
            override fun onNext(modle: BusinessHomeTopModel) {
                view.responseData(modle)
            }
        })
    }
}
