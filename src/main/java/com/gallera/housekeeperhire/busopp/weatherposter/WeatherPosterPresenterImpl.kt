/*
 * Fetches the weather forecast share detail for the current keeper and passes it to the view.
 * getShareDetail puts keeperId and its four nullable arguments into a JSON body and calls
 * weatherForecastShareDetail on the hire API. Each successful result, which may be null, goes to
 * the view's getShareDetailSuccess.
 */
package com.gallera.housekeeperhire.busopp.weatherposter

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.ShareWeatherModel

class WeatherPosterPresenterImpl(view: WeatherPosterContract.WeatherPosterView) : BasePresenter2<WeatherPosterContract.WeatherPosterView>(view), WeatherPosterContract.WeatherPosterPresenter {

    fun getShareDetail(materialId:String?, activityId:String?, cityCode: String?, cityName:String?) {
        val params = JSONObject()
        params["keeperId"] = keeperId
        params["materialId"] = materialId
        params["activityId"] = activityId
        params["cityCode"] = cityCode
        params["cityName"] = cityName
        val observable = getService(HireApi::class.java).weatherForecastShareDetail(params)
        getResponse(observable, object : ApiResultCallback<ShareWeatherModel>() {
            override fun onNext(shareWeatherModel: ShareWeatherModel?) {
                // If mView is null, the result is dropped.
                mView?.getShareDetailSuccess(shareWeatherModel)
            }
        }, true)
    }
}
