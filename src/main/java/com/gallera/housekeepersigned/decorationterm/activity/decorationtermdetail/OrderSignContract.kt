/*
 * Defines the presenter marker and the view callbacks for loading an order's signing information,
 * used by OwnerSignPresenter and LatestDesignDrawingsActivity.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.decorationterm.OrderSignInfo

interface OrderSignContract {
    interface OrderSignPresenter: Presenter

    interface OrderSignView: MvpView {
    /**
     * 接收订单签约信息内容
     */
    fun onReceiveOwnerOrderSign(result: OrderSignInfo?)

    /**
     * 接收订单签约信息异常
     */
    fun onReceiveErr()
    }
}
