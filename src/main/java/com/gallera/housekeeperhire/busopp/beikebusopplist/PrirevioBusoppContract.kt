/*
 * Defines the callbacks that the list presenter uses to give the screen either a loaded page, with
 * its refresh flag, or a failure; the presenter contract adds no methods of its own.
 */
package com.gallera.housekeeperhire.busopp.beikebusopplist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.prirevio.PrirevioBusoppModel

/**
 * Ties the Prirevio list screen to its presenter.
 */
interface PrirevioBusoppContract {
    interface PrirevioBusoppPresenterContract : Presenter
    interface PrirevioBusoppView : MvpView {

        /**
         * 获取贝壳列表成功
         */
        fun getPrirevioBusoppListSuccess(prirevioBusoppModel: PrirevioBusoppModel, isRefresh: Boolean)

        /**
         * 获取贝壳列表失败
         */
        fun getPrirevioBusoppListFailed()
    }
}
