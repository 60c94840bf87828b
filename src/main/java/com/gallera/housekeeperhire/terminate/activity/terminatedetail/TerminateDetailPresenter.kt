/*
 * Loads the parts of one cancellation's detail page and hands each server reply to the detail
 * view. Each of the four methods puts its arguments into a fastjson JSONObject and passes the
 * matching TerminateService call to getResponse with an ApiResultCallback. On success, the
 * callback passes the parsed bean, or pieces of it, to one or more view methods. On error, each
 * callback still calls the same view methods with null, so the view gets exactly one call per show
 * method either way. The methods do not depend on each other and share only mView and the service
 * lookup from BasePresenter2.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatedetail

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.CancelReasonKeeperFollowBean
import com.gallera.housekeeperhire.terminate.model.ContractInfoBean
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.TerminateProgressInfoBean
import com.jaltero.baselibrary.prefs.UserPreferences

class TerminateDetailPresenter(view: TerminateDetailContract.View)
    :BasePresenter2<TerminateDetailContract.View>(view),TerminateDetailContract.Presenter{
    /**
     * The cancel id goes into the body under "cancelId" unchanged, with no check for null or empty
     * values.
     */
    override fun cancelReasonAndKeeperFollow(cancelId: String?) {
        val jsonObject = JSONObject()
        jsonObject["cancelId"] = cancelId
        getResponse(getService(TerminateService::class.java).cancelReasonAndKeeperFollow(jsonObject), object : ApiResultCallback<CancelReasonKeeperFollowBean>(){
            override fun onNext(keeperFollowInfoBean: CancelReasonKeeperFollowBean?) {
                // Before the view sees the bean, both reason lists are rebuilt with covertTo from
                // their raw info fields. An empty ArrayList is used when the source or the result
                // of covertTo is null, so the view never gets null lists from a non-null bean.
                keeperFollowInfoBean?.apply {
                    keeperCancelList = keeperCancelReasonInfo?.covertTo()?: arrayListOf()
                    ownerCancelList = ownerCancelReasonInfo?.covertTo()?: arrayListOf()
                }

                // Both sections come from one reply: the whole bean goes to the reason view, and
                // only keeperFollowInfo goes to the follow view. A null bean gives null to both.
                mView.showTerminateReasonView(keeperFollowInfoBean)
                mView.showKeeperFollowView(keeperFollowInfoBean?.keeperFollowInfo)
            }

            // After the base callback's own error handling runs, both sections are told to show
            // nothing.
            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.showTerminateReasonView(null)
                mView.showKeeperFollowView(null)
            }

        },true)
    }

    /**
     * One progress reply is split into two view updates: cancelProgressInfo for the progress
     * section and cancelInfo for the cancellation info section.
     */
    override fun progressInfo(cancelId: String?) {
        val jsonObject = JSONObject()
        jsonObject["cancelId"] = cancelId
        getResponse(getService(TerminateService::class.java).progressInfo(jsonObject), object : ApiResultCallback<TerminateProgressInfoBean>(){
            override fun onNext(terminateProgressInfoBean: TerminateProgressInfoBean?) {
                mView.showProgressInfoView(terminateProgressInfoBean?.cancelProgressInfo)
                mView.showTerminateInfoView(terminateProgressInfoBean?.cancelInfo)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.showProgressInfoView(null)
                mView.showTerminateInfoView(null)
            }
        },true)
    }

    /**
     * Unlike the other requests, this body also carries keeperId. It is read from the stored user
     * account at call time, not passed in by the caller.
     */
    override fun getContractInfo(cancelId: String?) {
        val jsonObject = JSONObject()
        jsonObject["cancelId"] = cancelId
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        getResponse(getService(TerminateService::class.java).getContractInfo(jsonObject), object : ApiResultCallback<ContractInfoBean>(){
            override fun onNext(contractInfoBean: ContractInfoBean?) {
                mView.showContractInfoView(contractInfoBean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.showContractInfoView(null)
            }

        },true)
    }

    /**
     * The cancel code is sent under "businessNum", and the user code is supplied by the caller.
     */
    override fun queryOAImage(cancelCode: String?, userCode: String?) {
        val jsonObject = JSONObject()
        jsonObject["businessNum"] = cancelCode
        jsonObject["userCode"] = userCode
        getResponse(getService(TerminateService::class.java).queryOAImage(jsonObject), object : ApiResultCallback<List<OAImageBean>>(){
            override fun onNext(list: List<OAImageBean>?) {
                // The reply is copied into a mutable list for the view; a null reply stays null.
                mView.showOAImageView(list?.toMutableList())
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                mView.showOAImageView(null)
            }

        },true)
    }
}
