/*
 * Sends the detail page's three requests through HistoryBusoppApi. Each request is a JSON body
 * carrying the inherited keeperId, passed to getResponse with a callback that reports back to the
 * view. A successful top toggle triggers a new detail query, so the view redraws its title and
 * sections with the new state. Only the detail query handles errors; top and createBusopp react to
 * success alone.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppdetail

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.historybusopp.activity.historybusoppdetail.HistoryBusoppDetailContract.HistoryBusoppDetailView
import com.gallera.housekeeperhire.historybusopp.activity.historybusoppdetail.HistoryBusoppDetailContract.HistoryBusoppPresenter
import com.gallera.housekeeperhire.historybusopp.api.HistoryBusoppApi
import com.gallera.housekeeperhire.model.historybusopp.HistoryBusoppDetailModel
import com.gallera.housekeeperhire.model.historybusopp.HistoryCreateBusoppResult

/**
 * 流失商机VP
 * **/
class HistoryBusoppDetailPresenter(view: HistoryBusoppDetailView) :
    BasePresenter2<HistoryBusoppDetailView>(view),
    HistoryBusoppPresenter {

    /**查询流失商机详情*/
    fun queryRecallBusOppDetail(recallBusOppId: String?) {
        val json = JSONObject()
        // keeperId is inherited from BasePresenter2 and goes into every request body.
        json["keeperId"] = keeperId
        json["recallBusOppId"] = recallBusOppId
        val service = getService(HistoryBusoppApi::class.java)
        getResponse(
            service.queryRecallBusOppDetail(json),
            object : ApiResultCallback<HistoryBusoppDetailModel?>() {
                override fun onNext(historyBusoppDetailModel: HistoryBusoppDetailModel?) {
                    // The model is forwarded even when null; the view ignores a null model.
                    mView.queryRecallBusOppDetailSuccess(historyBusoppDetailModel)
                }

                // Reporting failure lets the view stop its refresh indicator.
                override fun onError(exception: ApiException) {
                    mView.queryRecallBusOppDetailFailed()
                }
            },
            true
        )
    }

    /**置顶或取消置顶*/
    fun top(recallBusOppId: String?, topFlag: Int) {
        val json = JSONObject()
        json["keeperId"] = keeperId
        json["recallBusOppId"] = recallBusOppId
        // topFlag is the target state worked out by the caller, for example 0 when the item is
        // currently topped.
        json["topFlag"] = topFlag
        val service = getService(HistoryBusoppApi::class.java)
        getResponse(
            service.topOrCancelTop(json),
            object : ApiResultCallback<Any?>() {
                override fun onNext(result: Any?) {
                    // Reloading after success brings in the new isTop, so the next tap sends the
                    // opposite flag again.
                    queryRecallBusOppDetail(recallBusOppId)
                }
            },
            true
        )
    }

    fun createBusopp(busOppNum: String?, recallBusOppId: String?, ownerName: String?, ownerPhone: String?) {
        val json = JSONObject()
        json["keeperId"] = keeperId
        json["busOppNum"] = busOppNum
        json["recallBusOppId"] = recallBusOppId
        json["ownerName"] = ownerName
        json["ownerPhone"] = ownerPhone
        val service = getService(HistoryBusoppApi::class.java)
        getResponse(
            service.transferBusOpp(json),
            object : ApiResultCallback<HistoryCreateBusoppResult?>() {
                override fun onNext(result: HistoryCreateBusoppResult?) {
                    // A null result is dropped, so the view does not navigate.
                    if (result != null) {
                        mView.createBusoppResult(result)
                    }
                }
            },
            true
        )
    }
}
