/*
 * Implements the agreement-editing presenter. Each method builds a fastjson request body, sends it
 * through the matching AgreementApi call via the base presenter's getResponse, and passes the
 * parsed result to the view. The methods are independent and share no state beyond the view
 * reference that the base class holds. Only the save and detail requests override onError; the
 * other requests leave failures to ApiResultCallback's own onError.
 */
package com.gallera.housekeeperhire.agreement.activity.editagreement

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.agreement.api.AgreementApi
import com.gallera.housekeeperhire.model.agreement.AgreementDetailInfo
import com.gallera.housekeeperhire.model.agreement.PreviewAgreementResponse
import com.gallera.housekeeperhire.model.agreement.RelaunchAgreementResponse
import com.gallera.housekeeperhire.model.agreement.SubmitOAResponse

class AgreementEditPresenterImpl(view: AgreementEditContract.AgreementEditView) :
        com.gallera.commonlib.godbase.mvp.BasePresenter2<AgreementEditContract.AgreementEditView>(view),
        AgreementEditContract.AgreementEditPresenter {

    /**
     * This changes the caller's params object in place by adding keeperId and saveType. Any values
     * already under those keys are overwritten, and the caller sees the added fields afterwards.
     */
    override fun saveOrSubmitToOA(type: Int, params: JSONObject) {
        params["keeperId"] = getKeeperId()
        params["saveType"] = type
        getResponse(getService(AgreementApi::class.java).saveAndSubmitOA(params),object : ApiResultCallback<SubmitOAResponse>(){
            override fun onNext(result: SubmitOAResponse?) {
                mView.saveOrSubmitToOASuccess(type,result)
            }

            // displayMessage is read through a safe call, so a null exception reaches the view as
            // a null message.
            override fun onError(apiException: ApiException?) {
                mView.saveOrSubmitToOAFail(type,apiException?.displayMessage)
            }

        },true)
    }

    override fun relaunch(agreementId: String?) {
        // A null id returns at once, so no request is sent and the view gets no callback.
        if (agreementId == null){
            return
        }
        val params = JSONObject()
        params["keeperId"] = getKeeperId()
        params["agreementId"] = agreementId
        getResponse(getService(AgreementApi::class.java).relaunchAgreement(params),object : ApiResultCallback<RelaunchAgreementResponse>(){
            override fun onNext(result: RelaunchAgreementResponse?) {
                mView.relaunchSuccess(result)
            }
        })
    }

    override fun withdrawAgreement(agreementId: String, revokeReason: String) {
        val params = JSONObject()
        params["agreementId"] = agreementId
        params["revokeReason"] = revokeReason
        // The response body is ignored, and any successful emission counts as a completed
        // withdrawal.
        getResponse(getService(AgreementApi::class.java).withdrawAgreement(params),object : ApiResultCallback<Any>(){
            override fun onNext(result: Any?) {
                mView.withdrawAgreementSuccess()
            }

        },true)
    }

    /**
     * 预览合同
     */
    override fun previewAgreement(agreementId: String?) {
        // Like relaunch, a null id ends the call silently with no request and no view callback.
        if (agreementId == null){
            return
        }
        val params = JSONObject()
        params["agreementId"] = agreementId
        getResponse(getService(AgreementApi::class.java).previewAgreement(params), object : ApiResultCallback<PreviewAgreementResponse?>(){
            override fun onNext(result: PreviewAgreementResponse?) {
                mView.previewAgreement(result)
            }
        },true)
    }

    override fun queryDetailInfo(agreementId: String) {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["agreementId"] = agreementId
        getResponse(getService(AgreementApi::class.java).getAgreementDetail(params),object : ApiResultCallback<AgreementDetailInfo>(){
            override fun onNext(result: AgreementDetailInfo?) {
                mView.queryDetailInfoSuccess(result)
            }

            override fun onError(apiException: ApiException?) {
                // The callback's own onError runs first, and only then is the view told that the
                // detail query failed.
                super.onError(apiException)
                mView.queryDetailInfoFail()
            }

        },true)
    }




}
