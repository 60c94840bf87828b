/*
 * Loads the flow-and-demand screen's data through nine request methods, each posting one network
 * call and handing its typed result to the matching view callback. All of them share one
 * pending-request counter. Each method bumps the counter before its call is issued. Both the
 * success and the error path of its callback drop the counter again. When the counter returns to
 * zero the view is told that loading has finished, so it hears this once per batch of requests
 * rather than once per request.
 */
package com.gallera.management.fragment

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.RoomsAreCustomersModel
import com.gallera.management.model.TrafficOverviewBean
import com.gallera.management.model.TrafficTimeConditionBean
import com.gallera.management.model.TrendFilterModel
import com.gallera.management.trafficanalysis.TrafficAnalysisService
import com.gallera.management.fragment.TrafficOverviewContract.TrafficOverviewPresenter
import com.gallera.management.fragment.TrafficOverviewContract.TrafficOverviewView

/**
 * 探客流、获需求 Presenter
 */
class ManagementMsadFlowAndDemandPresenter(view: TrafficOverviewView) : BasePresenter2<TrafficOverviewView>(view), TrafficOverviewPresenter {
    /**
     * Pending-call count shared by all request methods. For example, three requests fired together
     * move it 0→3. Completions then take it 3→2→1→0, and only the third one notifies the view.
     */
    var mRequestQuantity = 0 // 需要请求数据的数量
    override fun finishNetworkRequest() {
        // Pre-decrement, so the view is notified only when the value reaches exactly zero.
        // Intermediate completions stay silent.
        if (--mRequestQuantity == 0) {
            mView.finishNetworkRequest()
        }
    }

    override fun requestProductDistribution(resblockId: String, cycleType: String) {
        // Counted before the call is built and posted, so the request is already included by the
        // time its callback can decrement.
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        params["cycleType"] = cycleType
        // The generic table endpoint takes the path as an argument. The same method serves the
        // search-keyword overview, and both decode to ManagementCityModel.
        val tableBeanCall = (getService(ManagementApi::class.java) as ManagementApi).table("arya/api/zo/traffic/supply/product", params)
        getResponse(tableBeanCall, object : ApiResultCallback<ManagementCityModel>() {
            override fun onNext(datas: ManagementCityModel) {
                // The counter is released before the data is delivered. On the last outstanding
                // response, the view therefore gets finishNetworkRequest just before this result.
                finishNetworkRequest()
                mView.responseProductDistribution(datas)
            }

            override fun onError(e: ApiException?) {
                // The base callback's error handling runs first. The slot is then released so a
                // failed call still lets the counter reach zero.
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    override fun requestSupplyAndDemandTrend(resblockId: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        // requestIndexTrend is shared by three endpoints here, all parsed as ChartBean. This one
        // sends only resblockId and no cycle type.
        getResponse((getService(ManagementApi::class.java) as ManagementApi).requestIndexTrend("arya/api/zo/traffic/supplyAndDemandTrendNew", params), object : ApiResultCallback<ChartBean>() {
            override fun onNext(datas: ChartBean) {
                finishNetworkRequest()
                mView.responseSupplyAndDemandTrend(datas)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    override fun requestSearchKeywords(resblockId: String, cycleType: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        params["cycleType"] = cycleType
        getResponse((getService(ManagementApi::class.java) as ManagementApi).table("arya/api/zo/traffic/searchWordOverview", params), object : ApiResultCallback<ManagementCityModel>() {
            override fun onNext(datas: ManagementCityModel) {
                finishNetworkRequest()
                mView.responseSearchKeywords(datas)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    override fun requestRoomRatioTrend(resblockId: String, cycleType: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        params["cycleType"] = cycleType
        getResponse((getService(ManagementApi::class.java) as ManagementApi).requestIndexTrend("arya/api/zo/traffic/cstRoomRateTrendNew", params), object : ApiResultCallback<ChartBean>() {
            override fun onNext(datas: ChartBean) {
                finishNetworkRequest()
                mView.responseRoomRatioTrend(datas)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    override fun requestTrafficTrend(resblockId: String, cycleType: String, tabType: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        params["cycleType"] = cycleType
        // The traffic trend is the only request that also sends tabType alongside the block id and
        // cycle.
        params["tabType"] = tabType
        getResponse((getService(ManagementApi::class.java) as ManagementApi).requestIndexTrend("arya/api/zo/traffic/trend", params), object : ApiResultCallback<ChartBean>() {
            override fun onNext(datas: ChartBean) {
                finishNetworkRequest()
                mView.responseTrafficTrend(datas)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    override fun requestTrafficTrendFilter(resblockId: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        // The response is a list of TrendFilterModel, passed to the view as is.
        getResponse((getService(ManagementApi::class.java) as ManagementApi).trendFilter("arya/api/zo/traffic/indicatorTab", params), object : ApiResultCallback<List<TrendFilterModel>>() {
            override fun onNext(datas: List<TrendFilterModel>) {
                finishNetworkRequest()
                mView.responseTrafficTrendFilter(datas)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    override fun requestFilter() {
        mRequestQuantity++
        getResponse((getService(TrafficAnalysisService::class.java) as TrafficAnalysisService).getCondition(), object : ApiResultCallback<TrafficTimeConditionBean>() {
            override fun onNext(datas: TrafficTimeConditionBean) {
                finishNetworkRequest()
                mView.responseTables(datas)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    override fun requestFlowOverview(resblockId: String, cycleType: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        params["cycleType"] = cycleType
        val managementApi = getService(ManagementApi::class.java) as ManagementApi
        // trafficOverview takes only the parameter object; its endpoint path is fixed by that API
        // method, not passed here.
        val data = managementApi.trafficOverview(params)
        getResponse(data, object : ApiResultCallback<TrafficOverviewBean>() {
            override fun onNext(data: TrafficOverviewBean) {
                finishNetworkRequest()
                mView.responseFlowOverview(data)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 获取房客相关接口
     * @param resblockId 楼盘id
     * @param cycleType 周期类型
     */
    override fun requestRoomsAreCustomers(resblockId: String, cycleType: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        params["cycleType"] = cycleType
        // Like trafficOverview, this dedicated API method carries its own endpoint. The result is
        // typed RoomsAreCustomersModel.
        getResponse((getService(ManagementApi::class.java) as ManagementApi).trafficAvgCustomer(params), object : ApiResultCallback<RoomsAreCustomersModel>() {
            override fun onNext(datas: RoomsAreCustomersModel) {
                finishNetworkRequest()
                mView.responseRoomsAreCustomers(datas)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

}
