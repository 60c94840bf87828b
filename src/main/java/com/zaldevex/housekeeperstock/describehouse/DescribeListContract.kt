/*
 * Pairs the presenter and view for the description list screen: requestTip, requestList and
 * checkBottomBtnStatus are each answered by updateTip, updateList and updateBottomBtn, whose
 * arguments may be null.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.zaldevex.housekeeperstock.describehouse.model.CommonDisplayTipsBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.gallera.commonlib.godbase.mvp.MvpView

class DescribeListContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter{

        fun requestTip()

        fun requestList()

        fun checkBottomBtnStatus()
    }

    interface View2 : MvpView {
        fun updateTip(tip: CommonDisplayTipsBean?)
        /**
         * Both the list and its absence arrive as the nullable argument, so the view must handle
         * null as well as an empty list.
         */
        fun updateList(list:List<DescribeHouseItemBean>?)
        fun updateBottomBtn(bean: NarrateCurrentProgressBean?)

    }

}
