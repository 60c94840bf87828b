/*
 * Builds the fee query from its three arguments and sends it through
 * TerminateService.selectCancelFee. It hands the outcome to the view: the list on success and null
 * on error.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatebillfee

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.TerminateBillFeeBean

class TerminateBillFeePresenter(view: TerminateBillFeeContract.View) :BasePresenter2<TerminateBillFeeContract.View>(view),TerminateBillFeeContract.Presenter {
    override fun getBill(cancelCode: String?, userCode: String?, type: String?) {
        val body = JSONObject()
        // The cancel code is sent under the key businessNum.
        body.put("businessNum",cancelCode)
        body.put("userCode",userCode)
        body.put("type",type)
        val service = getService(TerminateService::class.java)
        getResponse(service.selectCancelFee(body), object :ApiResultCallback<MutableList<TerminateBillFeeBean>>(){
            override fun onNext(t: MutableList<TerminateBillFeeBean>?) {
                mView.showBillView(t)
            }

            // After the base handling, the view is still called, with null, so it learns of the
            // failure through the same method as a success.
            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.showBillView(null)
            }
        },true)
    }
}
