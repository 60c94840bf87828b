/*
 * Loads the latest house-viewing order detail for a user, keeper and relation code, and routes the
 * outcome to one of three view callbacks. A body goes to finishRefresh, a null body to
 * finishLoadMoreWithNoMoreData, and an ApiException to onFailure after the base handler has run.
 */
package com.gallera.housekeeperrent.sharepool

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel

class LookHouseHistoryPresenterImpl(view: LookHouseHistoryContract.LookHouseHistoryView) : BasePresenter2<LookHouseHistoryContract.LookHouseHistoryView>(view), LookHouseHistoryContract.LookHouseHistoryPresenter {

    fun getLookHouseHistoryData(userId: String?, keeperId: String?, relationCode: String?) {
        val map = JSONObject()
        map["userId"] = userId
        map["keeperId"] = keeperId
        map["relationCode"] = relationCode
        getResponse(getService(HouseRentOrderApi::class.java).getLastestHouseOrderDetail(map),
                object : ApiResultCallback<CustomerDetailLookHouseOrderModel?>() {
                    override fun onNext(bean: CustomerDetailLookHouseOrderModel?) {
                        // A null body is treated as no more data rather than as an error, and
                        // finishRefresh is not called.
                        if (bean == null) {
                            mView.finishLoadMoreWithNoMoreData()
                            return
                        }
                        mView.finishRefresh(bean)
                    }

                    override fun onError(e: ApiException) {
                        // The base onError runs first, so ApiResultCallback's own handling still
                        // happens before the view is told.
                        super.onError(e)
                        mView.onFailure()

                    }
                })
    }
}
