/*
 * A Retrofit interface of POST endpoints. They cover completion-check invitations (detail,
 * preview, send to owner), the SKU name lookup by SKU id, and deleting and querying rectification
 * items. Each takes a fastjson JSONObject as the request body and returns an RxJava Observable of
 * RetrofitResult wrapping the typed payload, or Any where no payload is read. Every path is ROOT2
 * + ROOT1 + a suffix, for example
 * "yz-radar/proprietor-zo-restful/contract/completionCheck/findSkuName", relative to the Retrofit
 * base URL. Every method carries the same Domain-Name header.
 */
package com.gallera.housekeeperdecoration.service

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperdecoration.bean.CheckInviteInfo
import com.gallera.housekeeperdecoration.bean.PreviewCheckInviteInfoBean
import com.gallera.housekeeperdecoration.bean.ReviseBean
import com.gallera.housekeeperdecoration.bean.SkuBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DecorationService {

    //查看邀请详情信息
    @POST(ROOT2 + ROOT1 + "contract/completionCheck/invite/queryDetailInfo")
    @Headers("Domain-Name: zaldevex")
    fun getCheckInviteInfo(@Body body: JSONObject): Observable<RetrofitResult<CheckInviteInfo>>

    //预览邀请
    @POST(ROOT2 + ROOT1 + "contract/completionCheck/invite/preview")
    @Headers("Domain-Name: zaldevex")
    fun previewInvitation(@Body body: JSONObject): Observable<RetrofitResult<PreviewCheckInviteInfoBean>>

    //给业主发送邀请
    @POST(ROOT2 + ROOT1 + "contract/completionCheck/invite/sendOwner")
    @Headers("Domain-Name: zaldevex")
    fun sendInvitationToOwner(
        @Body body: JSONObject
    ): Observable<RetrofitResult<Any>>

    /**
     * 竣工检查-根据skuID查询Sku信息
     */
    @POST(ROOT2 + ROOT1 + "contract/completionCheck/findSkuName")
    @Headers("Domain-Name: zaldevex")
    fun findSkuName(
        @Body body: JSONObject
    ): Observable<RetrofitResult<SkuBean>>

    /**
     * 整改项管理-删除ids
     */
    @POST(ROOT2 + ROOT1 + "contract/completionCheck/deleteItemById")
    @Headers("Domain-Name: zaldevex")
    fun deleteCompletionCheck(
        @Body deleteBody: JSONObject
    ): Observable<RetrofitResult<Any>>

    /**
     * 整改项管理-查询整改详情
     */
    @POST(ROOT2 + ROOT1 + "contract/completionCheck/item/detail/query")
    @Headers("Domain-Name: zaldevex")
    fun queryImproveDetail(
        @Body payBody: JSONObject
    ): Observable<RetrofitResult<ReviseBean>>

    companion object {
        const val ROOT1 = "proprietor-zo-restful/"
        const val ROOT2 = "yz-radar/"
    }
}
