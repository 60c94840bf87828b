/*
 * Pairs the presenter and view for the house-description screen: each presenter request is
 * answered by a matching view update that receives a bean which may be null, and finishDescribe
 * has finishAll as its view-side counterpart.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateReviewListBean
import com.gallera.commonlib.godbase.mvp.MvpView

class DescribeHouseContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * requestHouseInfo and requestCustomerList take the same invNo and narrateNo pair, and
         * narrateNo may be null.
         */
        fun requestHouseInfo(invNo: Int, narrateNo: String?)

        fun requestCustomerList(invNo: Int, narrateNo: String?)

        fun requestBtnStatus()

        fun finishDescribe()
    }

    interface View2 : MvpView {

        fun updateHouseInfo(bean: DescribeHouseItemBean?)

        fun updateCustomerList(bean: NarrateReviewListBean?)

        fun updateBtnStatus(bean: NarrateCurrentProgressBean?)

        fun finishAll()
    }
}
