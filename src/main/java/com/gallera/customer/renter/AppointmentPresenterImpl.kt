/*
 * Sends the two appointment requests through CustomerApi and hands their results to the view. Both
 * go through getResponse with a callback. The time query passes its typed result straight on.
 * Order creation receives an untyped body and converts it into a list first. On error each
 * callback only defers to the base ApiResultCallback handling, so the view gets no call in that
 * case.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.customer.api.CustomerApi
import com.gallera.customer.bean.MaintainFindAppointmentTime
import com.gallera.customer.bean.MaintainOrderCreateData

class AppointmentPresenterImpl(view: AppointmentContract.AppointmentView) : BasePresenter2<AppointmentContract.AppointmentView>(view), AppointmentContract.AppointmentPresenter {
    override fun requestAppointmentTime(paramsMap: JSONObject) {

        getResponse(getService(CustomerApi::class.java).maintainFindAppointmentTime(paramsMap), object : ApiResultCallback<MaintainFindAppointmentTime>() {
            override fun onNext(datas: MaintainFindAppointmentTime) {
                view.responseAppointmentTime(datas)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }
    //预约维修
    override fun requestOrderCreate(paramsMap: JSONObject) {
        getResponse(getService(CustomerApi::class.java).maintainOrderCreate(paramsMap),object : ApiResultCallback<Any>() {
            override fun onNext(datas: Any) {
                // The callback is typed Any, so the body is written back to a JSON string and
                // parsed as an array of MaintainOrderCreateData. parseArray expects an array: a
                // body holding two order objects gives a list of two.
                val jsonString = JSON.toJSONString(datas)
                val list = JSON.parseArray(jsonString, MaintainOrderCreateData::class.java)
                mView.responseOrderCreate(list)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }

}
