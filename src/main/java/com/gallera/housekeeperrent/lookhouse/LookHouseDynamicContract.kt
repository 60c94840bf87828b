/*
 * Pairs a view that only takes a delegate adapter to display with a presenter contract that adds
 * nothing to the base Presenter.
 */
package com.gallera.housekeeperrent.lookhouse

import com.gallera.commonlib.base.BaseDelegateAdapter
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class LookHouseDynamicContract {
    interface LookHouseDynamicView : MvpView {
        fun setAdapters(lookHouseDynamicAdapter: BaseDelegateAdapter?)
    }

    interface LookHouseDynamicPresenterApi : Presenter
}
