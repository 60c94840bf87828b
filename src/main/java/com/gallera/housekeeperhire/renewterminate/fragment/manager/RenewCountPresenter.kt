/*
 * Fetches two independent counts for the signed-in keeper: terminations in progress and renewal
 * opportunities. Both requests build the same body from the account and city code in
 * UserPreferences and go through getResponse on RenewTerminateApi. Each success goes to its own
 * view callback. Neither request depends on the other, so they can be called in any order or
 * together, and the view must not assume which answer arrives first.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.model.renewterminate.CancelCountInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewBusoppCountInfo
import com.gallera.housekeeperhire.renewterminate.api.RenewTerminateApi

/**
 * 解约、续约商机数量
 */
class RenewCountPresenter(view: RenewCountContract.RenewCountView?) :
    BasePresenter2<RenewCountContract.RenewCountView>(view),
    RenewCountContract.RenewCountPresenterContract {


    /**
     * 获取解约中的数量
     * 管家
     */
    fun getTotalCancelling() {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["cityCode"] = UserPreferences.cityCode
        getResponse(
            getService(RenewTerminateApi::class.java).getTotalCancelling(params),
            object : ApiResultCallback<CancelCountInfo>() {
                override fun onNext(result: CancelCountInfo) {
                    // The non-null result type means the view always gets a value here.
                    mView.onReceiveCancelCountInfo(result)
                }

                override fun onError(apiException: ApiException) {
                    // Failures are left to the base callback, and the view is not told, so a stale
                    // count can remain on screen.
                    super.onError(apiException)
                }
            }
        )
    }

    /**
     * 获取续约商机数量
     * 管家
     */
    fun getRenewBusOppCount() {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["cityCode"] = UserPreferences.cityCode
        getResponse(
            getService(RenewTerminateApi::class.java).getRenewBusOppCount(params),
            object : ApiResultCallback<RenewBusoppCountInfo>() {
                // The result is typed nullable and is forwarded as-is, so a null body reaches the
                // view.
                override fun onNext(result: RenewBusoppCountInfo?) {
                    mView.onReceiveRenewBusOppCount(result)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                }
            }
        )
    }
}
