/*
 * MVP pair for a selection window: the view supplies dept code and input text, and hears of size
 * changes and of dismissal.
 */
package com.gallera.housekeeperbuilding.asc

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class SelectWindowContract {

    interface SelectWindowPresenter : Presenter

    interface SelectWindowView : MvpView {

        fun onSelectSizeChange(size: Int)

        fun getDeptCode(): String?

        fun getInputData(): String?

        fun onHasSelectWindowDismiss(isConfirmSelect: Boolean)
    }
}
