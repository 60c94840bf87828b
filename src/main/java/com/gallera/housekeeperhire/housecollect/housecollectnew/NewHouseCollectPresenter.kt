/*
 * Builds JSON request bodies for the analysis screen, sends them through HireApi with the base
 * presenter's getResponse, and forwards each parsed response to one View2 callback. Every body
 * carries keeperId taken from the logged-in account via UserPreferences, plus the caller's time
 * range and any paging or organisation fields. Results go through mView?, so a response that
 * arrives while mView is null is dropped. The onError overrides shown only delegate to super, so
 * no view callback fires on failure.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectHistoryForecast
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectTodayForecast
import com.gallera.housekeeperhire.model.BusoppConversionRateModel
import com.gallera.housekeeperhire.model.KeeperStageStatisticsInfo
import com.gallera.housekeeperhire.view.table.GradeCompleteModel

class NewHouseCollectPresenter(view: NewHouseCollectContract.View2) : BasePresenter2<NewHouseCollectContract.View2>(view), NewHouseCollectContract.Presenter {
    /**
     *  历史预测转化率
     */
    fun queryHistoryForecast(starTime: String, endTime: String) {
        // The keys here are startTime and endTime. busConvertFunnel uses startDate and endDate
        // instead, and queryKeeperStageStatisticsInfo uses createTimeStart and createTimeEnd.
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["startTime"] = starTime
        jsonObject["endTime"] = endTime

        // Five of the six requests pass true as the last getResponse argument.
        // queryKeeperStageStatisticsInfo omits it and gets getResponse's default.
        getResponse(
            getService(HireApi::class.java).queryHistoryForecast(jsonObject),
            object : ApiResultCallback<NewHouseCollectHistoryForecast>() {
                override fun onNext(model: NewHouseCollectHistoryForecast?) {
                    mView?.queryHistoryForecastSuccess(model)
                }

                // Because this only calls super, a failed history request never reaches the view,
                // and the activity's mIsRefresh stays as it was unless another request succeeds.
                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }
            }, true
        )
    }

    /**
     * 转化信息-今日预测转化信息
     */
    fun queryForecast(startTime: String, endTime: String) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["startTime"] = startTime
        jsonObject["endTime"] = endTime

        getResponse(
            getService(HireApi::class.java).queryForecast(jsonObject),
            object : ApiResultCallback<NewHouseCollectTodayForecast>() {
                override fun onNext(model: NewHouseCollectTodayForecast?) {
                    mView?.queryForecastSuccess(model)
                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }
            }, true
        )
    }

    /**
     * 转化信息-预测转化信息
     */
    fun queryFuture(starTime: String, endTime: String) {
        // Sends the same body as queryHistoryForecast, but to the queryFuture endpoint, and its
        // result goes to queryFutureForecastSuccess.
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["startTime"] = starTime
        jsonObject["endTime"] = endTime

        getResponse(
            getService(HireApi::class.java).queryFuture(jsonObject),
            object : ApiResultCallback<NewHouseCollectHistoryForecast>() {
                override fun onNext(model: NewHouseCollectHistoryForecast?) {
                    mView?.queryFutureForecastSuccess(model)
                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }
            }, true
        )
    }

    /**
     * 评级完成情况
     */
    fun gradeComplete(starTime: String, endTime: String, pageNum: Int, pageSize: Int, tableType: Int) {
        // pageNum, pageSize and tableType are sent as numbers, unchanged from the rate card's
        // loadMore call, alongside the date range.
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["startTime"] = starTime
        jsonObject["endTime"] = endTime
        jsonObject["pageNum"] = pageNum
        jsonObject["pageSize"] = pageSize
        jsonObject["tableType"] = tableType

        getResponse(
            getService(HireApi::class.java).gradeComplete(jsonObject),
            object : ApiResultCallback<GradeCompleteModel>() {
                override fun onNext(model: GradeCompleteModel?) {
                    mView?.gradeCompleteSuccess(model)
                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                    Log.i("请求了几次222", "dataPostUrl: ${exception?.printStackTrace()}")
                }
            }, true
        )
    }

    /**
     * 商机转化漏斗，keeperId 取当前登录账号，不使用传入的 keeperId
     */
    fun busConvertFunnel(keeperId: String, dateType: String, startDate: String, endDate: String, orgCode: String, orgType: String) {
        val jsonObject = JSONObject()
        // dateType, the two dates and the organisation fields are copied as given. The result goes
        // to busConvertFunnelSuccess.
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["dateType"] = dateType
        jsonObject["startDate"] = startDate
        jsonObject["endDate"] = endDate
        jsonObject["orgCode"] = orgCode
        jsonObject["orgType"] = orgType

        getResponse(
            getService(HireApi::class.java).busConvertFunnelCollect(jsonObject),
            object : ApiResultCallback<BusoppConversionRateModel>() {
                override fun onNext(model: BusoppConversionRateModel?) {
                    mView?.busConvertFunnelSuccess(model)
                }

                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                }
            }, true
        )
    }

    /**
     * Both bounds may be null, because the rate card's onDateChange passes nullable strings
     * straight through.
     */
    fun queryKeeperStageStatisticsInfo(createTimeStart:String?,createTimeEnd :String?){
        val jsonObject = JSONObject().apply {
            this["keeperId"] = UserPreferences.getUser_account()
            this["createTimeStart"] = createTimeStart
            this["createTimeEnd"] = createTimeEnd
        }
        // No onError override is given here, so failures are handled entirely by
        // ApiResultCallback's own onError.
        getResponse(getService(HireApi::class.java).queryKeeperStageStatisticsInfo(jsonObject), object : ApiResultCallback<KeeperStageStatisticsInfo>() {
            override fun onNext(result: KeeperStageStatisticsInfo?) {
                mView?.onRecevieKeeperStageStatisticsInfo(result)
            }
        })
    }
}
