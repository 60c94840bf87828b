/*
 * Declares the narrate-describe screen's contract. The view receives a tip, house info, a manager
 * list and button progress, and is told how to close. The presenter fetches each of these and
 * submits the manager assignment for one house. NarrateDescribePresenterImpl in this package
 * implements it.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.os.Bundle

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.describehouse.model.CommonDisplayTipsBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateManagerList

class NarrateDescribeContract {

    interface NarrateDescribeView : MvpView {

        fun updateTip(tip: CommonDisplayTipsBean?)
        fun updateHouseInfo(bean: DescribeHouseItemBean?)
        fun updateManagerList(list: List<NarrateManagerList>?)
        fun updateBtnStatus(bean: NarrateCurrentProgressBean?)

        /**
         * NarrateDescribePresenterImpl calls finishThis with a Bundle naming the next house to
         * open, and calls finishAll when no next house comes back.
         */
        fun finishThis(bundle: Bundle)
        fun finishAll()
    }

    interface NarrateDescribePresenter: Presenter {

        fun requestTip()
        /**
         * narrateNo is nullable here but required by requestManagerList and finishDescribe.
         */
        fun requestHouseInfo(invNo: Int, narrateNo: String?)
        fun requestManagerList(narrateNo: String)
        fun requestBtnStatus()

        /**
         * Submits the chosen manager, whose code and name may be null, together with two index
         * values for one house and narrate record.
         */
        fun finishDescribe(invNo: Int,
                           narrateNo: String,
                           managerCode: String?,
                           managerName: String?,
                           inviteIndex: Int,
                           appointIndex: Int)
    }
}
