package com.gallera.housekeeperhire.api

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.model.store.StoreEvaluation
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 管家评价
 */
interface StoreEvalApi {

    /**
     * 查询管家评价
     */
    @POST("yz-radar/yzo2o-superstore-zo-restful/eval/keeper/queryEval")
    @Headers("Domain-Name: zaldevex")
    fun queryEval(@Body params: JSONObject): Observable<RetrofitResult<StoreEvaluation>>

    /**
     * 提交管家评价
     */
    @POST("yz-radar/yzo2o-superstore-zo-restful/eval/keeper/createEval")
    @Headers("Domain-Name: zaldevex")
    fun createEval(@Body params: JSONObject): Observable<RetrofitResult<StoreEvaluation>>

}
