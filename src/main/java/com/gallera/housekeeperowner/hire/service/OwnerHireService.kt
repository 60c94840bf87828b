/*
 * Retrofit API with one POST call. It sends a fastjson body to the path ROOT2 + ROOT1 + the report
 * endpoint and returns the organization list, wrapped in RetrofitResult, as an RxJava Observable.
 */
package com.gallera.housekeeperowner.hire.service

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperowner.common.model.OrganizationInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OwnerHireService {
    @Headers("Domain-Name: zaldevex")
    @POST(ROOT2 + ROOT1 + "report/queryLowerOrgs")
    fun queryLowerOrgs(@Body reqBean: JSONObject): Observable<RetrofitResult<MutableList<OrganizationInfo>>>

    /**
     * The two constants are joined with ROOT2 first, so every request path starts with the
     * yz-radar segment.
     */
    companion object {
        const val ROOT1 = "proprietor-zo-restful/"
        const val ROOT2 = "yz-radar/"
    }
}
