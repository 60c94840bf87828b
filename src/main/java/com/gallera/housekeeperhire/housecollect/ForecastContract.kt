/*
 * Contract for the forecast screen: the presenter takes a start and end date string, and the view
 * receives the personal and team KeeperForecast results, either of which may be null.
 */
package com.gallera.housekeeperhire.housecollect

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.KeeperForecast

/**
 * <p>
 *     预测器
 * <p>
 */
interface ForecastContract {
    interface ForecastView : MvpView {
        fun onReceiveData(forecast: KeeperForecast?)
        fun onReceiveTeamData(forecast: KeeperForecast?)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun getKeeperForecastDetails(createStartDatetring: String, createEndDate: String)
        fun getForecaseTeamDetail(forecastStartDate: String, forecastEndDate: String)
    }
}
