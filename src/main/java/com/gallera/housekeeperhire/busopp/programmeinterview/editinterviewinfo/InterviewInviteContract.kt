/*
 * Declares the view and presenter for an interview invitation screen. Query, save, cancel and time
 * change each pair a presenter request with a view success callback.
 */
package com.gallera.housekeeperhire.busopp.programmeinterview.editinterviewinfo

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.InvitationLetterInfoModel
import com.gallera.housekeeperhire.model.SaveInvitationInfoResponse

interface InterviewInviteContract {
     interface InterviewInviteView : MvpView {
        /**
         * 查询
         */
        fun queryInterviewInviteInfoSuccess(model: InvitationLetterInfoModel?)

        /**
         * 保存
         */
        fun saveInterviewInviteInfoSuccess(model: SaveInvitationInfoResponse?)

        /**
         * 取消
         */
        fun cancelInterviewInviteSuccess()

        /**
         * 修改面试时间
         */
        fun updateInterviewInviteTimeSuccess()

    }

     /**
      * Query and cancel take the business opportunity number and invite id as separate values.
      * Save and time change take a prepared JSONObject, which the implementation sends unchanged.
      */
     interface InterviewInvitePresenter : Presenter {
        /**
         * 查询
         */
        fun queryInterviewInviteInfo(busOppNum: String?, inviteId: String?)

        /**
         * 保存
         */
        fun saveInterviewInviteInfo(jsonObject: JSONObject?)

        /**
         * 取消
         */
        fun cancelInterviewInvite(busOppNum: String?, inviteId: String?)

        /**
         * 修改面试时间
         */
        fun updateInterviewInviteTime(jsonObject: JSONObject?)


    }
}
