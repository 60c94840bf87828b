/*
 * Links the follow-up list presenter to its view, which receives each page of results together
 * with the query that produced it.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager.followupmanage

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renewterminate.RenewFollowUpManageModel

/**
 * 跟进管理
 */
interface FollowUpManageContract {
    interface FollowUpManagePresenterContract : Presenter{
    }

    interface FollowUpManageView : MvpView {
        /**
         * The request parameters are returned with the result so the view can relate the answer to
         * the query that produced it.
         */
        fun queryFollowManageSuccess(result: RenewFollowUpManageModel,params: JSONObject)
    }
}
