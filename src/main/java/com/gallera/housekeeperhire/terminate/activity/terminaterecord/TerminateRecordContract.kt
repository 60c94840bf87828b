/*
 * Pairs the record screen with its presenter: the view is handed a possibly null list of
 * TerminateRecordBean, and the presenter takes a possibly null cancel id.
 */
package com.gallera.housekeeperhire.terminate.activity.terminaterecord

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.terminate.model.TerminateRecordBean

interface TerminateRecordContract {
    interface View2 : MvpView {
        fun showTerminateRecordView(list: MutableList<TerminateRecordBean>?)
    }

    public interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun getTerminateRecord(cancelId: String?)
    }
}
