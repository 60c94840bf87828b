/*
 * Declares the view and presenter contract for adding a follow-up; the view is told only when a
 * save succeeds.
 */
package com.gallera.housekeeperhire.terminate.activity.followup

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface TerminateAddFollowUpContract {
    interface AddFollowUpView : MvpView {
        fun saveFollowSuccess()
    }

    interface AddFollowUpPresenterContract : Presenter {

    }
}
