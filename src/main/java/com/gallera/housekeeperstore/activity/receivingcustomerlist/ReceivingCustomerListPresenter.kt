/*
 * Sends the receiving-customer requests to StoreCustomerApi and forwards the results to the view.
 * getReceiveList posts a paged query built from keeperId and the store code. beginReceive,
 * endReceive and visitReceive all build the same body: store code, keeperId sent as assistantId,
 * and the customer and appointment ids. They differ only in endpoint and success callback. None of
 * the callbacks here override onError, so errors go to ApiResultCallback's default handling.
 */
package com.gallera.housekeeperstore.activity.receivingcustomerlist

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperstore.api.StoreCustomerApi
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean

/**
 * 接待客户
 */
class ReceivingCustomerListPresenter(view: ReceivingCustomerListContract.ReceivingCustomerListView) : BasePresenter2<ReceivingCustomerListContract.ReceivingCustomerListView>(view),
    ReceivingCustomerListContract.ReceivingCustomerListPresenterContract{

    /**
     * 接待客户列表
     */
    fun getReceiveList(pageNum: Int, pageSize: Int, refresh: Boolean){
        val params = JSONObject()
        params["employeeId"] = keeperId
        // The customerId key is put with a null value. pageNum and pageSize come straight from the
        // activity, which starts at page 1 with a size of 10.
        params["customerId"] = null
        params["storeCode"] = UserPreferences.getStoreCode()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        getResponse(getService(StoreCustomerApi::class.java).receiveList(params), object : ApiResultCallback<StoreReceiveListBean?>() {
            override fun onNext(storeReceiveListBean: StoreReceiveListBean?) {
                // A null body is dropped without calling the view. The refresh flag is captured
                // from the call, so the activity knows whether to replace or append rows.
                if (storeReceiveListBean != null) {
                    mView.getReceiveListSuccess(storeReceiveListBean, refresh)
                }
            }
        }, true)
    }

    /**
     * 开始服务
     */
    fun beginReceive(customerId: String?, appointId: String?){
        val params = JSONObject()
        params["storeCode"] = UserPreferences.storeCode
        params["assistantId"] = keeperId
        params["customerId"] = customerId
        params["appointId"] = appointId
        // A success needs no payload, so the body-less response path is used and onNext ignores
        // its result.
        getResponseNoBody(getService(StoreCustomerApi::class.java).beginReceive(params), object : ApiResultCallback<RetrofitResult<*>>(){
            override fun onNext(result: RetrofitResult<*>?) {
                // In the activity, this success reloads page 1 and posts the refresh events.
                // endReceive and visitReceive below follow the same path.
                mView.beginReceiveSuccess()
            }
        }, true)
    }

    /**
     * 结束服务
     */
    fun endReceive(customerId: String?, appointId: String?){
        val params = JSONObject()
        params["storeCode"] = UserPreferences.storeCode
        params["assistantId"] = keeperId
        params["customerId"] = customerId
        params["appointId"] = appointId
        getResponseNoBody(getService(StoreCustomerApi::class.java).endReceive(params), object : ApiResultCallback<RetrofitResult<*>>(){
            override fun onNext(result: RetrofitResult<*>?) {
                mView.endReceiveSuccess()
            }
        }, true)
    }

    /**
     * 确认到店
     */
    fun visitReceive(customerId: String?, appointId: String?){
        val params = JSONObject()
        params["storeCode"] = UserPreferences.storeCode
        params["assistantId"] = keeperId
        params["customerId"] = customerId
        params["appointId"] = appointId
        getResponseNoBody(getService(StoreCustomerApi::class.java).visitReceive(params), object : ApiResultCallback<RetrofitResult<*>>(){
            override fun onNext(result: RetrofitResult<*>?) {
                mView.visitReceiveSuccess()
            }
        }, true)
    }
}
