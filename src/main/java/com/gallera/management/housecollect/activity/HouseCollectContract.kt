/*
 * Pairs each presenter request for the house collect screen with its view callback. requestFilter
 * answers in onReceiveFilterInfo, getOverviewOfHouseCollect in onReceiveOverviewOfHouseCollect,
 * getHireTransformBoard in refreshTransformBoard, getTeamDetail in refreshTeamDetail,
 * getHireRenewalTrend in refreshRenewalTrend, and requestTable in responseTable.
 */
package com.gallera.management.housecollect.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.management.housecollect.overview.HouseCollectOverview
import com.gallera.management.model.ChartTrendModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.SauronFilterModel
import com.gallera.management.model.TransFormModel

interface HouseCollectContract {

    interface Presenter:com.gallera.commonlib.godbase.mvp.Presenter {

        fun requestFilter()

        fun getOverviewOfHouseCollect(cycleType: String?)

        fun getHireTransformBoard(cycleType: String?, type: Int)

        /**
         * isRenew picks the renewal table or the new-sign table. It is handed back to
         * refreshTeamDetail so the view knows which one arrived.
         */
        fun getTeamDetail(cycleType: String?, isRenew: Boolean)

        fun getHireRenewalTrend()

        /**
         * There is no limit parameter. The presenter always asks for 10 rows.
         */
        fun requestTable(cycleType: String, orderColumn: String, orderType: String)
    }

    interface View2:MvpView {

        fun responseTable(model: ManagementCityModel)

        fun onReceiveFilterInfo(list: List<SauronFilterModel.ConditionsBean>)

        fun onReceiveOverviewOfHouseCollect(overview: HouseCollectOverview?)

        fun refreshTransformBoard(model: TransFormModel?)

        fun refreshTeamDetail(managementCityModel: ManagementCityModel?, isRenew: Boolean)

        fun refreshRenewalTrend(model: ChartTrendModel?)
    }
}
