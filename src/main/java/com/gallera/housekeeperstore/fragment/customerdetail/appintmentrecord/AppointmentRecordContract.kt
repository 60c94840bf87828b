/*
 * Declares the view callbacks for three receive actions on an appointment (begin, end and visit),
 * plus an empty presenter marker type.
 */
package com.gallera.housekeeperstore.fragment.customerdetail.appintmentrecord

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface AppointmentRecordContract {
    interface AppointmentRecordView : MvpView {
        fun beginReceiveSuccess()
        fun endReceiveSuccess()
        fun visitReceiveSuccess()
    }

    interface AppointmentRecordPresenter : Presenter {
    }
}
