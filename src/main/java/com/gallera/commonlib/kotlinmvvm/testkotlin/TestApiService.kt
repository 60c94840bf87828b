/*
 * Declares a Retrofit endpoint that POSTs a JSON body to test/api and suspends until the wrapped
 * TestKotlinEntity response arrives.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TestApiService {

    @POST("test/api")
    suspend fun getTestDetail(@Body requestBody: JSONObject): BaseKotlinResponse<TestKotlinEntity>

}
