/*
 * Requests rent trial data for one invoice number from the IM API and hands the outcome to the
 * view. A success binds the parsed MoreCalculatorPayBean, which may be null, into the view's
 * adapter. An error switches the view to its empty state.
 */
package com.gallera.im.conversation.fragment

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.im.base.ImApiService
import com.gallera.im.conversation.fragment.RentTrialContract.RentTrialPresenter
import com.gallera.im.conversation.fragment.RentTrialContract.RentTrialView
import com.gallera.im.model.MoreCalculatorPayBean

class MoreCalculatorPayPresenter(view: RentTrialView) : BasePresenter2<RentTrialView>(view) , RentTrialPresenter{
    override fun getData(invNo: String) {
        val reqBean = JSONObject()
        // The request body carries only the invNo key.
        reqBean["invNo"] = invNo
        getResponse(
            this.getService(
                ImApiService::class.java
            ).getRentTrial(reqBean),
            object : ApiResultCallback<MoreCalculatorPayBean>() {
                override fun onNext(result: MoreCalculatorPayBean?) {
                    mView?.bindAdapterData(result)
                }

                override fun onError(apiException: ApiException?) {
                    // No error details reach the view, only the empty-state flag.
                    mView?.handleEmptyView(true)
                }
            })
    }

}
