/*
 * Pairs a marker presenter type with the view callbacks that receive one page of follow-up
 * records, or a failure, after a request.
 */
package com.gallera.housekeepersigned.leaseterm.activity.followuprecordlist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeepersigned.common.model.leaseterm.FollowUpModel

interface FollowUpRecordContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

    interface View2 : MvpView {

        fun getFollowInfoSuccess(followUpModel: FollowUpModel, isRefresh: Boolean)
        fun getFollowInfoFiled()
    }
}
