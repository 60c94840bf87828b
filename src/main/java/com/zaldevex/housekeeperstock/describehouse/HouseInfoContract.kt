/*
 * Declares a view that receives house info, customer-match options and a tip bean, and reports app
 * bar expansion, paired with a presenter interface that adds no methods of its own.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.MatchCustomerOptionBean
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean

class HouseInfoContract {

    interface HouseInfoView: MvpView {
        fun isAppbarLayoutExpanded(isExpanded: Boolean)
        fun obtainHouseInfoBean(houseInfoBean: DescribeHouseItemBean?)
        fun obtainSelectOptionBean(result: MatchCustomerOptionBean?)
        fun obtainTipBean(result: DescribeHouseTipBean?)
        /**
         * These getters expose the house's inventory number and narrate number from the view; both
         * may return null.
         */
        fun getHouseInvNo(): Int?
        fun getNarrateNo(): String?
    }

    interface HouseInfoPresenter : Presenter {
    }
}
