/*
 * Pairs the bill-fee screen with its presenter: the view calls getBill with the record code, user
 * and fee type, and gets the fee list back through showBillView.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatebillfee

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.terminate.model.TerminateBillFeeBean

interface TerminateBillFeeContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter{
        fun getBill(cancelCode: String?, userCode: String?, type: String?)
    }
    interface View : MvpView{
        fun showBillView(list: MutableList<TerminateBillFeeBean>?)
    }
}
