/*
 * Fetches the table for the horizontal screen. requestTable builds a JSON body from the user's
 * organisation group code and the given cycle type, sort column, sort direction and row limit,
 * then posts it through ManagementApi to a fixed table path. A successful reply goes straight to
 * the view's responseTable, and the limit passed in is sent as given.
 */
package com.gallera.management.housecollect.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementCityModel
import com.jaltero.baselibrary.prefs.UserPreferences

class HorizontalHouseCollectPresenter constructor(view:HorizontalHouseCollectContract.View2):BasePresenter2<HorizontalHouseCollectContract.View2>(view) ,HorizontalHouseCollectContract.Presenter{
    override fun requestTable(limit: Int, cycleType: String, orderColumn: String, orderType: String) {
        val jsonObject = JSONObject()
        // viewGroupCode is read from UserPreferences on every call, so the caller never passes it.
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        jsonObject["cycleType"] = cycleType
        jsonObject["orderColumn"] = orderColumn
        jsonObject["orderType"] = orderType
        jsonObject["limit"] = limit
        getResponse(getService(ManagementApi::class.java).table("arya/api/zo/hire/analyse/building/table", jsonObject),
                object : ApiResultCallback<ManagementCityModel>() {
                    override fun onNext(datas: ManagementCityModel) {
                        mView.responseTable(datas)
                    }

                    // Errors get only the base callback's handling. The view is not called, so the
                    // table keeps the rows it already showed.
                    override fun onError(exception: ApiException) {
                        super.onError(exception)
                    }
                }, true)
    }

}
