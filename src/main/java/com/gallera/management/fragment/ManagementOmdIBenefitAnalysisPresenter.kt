/*
 * Loads the data for the income-efficiency view of one resblock and hands each result to the view.
 * Each request method raises mRequestQuantity before calling getResponse. Its callback lowers the
 * count again through finishNetworkRequest, on success or on ApiException, so the count tracks the
 * calls still outstanding. Only when the count falls back to zero does the view's own
 * finishNetworkRequest run, which ends one loading state for a whole batch. The three table
 * requests deliver their model before lowering the count, while the trend and trend-filter
 * requests lower it first.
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
import com.gallera.management.fragment.DeepdiveIncomeContract.DeepdiveIncomePresenter
import com.gallera.management.fragment.DeepdiveIncomeContract.DeepdiveIncomeView
import com.gallera.management.model.DeepdiveIncomeResultModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TrendFilterModel

class ManagementOmdIBenefitAnalysisPresenter(view: DeepdiveIncomeView): BasePresenter2<DeepdiveIncomeView>(view), DeepdiveIncomePresenter{

    /**
     * 网络请求数量
     */
    var mRequestQuantity: Int = 0

    /**
     * Called once for each finished request, whether it succeeded or failed. With four requests
     * started, the count goes 4, 3, 2, 1, 0 and the view is notified only on the fourth call. A
     * request started after zero begins a new batch and notifies again.
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--

        if(mRequestQuantity == 0){
            mView.finishNetworkRequest()
        }
    }

    /**
     * 房源下看-增效策略-业绩成果
     */
    override fun requestBenefitResults(resblockId: String){
        // Raised before the call is made, to match the single decrement in either callback below.
        mRequestQuantity++

        val jsonObject = JSONObject()
        jsonObject["resblockId"] = resblockId

        getResponse(getService(ManagementApi::class.java).deepdiveIncomeResult(jsonObject), object : ApiResultCallback<DeepdiveIncomeResultModel>() {
            override fun onNext(datas: DeepdiveIncomeResultModel) {
                LogUtil2.e("js", JSON.toJSONString(datas))

                // The view receives the data before the count drops, so its finish hook runs after
                // this panel is filled.
                mView.responseBenefitResults(datas)

                finishNetworkRequest()
            }

            override fun onError(e: ApiException) {
                // After the base error handling the count is still lowered, so a failed request
                // does not leave the batch waiting.
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 房源下看-增效策略-产品版本
     */
    override fun requestProductVersion(resblockId: String){
        mRequestQuantity++

        val jsonObject = JSONObject()
        jsonObject["resblockId"] = resblockId

        // Same pattern as above, but it goes through the generic table endpoint with a path and
        // the resblock body, and the reply maps to ManagementCityModel.
        getResponse(getService(ManagementApi::class.java).table("arya/api/zo/deepdive/management/increaseIncome/product", jsonObject), object : ApiResultCallback<ManagementCityModel>() {
            override fun onNext(datas: ManagementCityModel) {
                LogUtil2.e("js", JSON.toJSONString(datas))

                mView.responseProductVersion(datas)

                finishNetworkRequest()
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 房源下看-增效策略-产品类型
     */
    override fun requestProductType(resblockId: String){
        mRequestQuantity++

        val jsonObject = JSONObject()
        jsonObject["resblockId"] = resblockId

        // Differs from requestProductVersion only in the path and in the view method that receives
        // the table.
        getResponse(getService(ManagementApi::class.java).table("arya/api/zo/deepdive/management/saveWorry/product", jsonObject), object : ApiResultCallback<ManagementCityModel>() {
            override fun onNext(datas: ManagementCityModel) {
                LogUtil2.e("js", JSON.toJSONString(datas))

                mView.responseProductType(datas)

                finishNetworkRequest()
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 房源下看-增效策略-指标趋势
     */
    override fun requestPriceTrend(resblockId: String, indicatorCode: String){
        mRequestQuantity++

        val jsonObject = JSONObject()
        jsonObject["resblockId"] = resblockId
        jsonObject["indicatorCode"] = indicatorCode

        getResponse(getService(ManagementApi::class.java).requestIndexTrend("arya/api/zo/deepdive/management/income/trend", jsonObject), object : ApiResultCallback<ChartBean>() {
            override fun onNext(datas: ChartBean) {
                // Here the count drops before the chart is delivered. If this is the last pending
                // request, the view's finish hook runs before responsePriceTrend.
                finishNetworkRequest()
                mView.responsePriceTrend(datas)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

    /**
     * 房源下看-增效策略-指标趋势-下拉框
     */
    override fun requestPriceTrendFilter(){
        mRequestQuantity++

        val jsonObject = JSONObject()

        // No parameters are needed, so an empty JSON body is sent, and the reply is parsed as a
        // list of TrendFilterModel.
        getResponse(getService(ManagementApi::class.java).trendFilter("arya/api/zo/deepdive/management/income/trend/indicator", jsonObject), object : ApiResultCallback<List<TrendFilterModel>>() {
            override fun onNext(datas: List<TrendFilterModel>) {
                finishNetworkRequest()
                mView.responsePriceTrendFilter(datas)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                finishNetworkRequest()
            }
        })
    }

}
