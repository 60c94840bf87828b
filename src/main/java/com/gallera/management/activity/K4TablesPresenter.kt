/*
 * Implements the 4K table request by passing the caller's URL and params straight to
 * ManagementApi.requestK4Tables and forwarding the decoded K4CommonTableModel list to the view,
 * while failures stay with ApiResultCallback's inherited handling.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.K4CommonTableModel

class K4TablesPresenter(view:K4TablesContract.K4TablesContractView
) : BasePresenter2<K4TablesContract.K4TablesContractView>(view), K4TablesContract.K4TablesContractActions {
    override fun requestTables(url: String, params: JSONObject) {
        getResponse(getService(ManagementApi::class.java)
                .requestK4Tables(url, params),
                object : ApiResultCallback<List<K4CommonTableModel>>(){
                    override fun onNext(list: List<K4CommonTableModel>) {
                        mView.responseTables(list)
                    }
                })
    }

}
