/*
 * Fetches one customer's order for the order-detail view. getCustomerOrder builds a JSON body from
 * the presenter's keeperId, sent as employeeId, and the given customerId, then sends it through
 * StoreCustomerApi. A success passes the result to getCustomerOrderSuccess, which may be null. An
 * error first runs ApiResultCallback's own onError handling and then calls getCustomerOrderFailed.
 */
package com.gallera.housekeeperstore.activity.customerorder

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperstore.api.StoreCustomerApi
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean

/**
 * 订单详情
 */
class CustomerOrderPresenter(view: CustomerOrderContract.CustomerOrderView) : BasePresenter2<CustomerOrderContract.CustomerOrderView>(view),
    CustomerOrderContract.CustomerOrderPresenterContract{

    fun getCustomerOrder(customerId: String?){
        val params = JSONObject()
        params["employeeId"] = keeperId
        params["customerId"] = customerId
        getResponse(getService(StoreCustomerApi::class.java).getCustomerOrder(params), object : ApiResultCallback<CustomerOrderBean>() {
            override fun onNext(result: CustomerOrderBean?) {
                mView.getCustomerOrderSuccess(result)
            }

            override fun onError(exception: ApiException?) {
                // The base handling runs before the view is told, so whatever it does with the
                // exception happens first.
                super.onError(exception)
                mView.getCustomerOrderFailed()
            }
        }, true)
    }
}
