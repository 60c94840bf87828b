/*
 * Defines the MVP contract for the decoration owner detail screen: a presenter marker and the view
 * callbacks that DecorationOwnerPresenter invokes when its owner-info, other-info and pin requests
 * finish.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerOtherInfo

interface DecorationOwnerContract {
    interface  OwnerPresenter: Presenter

    interface OwnerView: MvpView{

        /**
         * 接收业主个人信息接口返回内容
         */
        fun onReceiveOwnerInfoSuc(result: DecorationOwnerInfo?)

        /**
         * 接收业主个人信息接口异常
         */
        fun onReceiveOwnerInfoErr()

        /**
         * 接收业主个其余信息信息接口返回内容
         */
        fun onReceiveOwnerOtherInfoSuc(result: DecorationOwnerOtherInfo?)

        /**
         * 接收业主个其余信息信息接口异常
         */
        fun onReceiveOwnerOtherInfoErr()

        /**
         * Called after a pin or unpin request succeeds; it has no matching error callback.
         */
        fun topSuccess()
    }
}
