/*
 * Declares the Retrofit endpoints used by the service screens. Each method is a suspend POST that
 * sends a fastjson JSONObject as the request body and returns the payload wrapped in
 * BaseKotlinResponse. Callers build the body, get an implementation through getService and await
 * the call inside a coroutine.
 */
package com.gallera.service

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinResponse
import com.gallera.service.bean.Category
import com.gallera.service.bean.HotSpotQuestionCategoryBean
import com.gallera.service.bean.JumpUrlBean
import com.gallera.service.bean.PolicyNoticeBean
import com.gallera.service.bean.PolicyNoticeList
import com.gallera.service.bean.QuestionCategoryBean
import retrofit2.http.Body
import retrofit2.http.POST

interface BangBangApi{
    /**
     * Returns a single PolicyNoticeBean for the whole query rather than a list, unlike the home
     * banner call below.
     */
    @POST("/notice/list/query")
    suspend fun getPolicyNoticeList(@Body body: JSONObject): BaseKotlinResponse<PolicyNoticeBean>

    /**
     * This path has no leading '/', so Retrofit resolves it against the base URL's path; the paths
     * that start with '/' are resolved from the host root instead.
     */
    @POST("notice/home/banner/query")
    suspend fun getBangBangHomeNoticeList(@Body body: JSONObject):BaseKotlinResponse<MutableList<PolicyNoticeList>>

    @POST("/lore/hotspot/query")
    suspend fun getBangBangHomeHotSpotQuestionList(@Body body: JSONObject):BaseKotlinResponse<MutableList<HotSpotQuestionCategoryBean>>

    /**
     * 获取问题分类
     */
    @POST("/lore/second/category/query")
    suspend fun getQuestionCategory(@Body body: JSONObject): BaseKotlinResponse<MutableList<Category>>

    /**
     * 获取问题分类
     */
    @POST("/lore/three/category/query")
    suspend fun getLeftQuestionCategory(@Body body: JSONObject): BaseKotlinResponse<MutableList<Category>>

    /**
     * 获取问题列表
     */
    @POST("/lore/list/query")
    suspend fun getQuestionCategoryContentList(@Body body: JSONObject): BaseKotlinResponse<QuestionCategoryBean>


    /**
     * 获取通知分类
     */
    @POST("/notice/query")
    suspend fun getNoticeCategory(@Body body: JSONObject): BaseKotlinResponse<MutableList<Category>>

    /**
     * 获取CMS链接
     */
    @POST("csmApi/customer/jump/url")
    suspend fun getOnLineUrlByCmsChannelId(@Body body: JSONObject): BaseKotlinResponse<JumpUrlBean>

}
