/*
 * Declares the view callbacks for the detail screen. Three staged data loads each have a success
 * and failure pair, while the top and decoration-order results have success callbacks only,
 * alongside a marker presenter type.
 */
package com.gallera.housekeepersigned.leaseterm.activity.leasetermdetail

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailSecondModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel

interface LeaseTermDetailContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

    interface LeaseTermDetailView : MvpView {

        fun getLeaseTermDetailFirstDataSuccess(leaseTermDetailFirstModel: LeaseTermDetailFirstModel)
        fun getLeaseTermDetailFirstDataFailed()

        fun getLeaseTermDetailSecondDataSuccess(leaseTermDetailSecondModel: LeaseTermDetailSecondModel)
        fun getLeaseTermDetailSecondDataFailed()
        fun getLeaseTermDetailThirdDataSuccess(leaseTermDetailThirdModel: LeaseTermDetailThirdModel)
        fun getLeaseTermDetailThirdDataFailed()
        fun topSuccess()
        /**
         * The result is nullable, so implementations must handle a null response.
         */
        fun onReceiveDecorationOrderSuc(result: AssetRentalAboutDetailResp?)
    }
}
