/*
 * MVP contract for previewing an acceptance invitation and sending it to the owner. The presenter
 * loads a preview for an invite id and time, or sends the invitation by id. The view gets one
 * success callback for each of these two calls.
 */
package com.gallera.housekeeperdecoration.activity.invitation

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperdecoration.bean.PreviewCheckInviteInfoBean

/**
 * @description 发送验收邀请函
 */
interface InvitationContract2 {
    interface InvitationView : MvpView {
        fun onReceivePreviewInvitationSuc(previewCheckInviteInfo: PreviewCheckInviteInfoBean)

        fun onReceiveSendResultSuc(result: RetrofitResult<Any>)
    }


    interface InvitationPresenter : Presenter {

        fun getPreviewInvitation(checkInviteId: String, inviteTime: String)

        fun sendInvitation(checkInviteId: String)
    }
}
