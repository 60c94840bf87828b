/*
 * Declares the follow-up record view's callbacks for the begin, end and visit receive actions,
 * plus an empty presenter marker type.
 */
package com.gallera.housekeeperstore.fragment.customerdetail.followuprecord

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface FollowUpRecordContract {
    interface FollowUpRecordView : MvpView {
        fun beginReceiveSuccess()
        fun endReceiveSuccess()
        fun visitReceiveSuccess()
    }

    interface FollowUpRecordPresenter : Presenter {
    }
}
