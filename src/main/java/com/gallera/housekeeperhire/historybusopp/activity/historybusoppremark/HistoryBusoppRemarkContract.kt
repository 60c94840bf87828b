/*
 * Declares the callbacks the remark presenter invokes after a remark is saved and after the recent
 * call is fetched.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppremark

import com.gallera.commonlib.godbase.mvp.MvpView

interface HistoryBusoppRemarkContract {

    interface View2 : MvpView {

        fun createRemarkSuccess()

        fun getRecentCallSuccess(newSignWSRecallBindId: String?)

    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {


    }

}
