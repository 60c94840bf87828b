/*
 * Fetches the presentation details for an order through SignedService and reports the result to
 * the PresentationView.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.decorationterm.PresentationInfo
import com.gallera.housekeepersigned.common.service.SignedService

class PresentationDetailPresenter constructor(view: PresentationContract.PresentationView) :
        BasePresenter2<PresentationContract.PresentationView>(view), PresentationContract.PresentationPresenter {

    fun getPresentationDetail(orderCode: String?, presentationType: String?) {
        val map = JSONObject()
        map["orderCode"] = orderCode
        // presentationType is sent as given alongside orderCode, and either may be null.
        map["presentationType"] = presentationType
        val service = getService(SignedService::class.java)
        getResponse(service.getPresentationDetail(map), object : ApiResultCallback<PresentationInfo?>() {
            override fun onNext(result: PresentationInfo?) {
                // A null body is dropped without telling the view, so the screen gets neither
                // callback.
                if (result != null) mView.onReceivePresentationDetail(result)
            }

            override fun onError(exception: ApiException?) {
                // Errors skip super.onError and go straight to the view's onReceiveErr.
                mView.onReceiveErr()
            }
        }, true)
    }

}
