/*
 * Sends each invitation action to HireApi and reports success to the view through the matching
 * callback. Query and cancel build their body from the arguments plus a value the presenter holds
 * itself. Save and time change pass the caller's JSONObject straight through. Only save hands a
 * parsed response to the view; cancel and time change use body-less calls, where success alone
 * triggers the callback.
 */
package com.gallera.housekeeperhire.busopp.programmeinterview.editinterviewinfo

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.InvitationLetterInfoModel
import com.gallera.housekeeperhire.model.SaveInvitationInfoResponse

class InterviewInvitePresenterImpl(view: InterviewInviteContract.InterviewInviteView) :BasePresenter2<InterviewInviteContract.InterviewInviteView>(view),
    InterviewInviteContract.InterviewInvitePresenter {
    /**
     * Adds the presenter's own cityCode to the arguments. Unlike the other three calls, this one
     * passes no third argument to getResponse.
     */
    override fun queryInterviewInviteInfo(busOppNum: String?, inviteId: String?) {
        val hashMap = JSONObject()
        hashMap["busOppNum"] = busOppNum
        hashMap["inviteId"] = inviteId
        hashMap["cityCode"] = cityCode
        getResponse(getService(HireApi::class.java).queryInterviewInviteInfo(hashMap), object : ApiResultCallback<InvitationLetterInfoModel>() {
            override fun onNext(model: InvitationLetterInfoModel?) {
                mView.queryInterviewInviteInfoSuccess(model)
            }
        })
    }

    override fun saveInterviewInviteInfo(jsonObject: JSONObject?) {
        getResponse(getService(HireApi::class.java).saveInterviewInviteInfo(jsonObject), object : ApiResultCallback<SaveInvitationInfoResponse>() {
            override fun onNext(model: SaveInvitationInfoResponse?) {
                mView.saveInterviewInviteInfoSuccess(model)
            }
        },true)
    }

    /**
     * keeperId comes from the presenter, not the caller, so callers supply only busOppNum and
     * inviteId.
     */
    override fun cancelInterviewInvite(busOppNum: String?, inviteId: String?) {
        val hashMap = JSONObject()
        hashMap["busOppNum"] = busOppNum
        hashMap["inviteId"] = inviteId
        hashMap["keeperId"] = keeperId
        getResponseNoBody(getService(HireApi::class.java).cancelInterviewInvite(hashMap), object : ApiResultCallback<RetrofitResult<Any?>>() {
            override fun onNext(model: RetrofitResult<Any?>?) {
                mView.cancelInterviewInviteSuccess()
            }
        },true)
    }

    /**
     * The time change is sent as the caller's whole JSONObject, so the caller must already have
     * filled in every key the request needs.
     */
    override fun updateInterviewInviteTime(jsonObject: JSONObject?) {
        getResponseNoBody(getService(HireApi::class.java).updateInterviewInviteTime(jsonObject), object : ApiResultCallback<RetrofitResult<Any?>>() {
            override fun onNext(model: RetrofitResult<Any?>?) {
                mView.updateInterviewInviteTimeSuccess()
            }
        },true)
    }
}
