/*
 * Declares the view and presenter roles for the renewal forecast screen; its single view callback
 * takes a non-null forecast result.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renewterminate.RenewBusOppDealForecastInfo

interface RenewBusOppForecastContract {
    interface RenewBusOppForecastView :MvpView{
        fun onReceiveRenewBusOppDealForecast(result: RenewBusOppDealForecastInfo)
    }

    interface RenewBusOppForecastContractPresenter : Presenter
}
