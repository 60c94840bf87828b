/*
 * Pairs a presenter and view for two manager counts: terminations in progress and renewal
 * opportunities, each delivered through its own view callback.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renewterminate.CancelCountInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewBusoppCountInfo

/**
 * 解约、续约商机数量
 */
interface RenewCountContract {
    /**
     * Declares no methods, so the fetch methods are reached through the concrete presenter type.
     */
    interface RenewCountPresenterContract : Presenter{
    }

    interface RenewCountView : MvpView {
        fun onReceiveCancelCountInfo(result: CancelCountInfo)
        /**
         * Unlike the cancel count, this result may be null, and implementations must handle that.
         */
        fun onReceiveRenewBusOppCount(count: RenewBusoppCountInfo?)
    }
}
