package com.gallera.customer.renter

import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.godbase.mvp.MvpView

/**
 * The view is only told whether to hide the tool box. The presenter adds no methods of its own.
 */
interface CustomerToolContract {
    interface ReservationSuccessView : MvpView {
        fun hideToolBox(hideToolBox: Boolean)
    }

    interface ReservationSuccessPresenter : Presenter
}
