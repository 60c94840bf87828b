/*
 * Declares the link between the progress presenter and its view. The presenter side adds nothing
 * to Presenter, and the view receives either the loaded DecorationProgressInfo or a failure notice
 * with no details.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.decorationprogress

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressInfo

interface DecorationProgressContract {
    interface ContractPresenter : Presenter

    interface ContractView : MvpView {
        fun statisticsDataAndNodeDetailListSuccess(result: DecorationProgressInfo)
        fun statisticsDataAndNodeDetailListFail()
    }
}
