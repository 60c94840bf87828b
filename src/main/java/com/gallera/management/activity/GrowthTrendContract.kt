/*
 * Defines the growth-trend screen's contract. The presenter side issues three requests, each
 * scoped by an orgType string, and the view side has one callback per request to receive its
 * result.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean
import com.gallera.management.model.GrowthTrendFilterModel
import com.gallera.management.model.GrowthTrendRouteModel

class GrowthTrendContract {
    interface GrowthTrendContractActions: Presenter {
        fun resquestGrowthTrendFilter(orgType: String)
        /**
         * Accepts several item1 values as a mutable list but only a single item2 string.
         */
        fun resquestGrowthTrend(orgType:String, item1List: MutableList<String>, item2: String)
        fun resquestGrowthTrendRoute(orgType:String, item:String)
    }

    /**
     * These callbacks take nullable models: the presenter passes each result on unchecked.
     */
    interface GrowthTrendContractView: MvpView {
        fun responseGrowthTrendFilter(model: GrowthTrendFilterModel?)
        fun responseGrowthTrend(model: ChartBean?)
        fun responseGrowthTrendRoute(model: GrowthTrendRouteModel?)
    }
}
