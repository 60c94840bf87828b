/*
 * Pairs a presenter that loads payment plan data for an invNo with a view that either binds that
 * result or switches to its empty state.
 */
package com.gallera.im.conversation.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.im.model.MoreCalculatorPayBean

class RentTrialContract {
    interface RentTrialPresenter : Presenter {
        fun getData(invNo: String)
    }

    interface RentTrialView : MvpView {
        fun bindAdapterData(tenancyChoice: MoreCalculatorPayBean?)
        fun handleEmptyView(isShowEmptyView: Boolean)
    }
}
