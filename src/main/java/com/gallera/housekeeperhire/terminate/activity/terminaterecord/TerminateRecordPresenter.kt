/*
 * Builds a JSON body holding the cancel id and requests the termination handling records through
 * TerminateService. It reports back to the view on both success and failure.
 */
package com.gallera.housekeeperhire.terminate.activity.terminaterecord

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.TerminateRecordListBean

public class TerminateRecordPresenter(view: TerminateRecordContract.View2) : BasePresenter2<TerminateRecordContract.View2>(view), TerminateRecordContract.Presenter{

    override fun getTerminateRecord(cancelId: String?) {
        val params = JSONObject()
        params["cancelId"] = cancelId
        getResponse(getService(TerminateService::class.java).getTerminateRecordList(params), object : ApiResultCallback<TerminateRecordListBean>() {
            override fun onError(e: ApiException) {
                super.onError(e)
                // On failure the view is still called, with null, after the base callback's own
                // error handling has run.
                mView.showTerminateRecordView(null)
            }
            override fun onNext(bean: TerminateRecordListBean?) {
                // A null bean becomes a null list here, the same value the error path sends.
                mView.showTerminateRecordView(bean?.handleRecords)
            }
        }, true)
    }
}
