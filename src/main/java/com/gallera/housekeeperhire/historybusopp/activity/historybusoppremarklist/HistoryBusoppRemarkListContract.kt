/*
 * Declares the callbacks the remark-list view receives from its presenter; refresh tells the view
 * whether the returned records replace the list or extend it.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppremarklist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.historybusopp.HistoryRemarkListModel

/**
 * 历史备注列表
 */
interface HistoryBusoppRemarkListContract {

    interface HistoryBusoppRemarkListView : MvpView {

        fun getRemarkListSuccess(historyRemarkListModel: HistoryRemarkListModel, refresh: Boolean)

        fun getRemarkListFailed()
    }

    interface RemarkListPresenterContract : Presenter {}
}
