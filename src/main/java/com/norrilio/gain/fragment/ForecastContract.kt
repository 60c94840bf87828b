/*
 * Declares the view and presenter sides of the forecast screen, pairing seven presenter requests
 * with seven view callbacks one for one, plus finishNetworkRequest on both sides. Chart requests
 * take a groupByType, while table requests take only a view group and time range. Four table
 * callbacks share ManagementCityModel, so the method called tells them apart, not the model type.
 */
package com.norrilio.gain.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.ManagementCityModel
import com.norrilio.model.ForecastNewTargetModel
import com.norrilio.model.FutureChartModel
import com.norrilio.model.TodayTableModel

class ForecastContract {
    interface ForecastView : MvpView {
        fun responseForecast(model: ForecastNewTargetModel?)

        fun responseForecastVolumeTeamChart(model: FutureChartModel?)

        fun responseTodayTable(model: TodayTableModel?)

        fun responseForecastVolumeTeamTable(model: ManagementCityModel?)

        fun responseNewTargetTable(model: ManagementCityModel?)

        fun responseHistoryForecastVolumeTeamChart(model: FutureChartModel?)

        fun responseHistoryForecastVolumeTeamTable(model: ManagementCityModel?)

        fun finishNetworkRequest()
    }

    interface ForecastPresenter : Presenter {
        /**
         * Forecast and new-target table requests are keyed by a single dateCycle string instead of
         * start and end times.
         */
        fun requestForecast(viewGroupCode: String?, dateCycle: String?)

        fun requestNewTargetTable(viewGroupCode: String?, dateCycle: String?)

        fun requestHistoryForecastVolumeTeamChart(viewGroupCode: String?, startTime: String?, endTime: String?, groupByType: String?)

        fun requestHistoryForecastVolumeTeamTable(viewGroupCode: String?, startTime: String?, endTime: String?)

        fun requestForecastVolumeTeamChart(viewGroupCode: String?, startTime: String?, endTime: String?, groupByType: String?)

        fun requestForecastVolumeTeamTable(viewGroupCode: String?, startTime: String?, endTime: String?)

        /**
         * Needs only the view group code, with no date arguments.
         */
        fun requestTodayTable(viewGroupCode: String?)

        fun finishNetworkRequest()
    }
}
