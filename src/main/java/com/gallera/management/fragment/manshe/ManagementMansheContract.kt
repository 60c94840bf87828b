/*
 * Declares the view and presenter pair for the K-line page. Each of the presenter's two requests
 * answers through its matching view callback, and both callbacks accept a null model.
 */
package com.gallera.management.fragment.manshe

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.management.model.InventoryVacantModel

class ManagementMansheContract {

    interface View2 : MvpView {
        fun responseHouseCollection(model: InventoryVacantModel?)
        fun responseOverview(model: InventoryVacantModel?)
    }
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun requestHouseCollection()
        fun resquestOverview(kn: String)
    }
}
