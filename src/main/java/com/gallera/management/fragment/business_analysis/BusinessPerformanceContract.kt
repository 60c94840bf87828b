/*
 * Declares the MVP contract for the business performance screen: the presenter interface lists the
 * fetch requests, and the view interface lists the callbacks that receive their results. Every
 * view callback takes a nullable model, so an implementing view must handle a null result. Of the
 * presenter requests, only requestBusinessTobCardData takes an argument, and that url may be null.
 */
package com.gallera.management.fragment.business_analysis

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.BusinessPerformanceModel
import com.gallera.management.model.IncentiveModel
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.ManagementMoreToolsModel

class BusinessPerformanceContract {
    interface PerformanceView : MvpView {
        fun responseBusinessTobCardData(result: BusinessPerformanceModel?)
        fun responseDemotion(result: InventoryVacantModel?)
        fun responseIncentive(result: IncentiveModel?)

        fun responseToolsView(result: List<ManagementMoreToolsModel>?)
        fun refreshCommission(result: ManagementCityModel?)
        fun refreshManageRent(result: InventoryVacantModel?)
        fun responseQuality(result: InventoryVacantModel?)
    }

    interface PerformancePresenter : Presenter {
        fun requestBusinessTobCardData(url: String?)
        fun requestDemotion()
        fun requestIncentive()

        fun requestToolsView()
        fun getCommission()
        fun getRentCommission()
        fun refreshManageRent()
        fun requestQuality()
    }
}
