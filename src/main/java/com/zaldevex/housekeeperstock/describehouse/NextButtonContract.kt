/*
 * Declares a view whose single callback enables or disables a next button with given text, paired
 * with a presenter interface that adds nothing to Presenter.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class NextButtonContract {

    interface NextButtonView: MvpView {
        fun isUsefulNextBtn(isUseful: Boolean, textData: String)
    }

    interface NextButtonPresenter: Presenter {
    }
}
