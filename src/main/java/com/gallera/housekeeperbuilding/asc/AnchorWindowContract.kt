/*
 * Declares the MVP pair for an anchored window: the presenter adds nothing to Presenter, and the
 * view reports check counts, option changes, dismissal and its anchor View.
 */
package com.gallera.housekeeperbuilding.asc

import android.view.View
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class AnchorWindowContract {

    interface AnchorWindowPresenter : Presenter

    interface AnchorWindowView : MvpView {

        fun notifyCheckCountChange(checkCount: Int)

        fun getDeptCode(): String?

        fun onSelectOptionChange(changeType: Int, changeData: String?)

        fun onHasSelectWindowDismiss(isConfirmSelect: Boolean)


        fun getAnchorWindow(): View?
    }
}
