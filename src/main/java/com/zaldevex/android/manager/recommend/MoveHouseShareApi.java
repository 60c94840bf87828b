/*
 * Retrofit service that POSTs a MoveHouseRecommendParam as the request body and delivers a
 * RetrofitResult of MoveHouseRecommendBean through an RxJava Observable.
 */
package com.zaldevex.android.manager.recommend;

import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.android.manager.bean.MoveHouseRecommendBean;
import com.zaldevex.android.manager.bean.MoveHouseRecommendParam;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MoveHouseShareApi {
    /**
     * Each request carries a fixed Domain-Name header.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("activeApi/guanjia/zo/getShareInfo")
    io.reactivex.Observable<RetrofitResult<MoveHouseRecommendBean>> getShareInfo(@Body MoveHouseRecommendParam moveHouseRecommendParam);
}
