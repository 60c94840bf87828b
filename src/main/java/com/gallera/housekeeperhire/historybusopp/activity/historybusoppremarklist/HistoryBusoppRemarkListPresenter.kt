/*
 * Builds the paged remark-list request and routes the answer back to the view. A non-null model
 * goes to getRemarkListSuccess with the caller's refresh flag, and anything else ends in
 * getRemarkListFailed.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppremarklist

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.historybusopp.api.HistoryBusoppApi
import com.gallera.housekeeperhire.model.historybusopp.HistoryRemarkListModel

/**
 * 历史备注列表
 */
class HistoryBusoppRemarkListPresenter(view: HistoryBusoppRemarkListContract.HistoryBusoppRemarkListView) :
    BasePresenter2<HistoryBusoppRemarkListContract.HistoryBusoppRemarkListView>(view),
    HistoryBusoppRemarkListContract.RemarkListPresenterContract {

    fun getRemarkList(recallBusOppId: String?, pageNum: Int, pageSize: Int, refresh: Boolean) {

        // The keys recallBusOppId, pageNum and pageSize form the request body for queryRemarkList;
        // pageNum counts from 1, as the activity sends it.
        val params = JSONObject()
        params["recallBusOppId"] = recallBusOppId
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize

        getResponse(getService(HistoryBusoppApi::class.java).queryRemarkList(params), object :
            ApiResultCallback<HistoryRemarkListModel>() {

            // A null result is reported through the failure callback, so the view's loading state
            // still ends.
            override fun onNext(result: HistoryRemarkListModel?) {
                result?.let {
                    mView.getRemarkListSuccess(it, refresh)
                } ?: mView.getRemarkListFailed()
            }

            // Every API error, whatever its cause, maps to the same failure callback, so the view
            // cannot tell errors apart.
            override fun onError(exception: ApiException?) {
                mView.getRemarkListFailed()
            }
        }, true)
    }
}
