/*
 * Contract for the rating screen: the presenter takes a date range, and the view receives
 * separate, possibly null, rating and team results.
 */
package com.gallera.housekeeperhire.housecollect

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.KeeperForecast

class RatingContract {
    interface View2 : MvpView {
        fun onReceiveRatingData(forecast: KeeperForecast?)
        fun onReceiveRatingTeamData(result: KeeperForecast?)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun getKeeperRatingDetails(createStartDatetring: String, createEndDate: String)
        fun getRatingTeamDetail(createStartDate: String, createEndDate: String)
    }
}
