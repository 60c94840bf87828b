/*
 * Runs the follow-up list query with a request body built entirely by the caller. It sends that
 * body through RenewTerminateApi and hands the same body back to the view on success. The loading
 * flag is passed straight to getResponse unchanged. Errors are left to the base callback handling.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager.followupmanage

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.model.renewterminate.RenewFollowUpManageModel
import com.gallera.housekeeperhire.renewterminate.api.RenewTerminateApi

/**
 * 跟进管理
 */
class FollowUpManagePresenter(view: FollowUpManageContract.FollowUpManageView) :
    BasePresenter2<FollowUpManageContract.FollowUpManageView>(view),
    FollowUpManageContract.FollowUpManagePresenterContract {


    /**
     * 跟进列表查询
     */
    fun queryFollowManage(params: JSONObject, loading: Boolean) {
        getResponse(getService(RenewTerminateApi::class.java).queryFollowManage(params),
            object : ApiResultCallback<RenewFollowUpManageModel>() {
                override fun onNext(result: RenewFollowUpManageModel) {
                    // This is the same JSONObject reference the caller passed in, so changes the
                    // caller makes after the call show up here.
                    mView.queryFollowManageSuccess(result, params)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                }
            }, loading
        )
    }
}
