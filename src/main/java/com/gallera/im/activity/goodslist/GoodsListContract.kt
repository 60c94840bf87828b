/*
 * Pairs the goods-list screen with its presenter: the view gets one callback per successful
 * request, and the presenter contract adds nothing.
 */
package com.gallera.im.activity.goodslist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.im.model.GoodsListBean

interface GoodsListContract {
    interface View2 : MvpView {
        fun getGoodsListSuccess(goodsListBean: GoodsListBean)
        fun sendGoodsListSuccess()
    }
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
