/*
 * Sends three store-customer requests for one appointment (begin receiving, end receiving, and
 * visit) and reports each success to the bound view. Each method builds the same four-field
 * fastjson body from the store code in UserPreferences, the presenter's keeperId, and the caller's
 * customer and appointment ids. It then passes the call to getResponseNoBody with true as the last
 * argument. Only onNext is overridden, so the view hears only of success and failures go to the
 * callback's inherited handling.
 */
package com.gallera.housekeeperstore.fragment.customerdetail.appintmentrecord

import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperstore.api.StoreCustomerApi
import com.gallera.housekeeperstore.fragment.customerdetail.appintmentrecord.AppointmentRecordContract.AppointmentRecordView

class AppointmentRecordPresenterImpl(view: AppointmentRecordView) : BasePresenter2<AppointmentRecordView>(view), AppointmentRecordContract.AppointmentRecordPresenter {


    /**
     * Any onNext counts as success, even with a null result, because the response body is never
     * read.
     */
    fun beginReceive(customerId:String,appointId:String){
        val params = com.alibaba.fastjson.JSONObject()
        params["storeCode"] = UserPreferences.storeCode
        params["assistantId"] = keeperId
        params["customerId"] = customerId
        params["appointId"] = appointId
        getResponseNoBody(getService(StoreCustomerApi::class.java).beginReceive(params),object : ApiResultCallback<RetrofitResult<*>>() {
            override fun onNext(cComVerTimeResponse: RetrofitResult<*>?) {
                mView.beginReceiveSuccess()
            }
        },true)
    }

    /**
     * Builds the same body as beginReceive; only the endpoint and the view callback differ.
     */
    fun endReceive(customerId:String,appointId:String){
        val params = com.alibaba.fastjson.JSONObject()
        params["storeCode"] = UserPreferences.storeCode
        params["assistantId"] = keeperId
        params["customerId"] = customerId
        params["appointId"] = appointId
        getResponseNoBody(getService(StoreCustomerApi::class.java).endReceive(params),object : ApiResultCallback<RetrofitResult<*>>() {
            override fun onNext(cComVerTimeResponse: RetrofitResult<*>?) {
                mView.endReceiveSuccess()
            }
        },true)
    }

    /**
     * Builds the same body again and calls the visit endpoint; onNext calls visitReceiveSuccess
     * without looking at the result.
     */
    fun visitReceive(customerId:String,appointId:String){
        val params = com.alibaba.fastjson.JSONObject()
        params["storeCode"] = UserPreferences.storeCode
        params["assistantId"] = keeperId
        params["customerId"] = customerId
        params["appointId"] = appointId
        getResponseNoBody(getService(StoreCustomerApi::class.java).visitReceive(params),object : ApiResultCallback<RetrofitResult<*>>() {
            override fun onNext(result: RetrofitResult<*>?) {
                mView.visitReceiveSuccess()
            }
        },true)
    }
}
