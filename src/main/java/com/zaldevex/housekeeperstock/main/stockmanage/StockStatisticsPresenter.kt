/*
 * Loads the stock statistics table and re-requests it with a sort applied. The last parameters
 * object is stored by reference, so sorting edits the caller's object and reuses it.
 */
package com.zaldevex.housekeeperstock.main.stockmanage

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi

class StockStatisticsPresenter(view: StockStatisticsContract.StatisticsView) : BasePresenter2<StockStatisticsContract.StatisticsView>(view), StockStatisticsContract.StatisticsPresenter {
    var paramsObject: JSONObject? = null
    /**
     * Key under which the statistics request is looked up in lifeDisposeHashMap to cancel it.
     */
    private var tableStockDisposeTag = "tableStockDisposeTag"

    fun getStatisticsData(params: JSONObject?) {
        paramsObject = params
        getResponse(
            getService(HousekeeperStockApi::class.java).getStockManageStatistics(params),
            object : ApiResultCallback<CommonTableModel?>() {
                public override fun onNext(result: CommonTableModel?) {
                    mView?.setStatisticsData(result)
                }

                public override fun onError(error: ApiException) {
                    super.onError(error)
                }
            },
            true,
            tableStockDisposeTag
        )
    }

    fun setTabSortClick(
        tableData: CommonTableModel.TableDataBean,
        position: Int,
        orderType: Boolean
    ) {
        // Runs after a first load; before that paramsObject is null, the puts are skipped and the
        // request is sent with null. orderType true gives "asc", false gives "desc".
        paramsObject?.put("sortKey", tableData.code)
        paramsObject?.put("sortType", if (orderType) "asc" else "desc")
        // Disposing a pending load first keeps an earlier response from reaching the view after
        // the sorted request is sent.
        val disposable = lifeDisposeHashMap[tableStockDisposeTag]
        disposable?.dispose()
        getStatisticsData(paramsObject)
    }
}
