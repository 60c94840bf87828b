/*
 * Declares the view callbacks a card uses to pass events to its host and to mark the start and end
 * of each network request.
 */
package com.gallera.management.card

import com.gallera.commonlib.godbase.mvp.MvpView

class CardContract {
    interface CardView2 : MvpView {
        fun onListener(code: Int, data: Any?)
        /**
         * 开始请求
         */
        fun startNetworkRequest()

        /**
         * 结束请求
         */
        fun finishNetworkRequest()
    }
}
