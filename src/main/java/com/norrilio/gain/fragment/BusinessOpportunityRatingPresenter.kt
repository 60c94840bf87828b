/*
 * Loads four data sets for the business opportunity rating page and passes each result to the
 * view. Each request method raises a shared in-flight counter, puts its arguments into a fastjson
 * map and sends it through getResponse. Both the success and the error callback lower the counter
 * through finishNetworkRequest. The view is told to stop refreshing only when the counter is back
 * at zero, so a batch of parallel requests ends the refresh once, after the last one settles.
 */
package com.norrilio.gain.fragment

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementCityModel
import com.norrilio.base.AchievementApi
import com.norrilio.model.BusinessRatingModel
import com.norrilio.model.CompleteRateModel

/**
 * 业务机会评级
 */
class BusinessOpportunityRatingPresenter(view: BusinessRatingContract.BusinessRatingView) : BasePresenter2<BusinessRatingContract.BusinessRatingView>(view), BusinessRatingContract.BusinessRatingPresenter {

    // 进行中的请求数，归零时通知页面结束刷新
    var mRequestQuantity = 0;

    /**
     * Runs once per finished request. Example: three requests started together leave the counter
     * at 3; completions take it to 2, 1 and 0, and only the third reaches the view.
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mView.finishNetworkRequest();
        }
    }

    /**
     * 完成率
     */
    override fun requestCompleteRate(viewGroupCode: String?, startTime: String?, endTime: String?) {
        // Raised before the call is sent so that the decrement in either callback balances it.
        mRequestQuantity++

        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        params["startTime"] = startTime
        params["endTime"] = endTime

        getResponse(getService(AchievementApi::class.java).requestCompleteRate(params), object : ApiResultCallback<CompleteRateModel>() {
            override fun onNext(model: CompleteRateModel) {
                // The counter drops before the data is delivered, so for the last pending request
                // the view is told to finish refreshing just before it gets the model.
                finishNetworkRequest();
                mView.responseCompleteRate(model)
            }

            override fun onError(exception: ApiException) {
                // The base callback handles the error first; the decrement still follows, so a
                // failed request does not hold the count above zero and leave the refresh running.
                super.onError(exception)
                finishNetworkRequest();
            }

        }, true)
    }

    /**
     * 业务机会评级
     */
    override fun requestBusinessRate(viewGroupCode: String?, startTime: String?, endTime: String?, businessStage: String?) {
        mRequestQuantity++;
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        params["startTime"] = startTime
        params["endTime"] = endTime
        // Unlike the completion rate request, this one also sends the business stage.
        params["businessStage"] = businessStage

        getResponse(getService(AchievementApi::class.java).requestBusinessRate(params), object : ApiResultCallback<BusinessRatingModel>() {
            override fun onNext(model: BusinessRatingModel) {
                finishNetworkRequest();
                mView.responseBusinessRate(model)
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                finishNetworkRequest();
            }

        }, true)
    }

    /**
     * 各阶段评级
     */
    override fun requestRatingAtEachStageTopTable(viewGroupCode: String?, startTime: String?, endTime: String?) {
        mRequestQuantity++;
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        params["startTime"] = startTime
        params["endTime"] = endTime

        // Uses the generic table call of ManagementApi with a path; this path takes no business
        // stage.
        getResponse(getService(ManagementApi::class.java).table("arya/api/zo/increase/hire/business/stage/table", params), object : ApiResultCallback<ManagementCityModel>() {
            override fun onNext(model: ManagementCityModel) {
                finishNetworkRequest();
                mView.responseRatingAtEachStageTopTable(model)
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                finishNetworkRequest();
            }

        }, true)
    }

    /**
     * 各阶段评级
     */
    override fun requestRatingAtEachStageTable(viewGroupCode: String?, startTime: String?, endTime: String?, businessStage: String?) {
        mRequestQuantity++;
        val params = JSONObject()
        params["viewGroupCode"] = viewGroupCode
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["businessStage"] = businessStage

        // Same table call on the organization path, with businessStage added; the result goes to
        // responseRatingAtEachStageTable.
        getResponse(getService(ManagementApi::class.java).table("arya/api/zo/increase/hire/business/stage/table/org", params), object : ApiResultCallback<ManagementCityModel>() {
            override fun onNext(model: ManagementCityModel) {
                finishNetworkRequest();
                mView.responseRatingAtEachStageTable(model)
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                finishNetworkRequest();
            }

        }, true)
    }
}
