/*
 * Pairs three quality requests in the presenter with three view callbacks of the same names. Each
 * callback takes a non-null InventoryVacantModel, unlike the nullable results in the performance
 * contract.
 */
package com.gallera.management.fragment.business_analysis

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.InventoryVacantModel

class BusinessQualityContract {
    interface QualityView : MvpView {
        fun serviceQuality(item: InventoryVacantModel)
        fun productQuality(item: InventoryVacantModel)
        fun manageK4Praise(item: InventoryVacantModel)
    }

    interface QualityPresenter : Presenter {
        fun productQuality()
        fun serviceQuality()
        fun manageK4Praise()
    }
}
