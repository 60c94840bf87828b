/*
 * Loads four inventory-analysis datasets for one resblockId and hands each to the view, while
 * counting how many requests are still pending. Each request method raises the shared counter
 * mRequestQuantity, sends a JSON body holding resblockId through ManagementApi, and on success or
 * error calls finishNetworkRequest to lower it. The view's own finishNetworkRequest runs only when
 * the counter returns to zero, so callers can start any mix of requests and get one completion
 * signal after all of them settle.
 */
package com.gallera.management.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.StockStructureModel

class ManagementOmdInventoryAnalysisPresenter(view: InventoryContract.InventoryView) : BasePresenter2<InventoryContract.InventoryView>(view), InventoryContract.InventoryPresenter {

    /** 请求数量 */
    var mRequestQuantity = 0

    /**
     * 库存结构
     */
    override fun requestInventoryStructure(resblockId: String) {
        // Raised before the request is issued, so the count already includes this request when its
        // callback lowers it.
        mRequestQuantity++
        val map = JSONObject()
        map["resblockId"] = resblockId
        // On success the model is logged as JSON and delivered to the view before the request is
        // counted as finished.
        getResponse(getService(ManagementApi::class.java).stockStructure(map), object : ApiResultCallback<StockStructureModel>() {
            override fun onNext(datas: StockStructureModel) {
                LogUtil2.error("js", JSON.toJSONString(datas))
                mView.responseInventoryStructure(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException) {
                // The base handler deals with the error first, and the decrement still follows so
                // that a failed request does not keep the view waiting.
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 经营成果
     */
    override fun requestBusinessResults(resblockId: String) {
        mRequestQuantity++
        val map = JSONObject()
        map["resblockId"] = resblockId
        getResponse(getService(ManagementApi::class.java).businessResult(map), object : ApiResultCallback<InventoryVacantModel>() {
            override fun onNext(datas: InventoryVacantModel) {
                LogUtil2.error("js", JSON.toJSONString(datas))
                mView.responseBusinessResults(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })

    }

    /**
     * 产品类型分析
     */
    override fun requestProductType(resblockId: String) {
        mRequestQuantity++
        val map = JSONObject()
        map["resblockId"] = resblockId
        getResponse(getService(ManagementApi::class.java).deepdiveManagementProduct(map), object : ApiResultCallback<ManagementCityModel>() {
            override fun onNext(datas: ManagementCityModel) {
                LogUtil2.error("js", JSON.toJSONString(datas))
                mView.responseProductType(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 空置率指数趋势
     */
    override fun requestIndexTrend(resblockId: String) {
        mRequestQuantity++
        val map = JSONObject()
        map["resblockId"] = resblockId
        // Unlike the other calls, this one passes the endpoint path explicitly alongside the body.
        getResponse(getService(ManagementApi::class.java).requestIndexTrend("arya/api/zo/deepdive/management/waitRentRate/trend", map), object : ApiResultCallback<ChartBean>() {
            override fun onNext(datas: ChartBean) {
                // Here the counter drops before the chart is delivered, so if this was the last
                // pending request, the view's finishNetworkRequest runs before responseIndexTrend.
                finishNetworkRequest()
                mView.responseIndexTrend(datas)
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 完成一个子请求任务
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mView.finishNetworkRequest()
        }
    }
}
