/*
 * Implements the inventory-vacancy presenter. It builds the kLineEarningsCard call from the
 * ManagementApi service and runs it through the base presenter's getResponse. Each successful
 * model goes to the attached view.
 */
package com.gallera.management.card

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.InventoryVacantModel

class InventoryVacantPresenterImpl(view: InventoryVacantContract.InventoryVacantView) : BasePresenter2<InventoryVacantContract.InventoryVacantView>(view), InventoryVacantContract.InventoryVacantPresenter {

    override fun requestData(url: String, paramsMap: JSONObject) {
        getResponse(getService(ManagementApi::class.java).kLineEarningsCard(url,paramsMap), object : ApiResultCallback<InventoryVacantModel>() {
            override fun onNext(datas: InventoryVacantModel) {
                mView.responseData(datas)
            }

            // Errors go only to the base callback's handling, so the view is not told and
            // responseData is not called on this path.
            override fun onError(e: ApiException) {
                super.onError(e)
            }

        }, true)
    }

}
