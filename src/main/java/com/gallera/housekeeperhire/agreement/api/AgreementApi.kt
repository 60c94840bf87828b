/*
 * Declares the agreement backend endpoints as a Retrofit service. Each method posts a fastjson
 * JSONObject as the request body and returns an RxJava Observable of a RetrofitResult that wraps a
 * model type. The endpoints cover listing, classification, creation, submission, detail, owner
 * confirmation, withdrawal, relaunch and preview. All of them share the same Domain-Name header
 * and path prefix. The request keys are not declared here, so each caller must build a body that
 * matches what its endpoint expects.
 */
package com.gallera.housekeeperhire.agreement.api

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.model.agreement.AgreementClassifyModel
import com.gallera.housekeeperhire.model.agreement.AgreementDetailInfo
import com.gallera.housekeeperhire.model.agreement.AgreementListModel
import com.gallera.housekeeperhire.model.agreement.CreateAgreementResponse
import com.gallera.housekeeperhire.model.agreement.PreviewAgreementResponse
import com.gallera.housekeeperhire.model.agreement.RelaunchAgreementResponse
import com.gallera.housekeeperhire.model.agreement.ResultModel
import com.gallera.housekeeperhire.model.agreement.SubmitOAResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit generates the implementation, and each annotated method becomes one HTTP POST that runs
 * only when the returned Observable is subscribed.
 */
interface AgreementApi {

    /**
     * 协议列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/selectAgreementList")
    /**
     * Returns one page or set of agreements as an AgreementListModel, using the filter or paging
     * keys the caller puts in the body.
     */
    fun getAgreementList(@Body json: JSONObject): Observable<RetrofitResult<AgreementListModel>>

    /**
     * 获取协议分类
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/getProtocolTypeList")
    fun getAgreementClassify(@Body json: JSONObject): Observable<RetrofitResult<AgreementClassifyModel>>

    /**
     * 创建协议
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/saveNextOperation")
    /**
     * Posts to the saveNextOperation path, and the response carries a CreateAgreementResponse for
     * the next step.
     */
    fun createAgreement(@Body json: JSONObject): Observable<RetrofitResult<CreateAgreementResponse>>

    /**
     * 提交OA
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/saveAndSubmitOA")
    /**
     * Unlike createAgreement, this posts to saveAndSubmitOA, so saving and submission happen in
     * one request.
     */
    fun saveAndSubmitOA(@Body json: JSONObject): Observable<RetrofitResult<SubmitOAResponse>>

    /**
     * 获取协议详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/queryDetailInfo")
    fun getAgreementDetail(@Body json: JSONObject): Observable<RetrofitResult<AgreementDetailInfo>>

    /**
     * 发送业主确认
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/sendOwnerConfirm")
    fun sendOwnerConfirm(@Body json: JSONObject): Observable<RetrofitResult<ResultModel>>

    /**
     * 撤回协议
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/withdrawAgreement")
    /**
     * The payload is typed Any, so callers can only rely on the RetrofitResult wrapper itself and
     * not on a model.
     */
    fun withdrawAgreement(@Body json: JSONObject): Observable<RetrofitResult<Any>>

    /**
     * 重新发起协议
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/relaunch")
    fun relaunchAgreement(@Body json: JSONObject): Observable<RetrofitResult<RelaunchAgreementResponse>>

    /**
     * 预览协议
     */
    @Headers("Domain-Name: zaldevex")
    @POST(
        "yz-radar/proprietor-zo-restful/contract/add/agreement/previewAgreement")
    /**
     * Returns a PreviewAgreementResponse built from the body's data, with no separate save step
     * before it.
     */
    fun previewAgreement(@Body json: JSONObject): Observable<RetrofitResult<PreviewAgreementResponse>>
}
