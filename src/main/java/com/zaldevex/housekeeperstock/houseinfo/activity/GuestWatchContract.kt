/*
 * Pairs a presenter that requests the guest list with a view that receives the list items and a
 * flag telling whether more items remain.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.houseinfo.model.WatchDetailItemBean

interface GuestWatchContract {

    interface GuestWatchPresenter : Presenter {
        //请求数据
        fun requestGuestList()
    }

    interface WatchListView : MvpView{
        /**
         * 更新列表
         */
        fun updateWatchList(mData:MutableList<WatchDetailItemBean>,  hasMore:Boolean)
    }
}
