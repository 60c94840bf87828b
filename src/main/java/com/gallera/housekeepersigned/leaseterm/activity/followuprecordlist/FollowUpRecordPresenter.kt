/*
 * Sends one paged follow-up query for a contract and routes the parsed result, or the failure, to
 * the view.
 */
package com.gallera.housekeepersigned.leaseterm.activity.followuprecordlist

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.leaseterm.FollowUpModel
import com.gallera.housekeepersigned.common.service.SignedService

class FollowUpRecordPresenter(view: FollowUpRecordContract.View2) : BasePresenter2<FollowUpRecordContract.View2>(view),
    FollowUpRecordContract.Presenter {


    fun getFollowInfo(
        hireContractCode: String,
        pageNumber: Int,
        pageSize: Int,
        isRefresh: Boolean
    ) {
        val params = JSONObject().apply {
            this["hireContractCode"] = hireContractCode
            this["pageNumber"] = pageNumber
            this["pageSize"] = pageSize
        }
        getResponse(getService(SignedService::class.java).getFollowInfo(params), object : ApiResultCallback<FollowUpModel>() {
            override fun onNext(result: FollowUpModel) {
                // isRefresh is captured from the call and handed back, so the view knows whether
                // to replace or append this page.
                mView.getFollowInfoSuccess(result, isRefresh)
            }

            override fun onError(e: ApiException?) {
                // The error detail is dropped, and the view only learns that the request failed.
                mView.getFollowInfoFiled()
            }
        },true)
    }


}
