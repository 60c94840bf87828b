/*
 * Declares the MVP pair for a building overview screen. The presenter makes three requests, each
 * keyed by a resblockId, and the view has one response callback per request. Only the price trend
 * response is nullable, so a view must handle a missing chart there. Both sides declare
 * finishNetworkRequest.
 */
package com.gallera.management.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.ChartBean
import com.gallera.management.model.BuildingAnOverviewCardModel
import com.gallera.management.model.ManagementCityModel

/**
 * @className BuildingOverviewContract
 */
class BuildingOverviewContract {

    interface BuildingOverviewPresenter:Presenter {

    fun requestBuildingAnOverview(resblockId: String)

    fun requestPriceTrend(resblockId: String)

    fun requestProductDistribution(resblockId: String)

        fun finishNetworkRequest()
    }

    interface BuildingOverviewView:MvpView {

        fun responseBuildingAnOverview(model: BuildingAnOverviewCardModel)

        fun responsePriceTrend(model: ChartBean?)

        fun responseProductDistribution(model: ManagementCityModel)

        fun finishNetworkRequest()
    }
}
