/*
 * Loads three separate data sets for one resblockId and passes each one to the building overview
 * view: an overview card, a product distribution table and a price trend chart. A shared counter
 * tracks the requests in flight. Each request method raises it before sending, and each success or
 * error callback lowers it through finishNetworkRequest. The view's finishNetworkRequest therefore
 * fires only when the counter returns to zero.
 */
package com.gallera.management.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.BuildingAnOverviewCardModel
import com.gallera.management.model.ManagementCityModel

class ManagementMsadSupplyAndPricePresenter(view: BuildingOverviewContract.BuildingOverviewView) :
        BasePresenter2<BuildingOverviewContract.BuildingOverviewView>(view), BuildingOverviewContract.BuildingOverviewPresenter {
    /**
     * Counts requests that have been sent but not yet answered. For example, calling all three
     * request methods raises it to 3, and it drops to 0 after the third callback, which is when
     * the view is notified. Both the success path and the error path must decrement it, or the
     * count would never reach 0 again.
     */
    var mRequestQuantity = 0
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mView.finishNetworkRequest()
        }
    }

    /**
     * Sends resblockId as a JSON body to deepdiveResblockview. On success it logs the result as
     * JSON text and hands it to the view before decrementing the counter.
     */
    override fun requestBuildingAnOverview(resblockId: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        getResponse(
                getService(ManagementApi::class.java).deepdiveResblockview(params),
                object : ApiResultCallback<BuildingAnOverviewCardModel>() {
                    override fun onNext(datas: BuildingAnOverviewCardModel) {

                        com.gallera.commonlib.utils.LogUtil2.error("js", JSON.toJSONString(datas))
                        mView.responseBuildingAnOverview(datas)
                        finishNetworkRequest()

                    }

                    // super.onError runs the base callback's error handling first. The decrement
                    // still follows, so a failed call counts as finished.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        finishNetworkRequest()
                    }
                })
    }

    /**
     * Unlike the overview request, the success path here decrements the counter before handing the
     * table to the view. If this is the last pending call, the view's finishNetworkRequest runs
     * before responseProductDistribution.
     */
    override fun requestProductDistribution(resblockId: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        getResponse(
                getService(ManagementApi::class.java).table("arya/api/zo/deepdive/market/provide/productdistribute", params),
                object : ApiResultCallback<ManagementCityModel>() {
                    override fun onNext(datas: ManagementCityModel) {
                        finishNetworkRequest()
                        mView.responseProductDistribution(datas)
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        finishNetworkRequest()
                    }
                })
    }

    /**
     * Same shape as the product distribution request, but against the price trend path, with the
     * result decoded as a ChartBean.
     */
    override fun requestPriceTrend(resblockId: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["resblockId"] = resblockId
        getResponse(
                getService(ManagementApi::class.java).requestIndexTrend("arya/api/zo/deepdive/market/provide/pricetrend", params),
                object : ApiResultCallback<ChartBean>() {
                    override fun onNext(datas: ChartBean) {
                        finishNetworkRequest()
                        mView.responsePriceTrend(datas)
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        finishNetworkRequest()
                    }
                })
    }
}
