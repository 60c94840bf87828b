/*
 * Retrofit interface: getMainCustomerTool POSTs the JSON body to sso/api/menus with a Domain-Name
 * header and emits the HaloToolBean list, wrapped in RetrofitResult, as an RxJava Observable.
 */
package com.zaldevex.android.manager.customer

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.zaldevex.android.manager.bean.HaloToolBean
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MainCustomerService {

    @Headers("Domain-Name: zaldevex")
    @POST("sso/api/menus")
    fun getMainCustomerTool(@Body body: JSONObject): Observable<RetrofitResult<List<HaloToolBean>>>

}
