package com.gallera.housekeeperhire.renewterminate.api

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.model.renewterminate.CancelCountInfo
import com.gallera.housekeeperhire.model.renewterminate.ConversionFunnelInfo
import com.gallera.housekeeperhire.model.renewterminate.ConversionOrganizationIfo
import com.gallera.housekeeperhire.model.renewterminate.RenewBusOppDealForecastInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewBusoppCountInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewFollowUpManageModel
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 续约/注销数据接口
 */
interface RenewTerminateApi {

    /**
     * 续约商机跟进管理统计
     * @param requestBody 筛选参数
     * @return 跟进管理数据
     */
    @Headers(value = ["Domain-Name: zaldevex"])
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/manager/queryFollowManage")
    fun queryFollowManage(@Body requestBody: JSONObject): Observable<RetrofitResult<RenewFollowUpManageModel>>

    /**
     * 获取续约商机转化漏斗
     * @param requestBody 筛选参数
     * @return 转化漏斗数据
     */
    @Headers(value = ["Domain-Name: zaldevex"])
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/manager/getRenewBusOppConversionFunnel")
    fun getRenewBusOppConversionFunnel(@Body requestBody: JSONObject): Observable<RetrofitResult<ConversionFunnelInfo>>

    /**
     * 管家房源列表
     * @param requestBody 筛选参数
     * @return 房源信息
     */
    @Headers(value = ["Domain-Name: zaldevex"])
    @POST("yz-radar/proprietor-zo-restful/keeper/current/keeper/real/estate/list")
    fun getRealEstate(@Body requestBody: JSONObject): Observable<RetrofitResult<RealEstateInfo>>

    /**
     * 各级组织续约商机成交预测看板
     * @param requestBody 筛选参数
     * @return 成交预测数据
     */
    @Headers(value = ["Domain-Name: zaldevex"])
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/manager/getRenewBusOppDealForecastManager")
    fun getRenewBusOppDealForecastManager(@Body requestBody: JSONObject):
        Observable<RetrofitResult<RenewBusOppDealForecastInfo>>


    /**
     * 注销流程
     * @param requestBody 筛选参数
     * @return 房源注销状态以及数量统计
     */
    @Headers(value = ["Domain-Name: zaldevex"])
    @POST("yz-radar/proprietor-zo-restful/cancel/getTotalCancelling")
    fun getTotalCancelling(@Body requestBody: JSONObject): Observable<RetrofitResult<CancelCountInfo>>

    /**
     * 续约商机数量统计
     * @param requestBody 筛选参数
     * @return 续约商机/注销数量统计
     */
    @Headers(value = ["Domain-Name: zaldevex"])
    @POST("yz-radar/proprietor-zo-restful/bizRenewBusOpp/getRenewBusOppCount")
    fun getRenewBusOppCount(@Body requestBody: JSONObject): Observable<RetrofitResult<RenewBusoppCountInfo>>

    /**
     * 续约商机转化率及成交预计-按组织统计
     * @param requestBody 查询参数
     * @return 转化率/成交预计/户均租金（按组织）
     */
    @Headers(value = ["Domain-Name: zaldevex"])
    @POST("yz-radar/proprietor-zo-restful/renew/data/kanban/conver/funnel/organization")
    fun getOrganizationTable(@Body requestBody: JSONObject):
        Observable<RetrofitResult<ConversionOrganizationIfo>>


}
