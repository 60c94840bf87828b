/*
 * Declares the presenter and view roles for the work-order list; the view gets either a loaded
 * page with a replace-or-append flag or a bare failure call.
 */
package com.gallera.housekeepersigned.leaseterm.activity.rentalworkorderlist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.leaseterm.RentalWorkOrderModel

interface RentalWorkOrderListContract {

    interface RentalWorkOrderListPresenter : Presenter

    interface RentalWorkOrderListView : MvpView {
        /**
         * isRefresh true replaces the rows, false appends them.
         */
        fun getRentalWorkOrderSuccess(rentalWorkOrderList: MutableList<RentalWorkOrderModel>, isRefresh: Boolean)
        fun getRentalWorkOrderFailed()
    }

}
