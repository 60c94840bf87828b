/*
 * Declares the Retrofit endpoints for the decoration-term and lease-term owner screens, plus
 * keeper, role, organization, version-check and filter-code lookups. Every method posts to a path
 * built from the two companion constants and sends the same Domain-Name header. Each returns an
 * Observable of the RetrofitResult envelope, so nothing is sent until a caller subscribes. The
 * methods share no state and require no call order. Screens that need several pieces, such as the
 * three lease detail parts, decide for themselves whether to chain, merge or run them
 * independently.
 */
package com.gallera.housekeepersigned.common.service

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationList
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerOtherInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressInfo
import com.gallera.housekeepersigned.common.model.decorationterm.OrderConfigScheduleResponse
import com.gallera.housekeepersigned.common.model.decorationterm.OrderSignInfo
import com.gallera.housekeepersigned.common.model.decorationterm.PresentationInfo
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.common.model.leaseterm.FollowUpModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailSecondModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermList
import com.gallera.housekeepersigned.common.model.leaseterm.MandatoryUpdateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationListInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RentalWorkOrderFacadeModel
import com.gallera.housekeepersigned.common.model.leaseterm.RoleInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Each endpoint posts a caller-built fastjson JSONObject as the body and returns Observable wrapping
 * RetrofitResult of the response model. There is no typed request class, so the request field
 * names live only at the call sites.
 */
interface SignedService {
    /**
     * The roots are const so they can be spliced into annotation strings, which must be
     * compile-time constants. Every path puts ROOT2 before ROOT1, so each request goes to
     * yz-radar/proprietor-zo-restful/ followed by the endpoint suffix. With no leading slash,
     * Retrofit resolves that path relative to the base URL's path instead of replacing it.
     */
    companion object {
        const val ROOT1 = "proprietor-zo-restful/"
        const val ROOT2 = "yz-radar/"
    }

    /**
     * 校验强制更新
     */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}tenancy/owner/app/version/check")
    fun checkAppVersion(@Body params: JSONObject): Observable<RetrofitResult<MandatoryUpdateInfo>>


    /**
     * Shares the query/getOwnerListByCondition suffix with getLeaseTermList. Only the
     * decoratingOwner versus tenancyOwner segment and the response model differ.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}decoratingOwner/query/getOwnerListByCondition")
    fun getDecorationTermList(@Body params: JSONObject): Observable<RetrofitResult<DecorationList>>

    /**
     * Owner details come from separate P1 and P3 paths with separate models, so a screen showing
     * both issues two requests and combines the results itself.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}decoratingOwner/getDecorationOwnerInfoP1")
    fun getDecorationTermOwnerInfo(@Body params: JSONObject): Observable<RetrofitResult<DecorationOwnerInfo>>

    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}decoratingOwner/getDecorationOwnerInfoP3")
    fun getOwnerOtherInfo(@Body params: JSONObject): Observable<RetrofitResult<DecorationOwnerOtherInfo>>

    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}decoratingOwner/getPresentationDetail")
    fun getPresentationDetail(@Body params: JSONObject): Observable<RetrofitResult<PresentationInfo>>

    /**
     * Returns the statistics together with the node list in one response.
     * queryDecorationProgressNodeDetail below uses the node/detail path under the same
     * config/order prefix.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}owner/tenancy/config/order/statisticsDataAndNodeDetailList")
    fun statisticsDataAndNodeDetailList(@Body params: JSONObject): Observable<RetrofitResult<DecorationProgressInfo>>

    /**
     * 装修项目配置单进度
     * */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}owner/tenancy/config/order/node/detail")
    fun queryDecorationProgressNodeDetail(@Body params: JSONObject): Observable<RetrofitResult<OrderConfigScheduleResponse>>

    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}decoratingOwner/getDecorationOwnerOrderSign")
    fun getDecorationOwnerOrderSign(@Body params: JSONObject): Observable<RetrofitResult<OrderSignInfo>>

    /**
     * 查询跟进信息
     * */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}owner/tenancy/queryFollowInfoByContract")
    fun getFollowInfo(@Body params: JSONObject): Observable<RetrofitResult<FollowUpModel>>

    /**
     * The lease detail is split across three paths, each with its own model. The three Observables
     * are independent, so nothing here makes the second or third call wait for the first.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}tenancyOwner/getLeaseOwnerDetailOne")
    fun getLeaseTermDetailFirstData(@Body params: JSONObject): Observable<RetrofitResult<LeaseTermDetailFirstModel>>

    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}tenancyOwner/getLeaseOwnerDetailTwo")
    fun getLeaseTermDetailSecondData(@Body params: JSONObject): Observable<RetrofitResult<LeaseTermDetailSecondModel>>

    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}tenancyOwner/getLeaseOwnerDetailThree")
    fun getLeaseTermDetailThirdData(@Body params: JSONObject): Observable<RetrofitResult<LeaseTermDetailThirdModel>>

    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}tenancyOwner/query/getOwnerListByCondition")
    fun getLeaseTermList(@Body params: JSONObject): Observable<RetrofitResult<LeaseTermList>>


    /**
     * Uses the same keeper/current/keeper/ prefix as getOrganizationInfo.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}keeper/current/keeper/real/estate/list")
    fun getRealEstate(@Body params: JSONObject): Observable<RetrofitResult<RealEstateInfo>>


    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}owner/tenancy/config/order/detail/list")
    fun getLeaseTermDecorationOrder(@Body params: JSONObject): Observable<RetrofitResult<AssetRentalAboutDetailResp>>

    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}rentalWorkOrder/query/getRentalWorkOrderList")
    fun getRentalWorkOrder(@Body params: JSONObject): Observable<RetrofitResult<RentalWorkOrderFacadeModel>>


    /**
     * 根据 keeperId 查询Role信息
     * */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}keeper/getRoleInfoByKeeperId")
    fun getRoleInfoByKeeperId(@Body params: JSONObject): Observable<RetrofitResult<RoleInfo>>

    /**
     * Typed as RetrofitResult<Any>, so callers get only the envelope and no typed payload.
     * modifyInvietTime uses Any? instead, which also admits a null data field.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}owner/tenancy/topOperate")
    fun topOperate(@Body params: JSONObject): Observable<RetrofitResult<Any>>


    /**
     * 获取 调价和产品版本
     * */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}qhyzwh/code/list")
    fun getGainshareAndProductVersion(@Body params: JSONObject): Observable<RetrofitResult<FilterInfo>>


    /**
     * 请求组织信息
     * */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}keeper/current/keeper/org/list")
    fun getOrganizationInfo(@Body params: JSONObject): Observable<RetrofitResult<OrganizationListInfo>>


    /**
     * 修改邀约时间
     * */
    @Headers("Domain-Name: zaldevex")
    @POST("${ROOT2}${ROOT1}contract/completionCheck/invite/modify")
    fun modifyInvietTime(@Body params: JSONObject): Observable<RetrofitResult<Any?>>
}
