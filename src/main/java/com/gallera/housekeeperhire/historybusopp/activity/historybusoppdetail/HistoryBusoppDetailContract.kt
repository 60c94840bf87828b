/*
 * Pairs the detail view callbacks, which the presenter calls after each request finishes, with a
 * presenter interface that adds nothing to the base Presenter.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppdetail

import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.historybusopp.HistoryBusoppDetailModel
import com.gallera.housekeeperhire.model.historybusopp.HistoryCreateBusoppResult

interface HistoryBusoppDetailContract {
    interface HistoryBusoppDetailView : MvpView {
        //查询流失商机详情成功
        fun queryRecallBusOppDetailSuccess(historyBusoppDetailModel: HistoryBusoppDetailModel?)

        //查询流失商机详情失败
        fun queryRecallBusOppDetailFailed()
        /**
         * Only called with a non-null result, because the presenter drops null responses.
         */
        fun createBusoppResult(result: HistoryCreateBusoppResult)
    }

    interface HistoryBusoppPresenter : com.gallera.commonlib.godbase.mvp.Presenter
}
