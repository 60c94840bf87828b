/*
 * Builds a JSON request body from the stored account and agent name plus the contract code and
 * paging values, sends it through SignedService, and reports the outcome to the view. isRefresh is
 * not sent to the server; the callback captures it and passes it back, so the view knows whether
 * to replace or append. A null result calls neither view method, and an error always ends in
 * getRentalWorkOrderFailed.
 */
package com.gallera.housekeepersigned.leaseterm.activity.rentalworkorderlist

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.leaseterm.RentalWorkOrderFacadeModel
import com.gallera.housekeepersigned.common.service.SignedService
import com.gallera.housekeepersigned.leaseterm.activity.rentalworkorderlist.RentalWorkOrderListContract.RentalWorkOrderListPresenter
import com.gallera.housekeepersigned.leaseterm.activity.rentalworkorderlist.RentalWorkOrderListContract.RentalWorkOrderListView

class RentalWorkOrderListPresenterImpl(view: RentalWorkOrderListView) :
    BasePresenter2<RentalWorkOrderListView>(view), RentalWorkOrderListPresenter {

    /**
     * 获取租约办工单
     */
    fun getRentalWorkOrder(hireContractCode: String, pageNumber: Int, pageSize: Int, isRefresh: Boolean) {
        val jsonObject = JSONObject()
        // The keeper fields come from the logged-in user's stored preferences, not from the
        // caller.
        jsonObject.put("keeperId", UserPreferences.getUser_account())
        jsonObject.put("keeperName", UserPreferences.agentName)
        jsonObject.put("contractCode", hireContractCode)
        // The page number comes from the activity, which counts pages from 1.
        jsonObject.put("pageNum", pageNumber)
        jsonObject.put("pageSize", pageSize)
        getResponse(
            getService(SignedService::class.java).getRentalWorkOrder(jsonObject),
            object : ApiResultCallback<RentalWorkOrderFacadeModel>() {
                override fun onNext(result: RentalWorkOrderFacadeModel?) {
                    if (result != null) {
                        val rentalWorkOrderList = result.rentalWorkOrderList
                        // isRefresh is the value captured from this call's arguments.
                        mView.getRentalWorkOrderSuccess(rentalWorkOrderList, isRefresh)
                    }
                }

                override fun onError(e: ApiException?) {
                    // The view undoes its page step here, so the next load-more asks for the same
                    // page again.
                    mView.getRentalWorkOrderFailed()
                }
            }, true
        )
    }

}
