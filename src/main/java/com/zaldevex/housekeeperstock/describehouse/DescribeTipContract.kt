/*
 * Declares view callbacks for a tip screen: enabling a next button with its text, receiving a tip
 * bean, reporting app bar expansion and a type-selection window closing; the presenter adds
 * nothing to Presenter.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean

class DescribeTipContract {

    interface DescribeTipView: MvpView {
        fun isUsefulNextBtn(isUseful: Boolean, textData: String)
        fun obtainTipBean(tipBean: DescribeHouseTipBean?)
        /**
         * isExpanded is nullable here, unlike the same callback in HouseInfoView.
         */
        fun isAppbarLayoutExpanded(isExpanded: Boolean?)
        fun onSelectTypeWindowDismiss()
    }

    interface DescribeTipPresenter : Presenter {
    }
}
