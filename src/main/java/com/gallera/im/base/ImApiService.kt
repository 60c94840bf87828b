/*
 * Declares two Retrofit POST calls that carry the same Domain-Name header and a fastjson
 * JSONObject body. Each returns an RxJava Observable of RetrofitResult wrapping its response bean.
 */
package com.gallera.im.base

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.im.model.MoreCalculatorPayBean
import com.gallera.im.model.SubletImTitleBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ImApiService {
    /**
     * Posts the rent-trial request, and the result is parsed as MoreCalculatorPayBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/metaverse/getRentTrial")
    fun getRentTrial(@Body jsonObject: JSONObject): Observable<RetrofitResult<MoreCalculatorPayBean>>

    /**
     * 请求群成员
     */
    @Headers("Domain-Name: zaldevex")
    @POST("api/group/group/members")
    fun getImGroupMembers(@Body jsonObject: JSONObject): Observable<RetrofitResult<SubletImTitleBean>>
}
