/*
 * Pairs the appointment screen's view and presenter: each request takes a prebuilt fastjson
 * JSONObject of parameters and is answered through its own view callback, one for available times
 * and one for created orders.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.customer.bean.MaintainFindAppointmentTime
import com.gallera.customer.bean.MaintainOrderCreateData

class AppointmentContract {
    interface AppointmentView : MvpView {
        fun responseAppointmentTime(params: MaintainFindAppointmentTime)
        fun responseOrderCreate(params: List<MaintainOrderCreateData>)
    }
    interface AppointmentPresenter : Presenter {
        fun requestAppointmentTime(paramsMap: JSONObject)
        fun requestOrderCreate(paramsMap: JSONObject)
    }
}
