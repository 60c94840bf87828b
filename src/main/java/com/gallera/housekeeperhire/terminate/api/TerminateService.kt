package com.gallera.housekeeperhire.terminate.api

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.model.renew.KeyWordBean
import com.gallera.housekeeperhire.terminate.model.CancelReasonKeeperFollowBean
import com.gallera.housekeeperhire.terminate.model.ContractInfoBean
import com.gallera.housekeeperhire.terminate.model.DecorationList
import com.gallera.housekeeperhire.terminate.model.FollowUpListInfo
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.OrganizationListInfo
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import com.gallera.housekeeperhire.terminate.model.RoleInfo
import com.gallera.housekeeperhire.terminate.model.TerminateBillFeeBean
import com.gallera.housekeeperhire.terminate.model.TerminateBoard
import com.gallera.housekeeperhire.terminate.model.TerminateHistoryBean
import com.gallera.housekeeperhire.terminate.model.TerminateListBean
import com.gallera.housekeeperhire.terminate.model.TerminateProgressInfoBean
import com.gallera.housekeeperhire.terminate.model.TerminateRecordListBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * @Description 终止续签相关接口
 */
interface TerminateService {

    /**
     * 获取解约看板
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/getCancelBoard")
    fun getCancelBoard(@Body params: JSONObject?): Observable<RetrofitResult<TerminateBoard>>

    /**
     * 获取终止续签列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/getCancelList")
    fun getCancelList(@Body params: JSONObject?): Observable<RetrofitResult<TerminateListBean>>

    /**
     * 获取关键词字典
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/business/queryBusOppKeyWordItem")
    fun getCancelKeyWordDic(@Body params: JSONObject?): Observable<RetrofitResult<List<KeyWordBean>>>

    /**
     * 终止续签跟进记录查询
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/business/queryHireCancelKeeperFollowByBusinessNum")
    fun getTerminateFollowUpList(@Body params: JSONObject?): Observable<RetrofitResult<MutableList<FollowUpListInfo>>>

    /**
     * 获取处理记录列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/getHandleRecords")
    fun getTerminateRecordList(@Body params: JSONObject?): Observable<RetrofitResult<TerminateRecordListBean>>

    /**
     * 获取当前管家的组织信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/keeper/current/keeper/org/list")
    fun getOrganizationInfo(@Body params: JSONObject?): Observable<RetrofitResult<OrganizationListInfo>>

    /**
     * 合同信息接口
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/detail/contractInfo")
    fun getContractInfo(@Body params: JSONObject?): Observable<RetrofitResult<ContractInfoBean>>

    /**
     * 解约原因及管家跟进
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/detail/cancelReasonAndKeeperFollow")
    fun cancelReasonAndKeeperFollow(@Body params: JSONObject?): Observable<RetrofitResult<CancelReasonKeeperFollowBean>>

    /**
     * 保存终止续签管家的跟进
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/business/saveCancelKeepFollow")
    fun saveCancelKeepFollow(@Body params: JSONObject?): Observable<RetrofitResult<Any>>

    /**
     * 历史解约列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/detail/historyCancelList")
    fun getTerminateHistory(@Body params: JSONObject?): Observable<RetrofitResult<TerminateHistoryBean>>

    /**
     * 查询解约费用
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/business/selectCancelFee")
    fun selectCancelFee(@Body params: JSONObject?): Observable<RetrofitResult<MutableList<TerminateBillFeeBean>>>

    /**
     * 查询OA图片
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/business/queryOAImage")
    fun queryOAImage(@Body params: JSONObject?): Observable<RetrofitResult<List<OAImageBean>>>

    /**
     * 进度查询接口
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cancel/detail/progressInfo")
    fun progressInfo(@Body params: JSONObject?): Observable<RetrofitResult<TerminateProgressInfoBean>>


    /**
     * 装修终止查询
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/decoratingOwner/query/getOwnerListByCondition")
    fun getDecorationTermList(@Body params: JSONObject?): Observable<RetrofitResult<DecorationList>>

    /**
     * 获取当前管家的地产列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/keeper/current/keeper/real/estate/list")
    fun getRealEstate(@Body params: JSONObject?): Observable<RetrofitResult<RealEstateInfo>>

    /**
     * 根据管家ID获取角色信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/keeper/getRoleInfoByKeeperId")
    fun getRoleInfoByKeeperId(@Body params: JSONObject?): Observable<RetrofitResult<RoleInfo>>
}
