/*
 * Declares the contract for the check-empty reason screen. The presenter interface adds no methods
 * of its own. The view receives a house's info and a mutable list of reasons, and that list may be
 * null.
 */
package com.zaldevex.housekeeperstock.checkempty

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean

object CheckEmptyReasonContract2 {
    interface CheckEmptyReasonPresenterContract : Presenter {

    }

    interface CheckEmptyReasonView : MvpView {

        fun obtainHouseInfo(houseInfoBean: SimpleHouseInfoBean)

        fun obtainReasons(reasons: MutableList<CheckEmptyReasonBean>?)
    }
}
