/*
 * Loads the sections of a housing details screen, each through its own AchievementApi call, and
 * forwards every successful result to the matching view method. A shared counter,
 * mRequestQuantity, is raised when a request starts and lowered when its callback ends, on success
 * or error alike. The view's finishNetworkRequest therefore fires once the last outstanding
 * request ends. The request methods can be called in any order and in parallel. Most send only the
 * resblockId, while the block-info and header-tip calls add values read from stored user
 * preferences.
 */
package com.norrilio.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.PreferenceHelper
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.model.HousingDetailsCardModel
import com.norrilio.base.AchievementApi
import com.norrilio.model.BuildingDetailHeaderTipBean
import com.norrilio.model.CommunityIntroductionModel
import com.norrilio.model.ResblockInfoModel

class HousingDetailsPresenter(view: HousingDetailsContract.HousingDetailsView) : BasePresenter2<HousingDetailsContract.HousingDetailsView>(view),
        HousingDetailsContract.HousingDetailsPresenterContract {
    /**
     * Number of requests started but not yet ended. Each request method adds one before sending,
     * and each of its two callbacks removes one, so every increment is matched by exactly one
     * decrement.
     */
    var mRequestQuantity = 0

    /**
     * Also reachable from outside through the contract. A call not paired with a started request
     * shifts the count and changes when the view is told loading has ended.
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mView.finishNetworkRequest()
        }
    }
    override fun requestData(paramsMap: JSONObject) {
        // Raised before the observable is built so the count is already up before any reply can
        // arrive.
        mRequestQuantity++
        val observable = getService(AchievementApi::class.java)
                .getResblockIntroduce(paramsMap)
        getResponse(observable, object : ApiResultCallback<CommunityIntroductionModel>() {
            override fun onNext(datas: CommunityIntroductionModel) {
                // Each result goes to the view before the counter is lowered, so the view already
                // has every section's data by the time finishNetworkRequest reaches it.
                mView.responseData(datas)
                finishNetworkRequest()
            }
            // Errors still end the request, so a failed section does not keep the view waiting.
            // super.onError runs first to keep the base callback's own error handling.
            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })

    }

    override fun requestResblockInfo(resblockId: String) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        paramsMap["resblockId"] = resblockId
        // The city code comes from the stored user preferences rather than from a parameter.
        paramsMap["cityCode"] = UserPreferences.getCityCode()
        // Falls back to an empty string when no trusteeship code has been stored for this context.
        paramsMap["trusteeshipCode"] = PreferenceHelper.getString(mView.mvpContext, "yj_trusteeshipCode", "")
        val observable = getService(AchievementApi::class.java)
                .getResblockInfo(paramsMap)
        getResponse(observable, object : ApiResultCallback<ResblockInfoModel>() {
            override fun onNext(datas: ResblockInfoModel) {
                mView.responseResblockInfo(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    /**
     * The remaining section requests share one shape: a map with only resblockId, a dedicated
     * AchievementApi call, and a callback that forwards the HousingDetailsCardModel to that
     * section's view method.
     */
    override fun requestOperationsManagement(resblockId: String) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        paramsMap["resblockId"] = resblockId
        val observable = getService(AchievementApi::class.java)
                .operationManagement(paramsMap)
        getResponse(observable, object : ApiResultCallback<HousingDetailsCardModel>() {
            override fun onNext(datas: HousingDetailsCardModel) {
                mView.responseOperationsManagement(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    override fun requestMarketSupplyAndDemand(resblockId: String) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        paramsMap["resblockId"] = resblockId
        val observable = getService(AchievementApi::class.java)
                .requestMarketSupplyAndDemand(paramsMap)
        getResponse(observable, object : ApiResultCallback<HousingDetailsCardModel>() {
            override fun onNext(datas: HousingDetailsCardModel) {
                mView.responseMarketSupplyAndDemand(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    override fun requestRoomCollectionOverview(resblockId: String) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        paramsMap["resblockId"] = resblockId
        val observable = getService(AchievementApi::class.java)
                .requestRoomCollectionOverview(paramsMap)
        getResponse(observable, object : ApiResultCallback<HousingDetailsCardModel>() {
            override fun onNext(datas: HousingDetailsCardModel) {
                mView.responseRoomCollectionOverview(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    override fun requestOutOfTheRoomOverview(resblockId: String) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        paramsMap["resblockId"] = resblockId
        val observable = getService(AchievementApi::class.java)
                .requestOutOfTheRoomOverview(paramsMap)
        getResponse(observable, object : ApiResultCallback<HousingDetailsCardModel>() {
            override fun onNext(datas: HousingDetailsCardModel) {
                mView.responseOutOfTheRoomOverview(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    override fun requestUserPortrait(resblockId: String) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        paramsMap["resblockId"] = resblockId
        val observable = getService(AchievementApi::class.java)
                .requestUserPortrait(paramsMap)
        getResponse(observable, object : ApiResultCallback<HousingDetailsCardModel>() {
            override fun onNext(datas: HousingDetailsCardModel) {
                mView.responseUserPortrait(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    override fun requestHomeHomeDress(resblockId: String) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        paramsMap["resblockId"] = resblockId
        val observable = getService(AchievementApi::class.java)
                .requestHomeHomeDress(paramsMap)
        getResponse(observable, object : ApiResultCallback<HousingDetailsCardModel>() {
            override fun onNext(datas: HousingDetailsCardModel) {
                mView.responseHomeHomeDress(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }

    override fun requestHeaderTip(orderId: String?, contrastJobCode: String?) {
        mRequestQuantity++
        val paramsMap = JSONObject()
        // orderId and contrastJobCode are put into the map as given, including null.
        paramsMap["orderId"] = orderId
        paramsMap["contrastJobCode"] = contrastJobCode
        // The user account is read from the stored preferences each time this request is made.
        paramsMap["userCode"] = UserPreferences.getUser_account()
        val observable = getService(AchievementApi::class.java)
                .getBuildingDetailTip(paramsMap)
        getResponse(observable, object : ApiResultCallback<BuildingDetailHeaderTipBean>() {
            override fun onNext(datas: BuildingDetailHeaderTipBean) {
                mView.responseHeaderTip(datas)
                finishNetworkRequest()
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                finishNetworkRequest()
            }
        })
    }
}
