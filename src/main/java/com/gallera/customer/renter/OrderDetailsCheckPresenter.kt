/*
 * Sends a caller-built parameter map to CustomerApi's orderDetailsListCheck call and passes the
 * resulting OrderDetailsListCheckData to the view held by BasePresenter2.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.customer.api.CustomerApi
import com.gallera.customer.bean.OrderDetailsListCheckData

/**
 * class description:订单详情校验presenter
 */
class OrderDetailsCheckPresenter(view: OrderDetailsContract.OrderDetailsView) :
    BasePresenter2<OrderDetailsContract.OrderDetailsView>(view), OrderDetailsContract.OrderDetailsPresenter {
    /**
     * The caller supplies every request key and this method adds none, so the map reaches the
     * server exactly as given.
     */
    override fun requestData(paramsMap: JSONObject) {
        getResponse(getService(CustomerApi::class.java).orderDetailsListCheck(paramsMap), object : ApiResultCallback<OrderDetailsListCheckData>() {
            override fun onNext(datas: OrderDetailsListCheckData) {
                view.responseData(datas)
            }

            // Only the base handling runs, and responseData is not called on failure.
            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }
}
