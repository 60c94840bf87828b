/*
 * Pairs a list presenter, which sets up a RecyclerView, fetches share-pool customers per tab with
 * an isRefresh flag and sends a receive request, with a view that ends refresh and load-more
 * states.
 */
package com.gallera.housekeeperrent.sharepool

import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface ListRefreshContract {
    interface ListRefreshPresenter : Presenter {
        fun initRecyclerView(rvCustomerList: RecyclerView?)
        fun getSharePoolCustomerList(tab: String?, isRefresh: Boolean)
        fun doReceiveCustomerRequest()
    }

    interface ListRefreshView : MvpView {
        fun refreshAll()
        fun canLoadMore(canLoadMore : Boolean)
        fun finishLoadMore()
        fun finishRefresh()

    }
}
