/*
 * Declares the callbacks the receiving-customer presenter invokes on its view. One reports a list
 * load success, with a refresh flag that chooses between replacing and appending rows. The others
 * report a list failure and the success of begin service, end service and confirm arrival. The
 * presenter contract adds nothing beyond Presenter.
 */
package com.gallera.housekeeperstore.activity.receivingcustomerlist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean

/**
 * 接待客户列表MVP
 */
interface ReceivingCustomerListContract {

    interface ReceivingCustomerListView : MvpView{

        /**
         * 接待客户列表成功
         */
        fun getReceiveListSuccess(storeReceiveListBean: StoreReceiveListBean, refresh: Boolean)

        /**
         * 接待客户列表失败
         */
        fun getReceiveListFailed()

        /**
         * 开始服务成功
         */
        fun beginReceiveSuccess()

        /**
         * 结束服务成功
         */
        fun endReceiveSuccess()

        /**
         * 确认到店成功
         */
        fun visitReceiveSuccess()
    }

    interface ReceivingCustomerListPresenterContract : Presenter{
    }
}
