/*
 * Loads an order's signing information by posting its orderCode through SignedService and passes
 * the outcome to the OrderSignView.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.decorationterm.OrderSignInfo
import com.gallera.housekeepersigned.common.service.SignedService

class OwnerSignPresenter constructor(view: OrderSignContract.OrderSignView) :
        BasePresenter2<OrderSignContract.OrderSignView>(view), OrderSignContract.OrderSignPresenter {

    /**
     * 获取订单签约信息
     */
    fun getDecorationOwnerOrderSign(orderCode: String?) {
        val map = JSONObject()
        // orderCode is the only field in the request body.
        map["orderCode"] = orderCode
        val service = getService(SignedService::class.java)
        getResponse(service.getDecorationOwnerOrderSign(map), object : ApiResultCallback<OrderSignInfo?>() {
            override fun onNext(result: OrderSignInfo?) {
                // A null body is ignored, so neither onReceiveOwnerOrderSign nor onReceiveErr
                // fires for it.
                if (result != null) {
                    mView.onReceiveOwnerOrderSign(result)
                }
            }

            override fun onError(exception: ApiException?) {
                // Unlike the handlers in DecorationOwnerPresenter, this one does not call
                // super.onError before it notifies the view.
                mView.onReceiveErr()
            }
        }, true)
    }
}
