/*
 * Loads the cancellation history for a contract and the images for one cancellation, and passes
 * each reply to the history view. Both methods build a fastjson body and hand the TerminateService
 * call to getResponse. On error they report null to the view, so the view is updated either way.
 * queryOAImage returns its own cancelCode argument together with the result, and the activity uses
 * it to attach the images to the right record.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatehistory

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.TerminateHistoryBean

class TerminateHistoryPresenter(view: TerminateHistoryContract.TerminateHistoryView) :BasePresenter2<TerminateHistoryContract.TerminateHistoryView>(view),TerminateHistoryContract.TerminateHistoryPresenterContract{
    override fun getTerminateHistory(hireContractCode:String?){
        val jsonObject = JSONObject()

        jsonObject["hireContractCode"] = hireContractCode
        getResponse(getService(TerminateService::class.java).getTerminateHistory(jsonObject), object :ApiResultCallback<TerminateHistoryBean>(){
            override fun onNext(terminateHistoryBean: TerminateHistoryBean?) {
                // Only cancelInfoList is passed on; a null bean or a missing list reaches the view
                // as null.
                mView.showHistoryView(terminateHistoryBean?.cancelInfoList)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.showHistoryView(null)
            }

        } ,true)

    }

    override fun queryOAImage(cancelCode: String?, userCode: String?) {
        val jsonObject = JSONObject()
        // The body has the same shape as the detail presenter's image query: the cancel code under
        // "businessNum" and the caller's user code.
        jsonObject["businessNum"] = cancelCode
        jsonObject["userCode"] = userCode
        getResponse(getService(TerminateService::class.java).queryOAImage(jsonObject), object : ApiResultCallback<List<OAImageBean>>(){
            override fun onNext(list: List<OAImageBean>?) {
                // cancelCode is captured from the enclosing call, so each reply is tied to the
                // request that produced it, even when several queries are running.
                mView.showOAImageView(cancelCode, list)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.showOAImageView(cancelCode, null)
            }

        },true)
    }
}
