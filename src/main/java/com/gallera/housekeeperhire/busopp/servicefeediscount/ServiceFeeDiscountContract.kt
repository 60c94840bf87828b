/*
 * Declares the two sides of the service-fee discount screen. The view receives a non-null detail
 * model, and the presenter adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.servicefeediscount

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.ServiceFeeDiscountModel

/**
 * 服务费折扣
 */
interface ServiceFeeDiscountContract {
    interface ServiceFeeDiscountView : MvpView {
        fun queryServiceFeeDiscountDetailSuccess(serviceFeeDiscountModel: ServiceFeeDiscountModel)
    }

    interface PresenterContract : Presenter
}
