/*
 * Declares the view and presenter pair for editing interview feedback. Each presenter query or
 * save reports back through the view's matching success callback. keeperGradeDetailSave has no
 * view callback of its own; its success ends in saveFeedbackInfoSuccess.
 */
package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean

interface FeedbackInfoContract {
    interface FeedbackInfoView : MvpView {

        /**
         * 查询面试反馈信息-回调成功
         */
        fun queryFeedbackInfoSuccess(model: InterviewFeedbackInfoModel?)

        /**
         * 保存面试反馈信息-回调成功
         */
        fun saveFeedbackInfoSuccess()

        /**
         * 查询管家档级详情-回调成功
         */
        fun queryKeeperGradeDetailSuccess(model: KeeperLevelDetailBean?)

    }

    /**
     * Every parameter is nullable, and the implementation puts them into request bodies without
     * checking them first.
     */
    interface FeedbackInfoPresenter : Presenter {
        /**
         * 查询面试反馈信息
         */
        fun queryFeedbackInfo(busOppId: String?, busOppNum: String?, inviteId: String?)

        /**
         * 保存面试反馈信息
         */
        fun saveFeedbackInfo(jsonObject: JSONObject?)

        /**
         * 查询管家档级详情
         */
        fun queryKeeperGradeDetail(busOppNum: String?)

        /**
         * 保存管家档级详情
         */
        fun keeperGradeDetailSave(busOppNum: String?,jsonObject: JSONObject?,busStageCode:String?)
    }
}
