/*
 * MVP pair for submitting a time: the view supplies the dept code, picks a time and hears of
 * success.
 */
package com.gallera.housekeeperbuilding.asc

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class SubmitTimeContract {

    interface SubmitTimePresenter : Presenter

    interface SubmitTimeView : MvpView {

        fun getDeptCode(): String?

        fun selectTime()

        fun submitSuccess()
    }
}
