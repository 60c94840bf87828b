/*
 * Defines the MVP contract for the customer order screen: the presenter interface adds nothing to
 * Presenter, and the view gets one callback for a loaded CustomerOrderBean and one for failure.
 */
package com.gallera.housekeeperstore.activity.customerorder

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean

interface CustomerOrderContract {

    interface CustomerOrderPresenterContract : Presenter {

    }

    interface CustomerOrderView : MvpView {

        /**
         * 获取客源订单成功
         */
        fun getCustomerOrderSuccess(customerOrderBean: CustomerOrderBean?)

        /**
         * 获取客源订单失败
         */
        fun getCustomerOrderFailed()

    }
}
