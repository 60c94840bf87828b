/*
 * Loads the follow-up records for a business and forwards the outcome to the list view.
 * getFollowUpList sends the business number and the logged-in user's account as a JSON body. On
 * success it passes the list, unchecked, to onReceiveListSuc; on failure it calls onReveiveErr
 * after the base error handling.
 */
package com.gallera.housekeeperhire.terminate.activity.followup

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.FollowUpListInfo

class TerminateFollowUpListPresenter : BasePresenter2<TerminateFollowUpListContract.TerminateFollowUpListView>
    , TerminateFollowUpListContract.TerminateFollowUpListPresenterContract{

    constructor(view: TerminateFollowUpListContract.TerminateFollowUpListView?) : super(view)

    fun getFollowUpList(businessNum : String?){
        val request = JSONObject()
        request.put("businessNum",businessNum)
        request.put("userCode",UserPreferences.getUser_account())
        getResponse(getService(TerminateService::class.java).getTerminateFollowUpList(request), object : ApiResultCallback<MutableList<FollowUpListInfo>>() {
            override fun onNext(result: MutableList<FollowUpListInfo>?) {
                mView.onReceiveListSuc(result)
            }

            override fun onError(e: ApiException?) {
                // super.onError runs first, so the callback's shared error handling still happens
                // before the view stops its refresh spinner.
                super.onError(e)
                mView.onReveiveErr()
            }
        }, true)
    }
}
