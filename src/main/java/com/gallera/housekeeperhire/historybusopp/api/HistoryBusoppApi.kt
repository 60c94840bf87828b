package com.gallera.housekeeperhire.historybusopp.api

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.model.historybusopp.HistoryBusoppDetailModel
import com.gallera.housekeeperhire.model.historybusopp.HistoryCreateBusoppResult
import com.gallera.housekeeperhire.model.historybusopp.HistoryRemarkListModel
import com.gallera.housekeeperhire.model.historybusopp.PageResultModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 历史召回商机接口
 */
interface HistoryBusoppApi {

    /**
     * 查询历史召回商机列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/recallBusOpp/list")
    fun recallBusOppList(@Body json: JSONObject): Observable<RetrofitResult<PageResultModel>>

    /**
     * 历史召回商机详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/recallBusOpp/detail/query")
    fun queryRecallBusOppDetail(@Body json: JSONObject): Observable<RetrofitResult<HistoryBusoppDetailModel>>

    /**
     * 历史召回商机拜访录列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/recallBusOpp/remark/list")
    fun queryRemarkList(@Body json: JSONObject): Observable<RetrofitResult<HistoryRemarkListModel>>

    /**
     * 历史召回商机添加拜访记录
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/recallBusOpp/remark/save")
    fun saveRemark(@Body json: JSONObject): Observable<RetrofitResult<Any>>

    /**
     * 转入新签商机
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/recallBusOpp/transferBusOpp")
    fun transferBusOpp(@Body json: JSONObject): Observable<RetrofitResult<HistoryCreateBusoppResult>>

    /**
     * 历史召回商机置顶/取消置顶
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/recallBusOpp/topOrCancelTop")
    fun topOrCancelTop(@Body json: JSONObject): Observable<RetrofitResult<Any>>
}
