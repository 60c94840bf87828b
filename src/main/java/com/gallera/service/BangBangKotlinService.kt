/*
 * Declares the Retrofit POST endpoints for notices, question categories, tracking, online
 * consultation links and home page data, each taking a fastjson JSONObject as the request body.
 * Most methods return an RxJava Observable of RetrofitResult, which BangBangHomePresenter
 * subscribes to through its base class. getQuestionCategory is instead a suspend function
 * returning BaseKotlinResponse, for coroutine callers. Paths are relative, so they resolve against
 * the base URL of the Retrofit instance that creates this interface.
 */
package com.gallera.service

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinResponse
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.service.bean.BangBangTopInfo
import com.gallera.service.bean.Category
import com.gallera.service.bean.HotSpotQuestionCategoryBean
import com.gallera.service.bean.JumpUrlBean
import com.gallera.service.bean.PolicyNoticeBean
import com.gallera.service.bean.PolicyNoticeList
import com.gallera.service.bean.QuestionCategoryBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface BangBangKotlinService {
    /**
     * 获取政策公告分类
     */
    @POST("alexia/notice/query")
    fun getNoticeCategory(@Body paramMap: JSONObject): Observable<RetrofitResult<MutableList<Category>>>

    /**
     * 获取政策公告分类数据
     */
    @POST("alexia/notice/list/query")
    fun getPolicyNoticeList(@Body paramMap: JSONObject): Observable<RetrofitResult<PolicyNoticeBean>>

    /**
     * The payload type is Any, so no response body is read; the presenter sends this request
     * through getResponseNoBody.
     */
    @POST("alexia/notice/buried/point/upload")
    fun uploadTrackEvent(@Body paramMap: JSONObject): Observable<RetrofitResult<Any>>

    /**
     * 获取常用问题左侧目录
     */
    @POST("alexia/lore/three/category/query")
    fun getLeftQuestionCategory(@Body paramMap: JSONObject): Observable<RetrofitResult<MutableList<Category>>>

    /**
     * As a suspend function it must be called from a coroutine, and failures surface as thrown
     * exceptions rather than as Observable errors.
     */
    @POST("alexia/lore/second/category/query")
    suspend fun getQuestionCategory(@Body body: JSONObject): BaseKotlinResponse<List<Category>>

    /**
     * 查询分类数据
     */
    @POST("alexia/lore/list/query")
    fun getQuestionCategoryContentList(@Body paramMap: JSONObject): Observable<RetrofitResult<QuestionCategoryBean>>

    /**
     * 获取在线咨询的地址
     */
    @POST("csmApi/customer/jump/url")
    fun getOnLineUrlByCmsChannelId(@Body paramMap: JSONObject): Observable<RetrofitResult<JumpUrlBean>>

    /**
     * This has the same path and return type as getOnLineUrlByCmsChannelId; the presenter calls
     * this one with a body carrying city and channel fields.
     */
    @POST("csmApi/customer/jump/url")
    fun getOnLineUrl(@Body paramMap: JSONObject): Observable<RetrofitResult<JumpUrlBean>>

    /**
     * The presenter adds a fixed picID to the operator fields when calling this endpoint.
     */
    @POST("srs/mobile/case/bang/pic/info")
    fun getBangBangTopInfo(@Body paramMap: JSONObject): Observable<RetrofitResult<BangBangTopInfo>>

    /**
     * The presenter copies this List payload into a mutable list before it reaches the view.
     */
    @POST("alexia/notice/home/banner/query")
    fun getBangBangHomeNoticeList(@Body paramMap: JSONObject): Observable<RetrofitResult<List<PolicyNoticeList>>>

    /**
     * Both the presenter and the ViewModel send clientType with this query.
     */
    @POST("alexia/lore/hotspot/query")
    fun getBangBangHomeHotSpotQuestionList(@Body paramMap: JSONObject): Observable<RetrofitResult<List<HotSpotQuestionCategoryBean>>>

    companion object {
        private const val ALEXIA = "alexia"
    }
}
