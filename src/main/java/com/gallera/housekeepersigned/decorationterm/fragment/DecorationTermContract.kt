/*
 * Declares the view and presenter pair for the decoration-term order screen.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp

interface DecorationTermContract {

    interface View2: MvpView {
        /**
         * Takes a nullable response, so implementers must handle null.
         */
        fun onReceiveOrderInfo(info: AssetRentalAboutDetailResp?)
    }

    interface Presenter: com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
