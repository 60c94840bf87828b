/*
 * Implements the table request by passing the caller's URL and params unchanged to
 * ManagementApi.requestTables, then forwarding the decoded ManagementCityModel list to the view.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementCityModel

/**
 * 描述：三级页表格
 */
class CityTablesPresenter(view:CityTablesContract.CityTablesContractView
) : BasePresenter2<CityTablesContract.CityTablesContractView>(view), CityTablesContract.CityTablesContractActions {
    override fun requestTables(url: String, params: JSONObject) {
        getResponse(getService(ManagementApi::class.java)
                .requestTables(url, params),
                object : ApiResultCallback<List<ManagementCityModel>>(){
                    // Only the success path is overridden, so errors are left to
                    // ApiResultCallback's inherited handling and the view gets no responseTables
                    // call for them.
                    override fun onNext(list: List<ManagementCityModel>) {
                        mView.responseTables(list)
                    }
                })
    }

}
