/*
 * Declares the presenter and view interfaces for the design cost screen. Each presenter request
 * has a matching view response that receives a nullable InventoryVacantModel.
 */
package com.gallera.management.fragment.business_analysis

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.management.model.InventoryVacantModel

class DesignCostContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun requestDesignCost()
        //签约转交付请求
        fun requestSigningInto(contractType: String)
    }
    interface View2 : MvpView {
        fun responseDesignCost(model: InventoryVacantModel?)
        //响应签约转交付
        fun responseSigningInto(model: InventoryVacantModel?)
    }
}
