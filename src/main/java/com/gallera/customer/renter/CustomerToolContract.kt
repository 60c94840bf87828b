package com.gallera.customer.renter

import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.godbase.mvp.MvpView

/**
 * The view is only told whether to hide the tool box. The presenter loads the tool box of a tab.
 */
interface CustomerToolContract {
    interface ReservationSuccessView : MvpView {
        fun hideToolBox(hideToolBox: Boolean)
    }

    interface ReservationSuccessPresenter : Presenter {
        fun getCustomerTools(tabCode: String?, orMore: Int)
    }
}
