/*
 * Pairs the maintenance projects screen's view and presenter: requestLabels takes no argument, and
 * the view receives the project list through responseData.
 */
package com.gallera.customer.renter

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.customer.bean.MaintenanceProjectsData

class MaintenanceProjectsContract {

    interface MaintenanceProjectsView : MvpView {
        fun responseData(params: List<MaintenanceProjectsData>)
    }
    interface MaintenanceProjectsPresenter : Presenter {
        fun requestLabels()
    }
}
