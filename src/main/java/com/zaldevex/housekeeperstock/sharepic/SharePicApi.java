/*
 * Retrofit interface with a single POST call. It sends a JSON body to the background-pictures
 * endpoint and emits the share background data, wrapped in RetrofitResult, as an RxJava
 * Observable.
 */
package com.zaldevex.housekeeperstock.sharepic;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.housekeeperstock.model.HouseSharePicBg;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SharePicApi {

    /**
     * 获取分享主题的图片/banner
     */
    @POST("crmapi/activityShared/backgroundPictures")
    Observable<RetrofitResult<HouseSharePicBg>> getPicData(@Body JSONObject object);
}
