/*
 * Links a presenter with no methods to a tab view that takes a tip URL, a manager flag, the
 * current tab and three load-state endings.
 */
package com.gallera.housekeeperrent.sharepool

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface SharePoolTabContract {
    interface SharePoolTabPresenter : Presenter {

    }

    interface SharePoolTabView : MvpView  {
        fun setTipUrl(url : String)
        fun isYWJLManager(ywjl : Boolean)
        fun setCurrentTab(tab : String)
        fun finishRefresh()
        fun finishLoadMore()
        fun finishLoadNoMoreData()
    }
}
