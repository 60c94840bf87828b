/*
 * Declares what the latest-viewing screen's view must handle: a loaded detail model, a failed
 * request and the case of no further data.
 */
package com.gallera.housekeeperrent.sharepool

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel

interface LookHouseHistoryContract {
    interface LookHouseHistoryView : MvpView {
        /**
         * 最新带看详情
         */
        fun finishRefresh(bean: CustomerDetailLookHouseOrderModel)
        fun onFailure()
        fun finishLoadMoreWithNoMoreData()
    }

    interface LookHouseHistoryPresenter : Presenter
}
