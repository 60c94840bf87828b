/*
 * Presenter for the future business-opportunity screen. It requests forecast occupancy, new-target
 * achievement, history and future forecast team tables and charts, and today's volume forecast.
 * Each method puts its nullable arguments into a fastjson JSONObject, calls the matching
 * AchievementApi method through getResponse, and passes the possibly null model to the matching
 * ForecastView response method. mRequestQuantity rises with each request and falls in every onNext
 * and onError through finishNetworkRequest, and mView.finishNetworkRequest runs when the count
 * returns to zero.
 */
package com.norrilio.gain.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.management.model.ManagementCityModel
import com.norrilio.base.AchievementApi
import com.norrilio.model.ForecastNewTargetModel
import com.norrilio.model.FutureChartModel
import com.norrilio.model.TodayTableModel

/**
 * Binds ForecastPresenter to the view given to BasePresenter2. No request below depends on
 * another, so callers may start several at once and rely on the counter for a single finish
 * signal.
 */
class BusinessOpportunityForecastPresenter(view: ForecastContract.ForecastView) : BasePresenter2<ForecastContract.ForecastView>(view),
        ForecastContract.ForecastPresenter {

    /**
     * 记录请求的个数
     */
    var mRequestQuantity = 0
    /**
     * Each increment below has exactly one matching call here, from its success or error callback.
     * For example, starting requestForecast and requestTodayTable sets the count to 2, and the
     * view is notified only after both have answered.
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mView.finishNetworkRequest()
        }
    }

    /**
     * 未来商机_预测客满情况
     */
    override fun requestForecast(viewGroupCode: String?, dateCycle: String?) {
        mRequestQuantity++
        val params = JSONObject()
        // Arguments are nullable and stored as given; a null is still put into the JSONObject
        // under its key, and how it is serialised is left to fastjson.
        params["viewGroupCode"] = viewGroupCode
        params["dateCycle"] = dateCycle
        getResponse(getService(AchievementApi::class.java).requestForecast(params), object : ApiResultCallback<ForecastNewTargetModel>() {

            // onNext takes a nullable model and forwards it unchecked, so responseForecast must
            // accept null.
            override fun onNext(datas: ForecastNewTargetModel?) {
                finishNetworkRequest()
                mView.responseForecast(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 未来商机_新增目标达成率数据
     */
    override fun requestNewTargetTable(viewGroupCode: String?, dateCycle: String?) {
        mRequestQuantity++
        val params = JSONObject()
        // Same two parameters as requestForecast: viewGroupCode and dateCycle.
        params["viewGroupCode"] = viewGroupCode
        params["dateCycle"] = dateCycle
        getResponse(getService(AchievementApi::class.java).requestNewTargetTable(params), object : ApiResultCallback<ManagementCityModel>() {

            override fun onNext(datas: ManagementCityModel?) {
                finishNetworkRequest()
                mView.responseNewTargetTable(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 未来商机_历史预测团队表格
     */
    override fun requestHistoryForecastVolumeTeamTable(viewGroupCode: String?, startTime: String?, endTime: String?) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        // The history requests take a startTime and endTime range instead of dateCycle; the
        // strings are passed on without checking their order or format.
        params["startTime"] = startTime
        params["endTime"] = endTime
        getResponse(getService(AchievementApi::class.java).requestHistoryForecastVolumeTeamTable(params), object : ApiResultCallback<ManagementCityModel>() {

            override fun onNext(datas: ManagementCityModel?) {
                // Logs the whole response as JSON before counting the request finished.
                LogUtil2.error("js=============", JSON.toJSONString(datas))
                finishNetworkRequest()
                mView.responseHistoryForecastVolumeTeamTable(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }

    /**
     * 未来商机-图表
     */
    override fun requestHistoryForecastVolumeTeamChart(viewGroupCode: String?, startTime: String?, endTime: String?, groupByType: String?) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        params["startTime"] = startTime
        params["endTime"] = endTime
        // groupByType is sent only with the two chart requests; the team-table requests omit it.
        params["groupByType"] = groupByType
        getResponse(getService(AchievementApi::class.java).requestHistoryForecastVolumeTeamChart(params), object : ApiResultCallback<FutureChartModel>() {

            override fun onNext(datas: FutureChartModel?) {
                LogUtil2.error("js88888888888888", JSON.toJSONString(datas))
                finishNetworkRequest()
                mView.responseHistoryForecastVolumeTeamChart(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }

    /**
     * 未来商机_未来预测趋势图
     */
    override fun requestForecastVolumeTeamChart(viewGroupCode: String?, startTime: String?, endTime: String?, groupByType: String?) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["groupByType"] = groupByType
        // Same parameters as the history chart but a different AchievementApi method, and the
        // result goes to responseForecastVolumeTeamChart.
        getResponse(getService(AchievementApi::class.java).requestForecastVolumeTeamChart(params), object : ApiResultCallback<FutureChartModel>() {

            override fun onNext(datas: FutureChartModel?) {
                finishNetworkRequest()
                mView.responseForecastVolumeTeamChart(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 未来商机_未来预测团队表格
     */
    override fun requestForecastVolumeTeamTable(viewGroupCode: String?, startTime: String?, endTime: String?) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        params["startTime"] = startTime
        params["endTime"] = endTime
        // Future team table: like the history team table it returns ManagementCityModel, but it is
        // delivered to responseForecastVolumeTeamTable.
        getResponse(getService(AchievementApi::class.java).requestForecastVolumeTeamTable(params), object : ApiResultCallback<ManagementCityModel>() {

            override fun onNext(datas: ManagementCityModel?) {
                finishNetworkRequest()
                mView.responseForecastVolumeTeamTable(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 未来商机_今日成交量预测
     */
    override fun requestTodayTable(viewGroupCode: String?) {
        mRequestQuantity++
        val params = JSONObject()
        // Only viewGroupCode is sent; today's forecast takes no date range or cycle.
        params["viewGroupCode"] = viewGroupCode
        getResponse(getService(AchievementApi::class.java).requestTodayTable(params), object : ApiResultCallback<TodayTableModel>() {

            override fun onNext(datas: TodayTableModel?) {
                finishNetworkRequest()
                // The counter is lowered first, so when this is the last pending request the
                // view's finish callback precedes responseTodayTable.
                mView.responseTodayTable(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        })
    }

}
