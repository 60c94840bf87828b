/*
 * Implements the invitation presenter. Each call builds a fastjson JSONObject body, issues the
 * DecorationService request through BasePresenter2 and forwards the success result to the matching
 * view callback. The preview uses getResponse with a typed PreviewCheckInviteInfoBean, while
 * sending uses getResponseNoBody.
 */
package com.gallera.housekeeperdecoration.activity.invitation

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperdecoration.bean.PreviewCheckInviteInfoBean
import com.gallera.housekeeperdecoration.service.DecorationService

/**
 * @description 发送验收邀请函
 */
class InvitationPresenterImpl(view: InvitationContract2.InvitationView) : BasePresenter2<InvitationContract2.InvitationView>(view), InvitationContract2.InvitationPresenter {

    /**
     * Builds a body from checkInviteId and inviteTime and requests the invitation preview.
     */
    override fun getPreviewInvitation(checkInviteId: String, inviteTime: String) {
        val jsonObject = JSONObject()
        jsonObject["checkInviteId"] = checkInviteId
        jsonObject["inviteTime"] = inviteTime
        getResponse(getService(DecorationService::class.java).previewInvitation(jsonObject), object : ApiResultCallback<PreviewCheckInviteInfoBean>() {
            // The parameter is declared non-null. A null result would fail Kotlin's parameter
            // check before reaching the view.
            override fun onNext(result: PreviewCheckInviteInfoBean) {
                view.onReceivePreviewInvitationSuc(result)
            }
        }, true)
    }

    override fun sendInvitation(checkInviteId: String) {
        val jsonObject = JSONObject()
        jsonObject["checkInviteId"] = checkInviteId
        // Sending carries only the invite id. On success the view receives the response wrapper
        // unchanged.
        getResponseNoBody(getService(DecorationService::class.java).sendInvitationToOwner(jsonObject), object : ApiResultCallback<RetrofitResult<Any>>() {
            override fun onNext(result: RetrofitResult<Any>) {
                view.onReceiveSendResultSuc(result)
            }
        }, true)
    }
}
