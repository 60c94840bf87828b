/*
 * Presenter that fetches goal-achievement data for one view: filter lists, achievement-rate
 * charts, a shortfall header and ranking, a year-on-year table, and reach and team tables split by
 * trusteeship mode or product. Each request method builds a fastjson JSONObject holding at least
 * viewGroupCode, calls getResponse on a service from getService, and forwards the parsed model to
 * the matching mView response method. All methods share mRequestQuantity. It is raised before each
 * request and lowered through finishNetworkRequest in both onNext and onError, so
 * mView.finishNetworkRequest fires once the last outstanding request has answered.
 */
package com.norrilio.gain.fragment

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.HouseToFindVarianceTopModle
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.ProductFilterModel
import com.gallera.management.model.TableModle
import com.gallera.management.model.TrendFilterModel
import com.norrilio.base.AchievementApi
import com.norrilio.model.GainHomeChartModel

/**
 * Implements the GainFragmentPresenter contract for the view handed to BasePresenter2, which every
 * callback below reaches as mView.
 */
class AGoalSonOrganizationPresenter(view: GainFragmentContract.GainFragmentView) : BasePresenter2<GainFragmentContract.GainFragmentView>(view),
        GainFragmentContract.GainFragmentPresenter {

    /**
     * 记录请求的个数
     */
    var mRequestQuantity = 0
    /**
     * Called from every success and error callback in this class; it decrements the counter and
     * notifies the view only when the count reaches exactly zero. Example: three requests started
     * give 3; after two answer it is 1 and nothing happens, and the third brings it to 0 so
     * mView.finishNetworkRequest runs. Every increment must be matched by exactly one call here,
     * or the zero test is met early or never.
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mView.finishNetworkRequest()
        }
    }

    /**
     * 目标达成率得筛选列表
     */
    override fun requestProgressAchievedFilter(type: Int, viewGroupCode: String) {
        // Raised before the request is issued, so the decrement in its callback always has a
        // matching increment already counted.
        mRequestQuantity++
        val params = JSONObject()
        // Only viewGroupCode is sent; the type chooses the endpoint and the response model rather
        // than adding parameters.
        params["viewGroupCode"] = viewGroupCode
        // Types 1 and 2 ask for product filters from two different endpoints and pass on
        // productTypeList. Type 0 asks the organisation-condition endpoint, whose response is
        // already a list of TrendFilterModel. All three feed the same view method,
        // responseProgressAchievedFilter.
        when(type) {
            1 -> {
                getResponse(getService(ManagementApi::class.java).productFilter("arya/api/zo/increase/hire/trusteeshipModeNew", params), object : ApiResultCallback<ProductFilterModel>() {

                    override fun onNext(model: ProductFilterModel) {
                        // The counter is lowered before the data reaches the view, so when this is
                        // the last pending request the view's finish callback runs before
                        // responseProgressAchievedFilter.
                        finishNetworkRequest()

                        mView.responseProgressAchievedFilter(model.productTypeList)
                    }

                    override fun onError(apiException: ApiException) {
                        // super.onError is kept so the base callback's own error handling still
                        // runs before the counter is lowered.
                        super.onError(apiException)
                        finishNetworkRequest()
                    }
                }, true)
            }
            // Same request and model as type 1, but sent to the product endpoint instead of the
            // trusteeship-mode one.
            2 -> {
//                进展(看产品)
                getResponse(getService(ManagementApi::class.java).productFilter("arya/api/zo/increase/hire/product", params), object : ApiResultCallback<ProductFilterModel>() {

                    override fun onNext(model: ProductFilterModel) {
                        finishNetworkRequest()

                        mView.responseProgressAchievedFilter(model.productTypeList)
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        finishNetworkRequest()
                    }
                }, true)
            }
            // Organisation filter: the callback is typed List<TrendFilterModel> and hands the list
            // to the view unchanged.
            0 -> {
                getResponse(getService(ManagementApi::class.java).trendFilter("arya/api/zo/condition/orgCondition/expand/groupSelf", params), object : ApiResultCallback<List<TrendFilterModel>>() {

                    override fun onNext(list: List<TrendFilterModel>) {
                        finishNetworkRequest()

                        mView.responseProgressAchievedFilter(list)
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        finishNetworkRequest()
                    }
                }, true)
            }
        }
    }

    /**
     * 目标达成率
     */
    override fun requestProgressAchieved(type: Int, viewGroupCode: String, code: String) {
        mRequestQuantity++
        var url = "arya/api/zo/increase/hire/product/process"

        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        // The type picks both the parameter name for code and the endpoint. Type 1 sends code as
        // trusteeshipCodeNew and type 2 as productTypeNew, both to the product process URL set
        // above. Type 0 sends it as code to the org process URL. Any other type goes to the org
        // URL with only viewGroupCode, so code is dropped. Example: type 2 with code "A" sends
        // viewGroupCode plus productTypeNew="A" to the product URL.
        when(type) {
            1 -> {
                params["trusteeshipCodeNew"] = code //托管模式code(新的)
            }
            2 -> {
                params["productTypeNew"] = code //产品类型code(新的)
            }
            0 -> {
                params["code"] = code //组织筛选
                url = "arya/api/zo/increase/hire/org/process"
            }
            else -> {
                url = "arya/api/zo/increase/hire/org/process"
            }
        }



        // Unlike the filter request, this one goes through AchievementApi with the URL chosen
        // above, and it always parses a GainHomeChartModel whatever the type.
        getResponse(getService(AchievementApi::class.java).requestProgressAchieved(url, params), object : ApiResultCallback<GainHomeChartModel>() {

            override fun onNext(model: GainHomeChartModel) {
                finishNetworkRequest()

                mView.responseProgressAchieved(model)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }

    /**
     * 房源获取差额榜-头部总差距
     */
    override fun requestHouseToFindVarianceTop(viewGroupCode: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        // Sends only viewGroupCode; hireOverview takes no URL argument, unlike the table and
        // filter calls.
        getResponse(getService(AchievementApi::class.java).hireOverview(params), object : ApiResultCallback<HouseToFindVarianceTopModle>() {

            override fun onNext(model: HouseToFindVarianceTopModle) {
                finishNetworkRequest()
                mView.responseHouseToFindVarianceTop(model)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }



    /**
     * 房源获取差额榜
     */
    override fun requestHouseToFindVariance(viewGroupCode: String, desc: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        // desc is passed through as given; this presenter neither checks nor converts it, so its
        // allowed values are up to the caller.
        params["desc"] = desc
        // The ranking is parsed as ManagementCityModel, the same model the year-on-year analysis
        // uses.
        getResponse(getService(AchievementApi::class.java).hireVarianceRank(params), object : ApiResultCallback<ManagementCityModel>() {

            override fun onNext(model: ManagementCityModel) {
                finishNetworkRequest()
                mView.responseHouseToFindVariance(model)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }

    /**
     * 同比分析
     */
    override fun requestComparativeAnalysis(viewGroupCode: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        // Fetched through ManagementApi.table with a fixed rank URL, not through AchievementApi.
        getResponse(getService(ManagementApi::class.java).table("arya/api/zo/stock/variance/hire/reach/rate/rank", params), object : ApiResultCallback<ManagementCityModel>() {

            override fun onNext(datas: ManagementCityModel) {
                finishNetworkRequest()

                mView.responseComparativeAnalysis(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }

    /**
     * 研管模式-目标达成率
     */
    override fun requestDelegatePatternOrProductReach(type: Int, viewGroupCode: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode

        var url = ""
        // Any type other than 2, including 0 and 1, selects the trusteeship reach endpoint; only 2
        // selects the product one. The empty initial value is overwritten at once.
        url = if (type != 2) {
            "arya/api/zo/increase/hire/trusteeship/reach"
        } else {
            "arya/api/zo/increase/hire/product/reach"
        }
        // Both endpoints share ManagementApi.newTable and TableModle, so the view receives the
        // same model type whichever endpoint was used.
        getResponse(getService(ManagementApi::class.java).newTable(url, params), object : ApiResultCallback<TableModle>() {

            override fun onNext(datas: TableModle) {
                finishNetworkRequest()

                mView.responseDelegatePatternOrProductReach(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }

    /**
     * 研管模式-团队排行
     */
    override fun requestDelegatePatternOrProductReachTeam(type: Int, viewGroupCode: String) {
        mRequestQuantity++
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode

        var url = ""
        // Same type rule as the reach request: 2 means the product ranking and every other value
        // the trusteeship ranking.
        url = if (type != 2) {
            "arya/api/zo/increase/hire/trusteeship/rank"
        } else {
            "arya/api/zo/increase/hire/product/rank"
        }
        getResponse(getService(ManagementApi::class.java).newTable(url, params), object : ApiResultCallback<TableModle>() {

            override fun onNext(datas: TableModle) {
                finishNetworkRequest()

                // Goes to responseDelegatePatternOrProductReachTeam, a different view method from
                // the reach table's, although both carry a TableModle.
                mView.responseDelegatePatternOrProductReachTeam(datas)
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                finishNetworkRequest()
            }
        },true)
    }
}
