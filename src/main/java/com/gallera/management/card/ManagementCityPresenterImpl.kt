/*
 * Fetches a ManagementCityModel through the table endpoint of ManagementApi and hands it to the
 * view. The service call is built from the caller's url and parameters and run by getResponse from
 * BasePresenter2. The callback's onNext passes each decoded model straight to responseData, and
 * errors go to ApiResultCallback's own handling.
 */
package com.gallera.management.card

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementCityModel

class ManagementCityPresenterImpl(view: ManagementCityContract.ManagementCityView) : BasePresenter2<ManagementCityContract.ManagementCityView>(view), ManagementCityContract.ManagementCityPresenter {
    override fun requestData(url: String, paramsMap: JSONObject) {
        getResponse(getService(ManagementApi::class.java).table(url,paramsMap),object : ApiResultCallback<ManagementCityModel>(){
            override fun onNext(datas: ManagementCityModel) {
               mView.responseData(datas)
            }
            override fun onError(e: ApiException?) {
                super.onError(e)
            }
        },true)
    }
}
