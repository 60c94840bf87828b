package com.gallera.housekeeperrent.sharepool

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface ListRefreshContract {
    interface ListRefreshPresenter : Presenter {

    }

    interface ListRefreshView : MvpView {
        fun refreshAll()
        /**
         * Tells the view whether another page may be requested after this load.
         */
        fun canLoadMore(canLoadMore : Boolean)
        fun finishLoadMore()
        fun finishRefresh()

    }
}
