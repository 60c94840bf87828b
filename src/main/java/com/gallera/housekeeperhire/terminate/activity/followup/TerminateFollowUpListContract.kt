/*
 * Declares the callbacks the follow-up list presenter uses to hand a loaded list, which may be
 * null, or a failure back to the list screen; the presenter contract adds no methods.
 */
package com.gallera.housekeeperhire.terminate.activity.followup

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.terminate.model.FollowUpListInfo

interface TerminateFollowUpListContract {
    interface TerminateFollowUpListView : MvpView {
        fun onReceiveListSuc(result: MutableList<FollowUpListInfo>?)
        fun onReveiveErr()
    }

    interface TerminateFollowUpListPresenterContract : Presenter {

    }
}
