/*
 * Declares the cancel-trip MVP pair: the view learns whether the input is usable and when the
 * cancellation has succeeded.
 */
package com.gallera.housekeeperschedule.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class TripCancelContract {
    interface TripCancelPresenter : Presenter
    interface TripCancelView : MvpView {
        fun inputIsUseful(isUserful: Boolean)
        fun finishSuccess()
    }
}
