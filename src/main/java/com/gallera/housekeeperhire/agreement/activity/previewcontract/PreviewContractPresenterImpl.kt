/*
 * Sends the owner-service confirmation request for one agreement and passes a non-null result to
 * the view. sendOwnerConfirm is not declared on the contract's presenter interface, so callers
 * need a reference to this concrete class to call it.
 */
package com.gallera.housekeeperhire.agreement.activity.previewcontract

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.agreement.api.AgreementApi
import com.gallera.housekeeperhire.model.agreement.ResultModel

class PreviewContractPresenterImpl(view: PreviewContractContract.PreviewContractView) : BasePresenter2<PreviewContractContract.PreviewContractView>(view), PreviewContractContract.PreviewContractPresenter {

    /**
     * 发起业主服务确认书
     */
    fun sendOwnerConfirm(agreementId: String) {
        val params = JSONObject()
        params["agreementId"] = agreementId
        getResponse(getService(AgreementApi::class.java).sendOwnerConfirm(params), object : ApiResultCallback<ResultModel?>() {
            override fun onNext(result: ResultModel?) {
                // A null result is dropped because the view callback takes a non-null ResultModel,
                // so the view gets no notice in that case.
                if (result == null) {
                    return
                }
                mView.sendOwnerConfirmSuccess(result)
            }
        },true)
    }
}
