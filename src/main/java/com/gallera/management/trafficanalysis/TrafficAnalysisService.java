/*
 * Declares the Retrofit POST endpoints that the traffic analysis pages call, each returning an
 * RxJava Observable that wraps its payload in RetrofitResult. Every method carries the same
 * Domain-Name header, and most send a parameter object as the request body. The endpoints come in
 * families: overview and trend calls with room-level twins, indicator-tab and condition lookups
 * with no body, customer conversion and latter-building lists returning ManagementCityModel,
 * search-word overview and detail, and supply-and-demand overview, trend and condition calls.
 * getTrafficTrendTab and getRemainBuildAnalysisTab post to the same indicatorTab path, the former
 * with no body.
 */
package com.gallera.management.trafficanalysis;

import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.management.model.CustomerConversionTabBean;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ProvideAnalysisBean;
import com.gallera.management.model.ProvideAnalysisConditionBean;
import com.gallera.management.model.ProvideAnalysisParam;
import com.gallera.management.model.SearchKeyWordBean;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficAnalysisParam;
import com.gallera.management.model.TrafficOverviewBean;
import com.gallera.management.model.TrafficOverviewParam;
import com.gallera.management.model.TrafficTimeConditionBean;
import com.gallera.management.model.TrafficTrendParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 房源流量分析相关Service层
 */
public interface TrafficAnalysisService {

    /**
     * Overview totals for the chosen scope, sent as a TrafficOverviewParam body;
     * getTrafficRoomOverview takes and returns the same types, so a caller picks the scope by
     * choosing the method alone.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/overview")
    Observable<RetrofitResult<TrafficOverviewBean>> getTrafficOverview(
            @Body TrafficOverviewParam param);

    /**
     * Room-level twin of getTrafficOverview: same parameter and result types, different path.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/roomOverview")
    Observable<RetrofitResult<TrafficOverviewBean>> getTrafficRoomOverview(
            @Body TrafficOverviewParam param);

    /**
     * 查询房源流量分析筛选条件
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/indicatorTab")
    Observable<RetrofitResult<List<TextCodeBean>>> getRemainBuildAnalysisTab(
            @Body TrafficAnalysisParam param);

    /**
     * 趋势分析获取折线图数据和分析指标
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/trend")
    Observable<RetrofitResult<ChartBean>> getTrafficTrend(
            @Body TrafficTrendParam param);

    /**
     * Room-level twin of getTrafficTrend, also yielding a ChartBean, so one chart renderer can
     * handle both results.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/roomTrend")
    Observable<RetrofitResult<ChartBean>> getTrafficRoomTrend(
            @Body TrafficTrendParam param);


    /**
     * 趋势分析查询筛选条件
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/indicatorTab")
    Observable<RetrofitResult<List<TextCodeBean>>> getTrafficTrendTab();

    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/roomIndicatorTab")
    Observable<RetrofitResult<List<TextCodeBean>>> getRoomTrafficTrendTab();

    /**
     * 客源转化查询筛选条件
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/customerConversionTop")
    Observable<RetrofitResult<CustomerConversionTabBean>> getCustomerConversionTab(@Body TrafficAnalysisParam param);

    /**
     * 客户转化按类别分析数据
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/groupCustomerConversionByCategory")
    Observable<RetrofitResult<ManagementCityModel>> getCustomerConversion(@Body TrafficAnalysisParam param);

    /**
     * 客源转化获取楼盘数据
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/customerConversionBuildingInfo")
    Observable<RetrofitResult<ManagementCityModel>> getCustomerConversionBuildingInfo(@Body TrafficAnalysisParam param);

    /**
     * 客源转化获取房源数据
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/customerConversionRoomInfo")
    Observable<RetrofitResult<ManagementCityModel>> getCustomerConversionHouseInfo(@Body TrafficAnalysisParam param);

    /**
     * 搜索关键词概览
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/searchWordOverview")
    Observable<RetrofitResult<SearchKeyWordBean>> getSearchKeyWord(@Body TrafficAnalysisParam param);
    /**
     * 搜索关键词详情
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/searchWordInfo")
    Observable<RetrofitResult<SearchKeyWordBean>> getSearchKeyWordMore(@Body TrafficAnalysisParam param);

    /**
     * 查询条件
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/getCondition")
    Observable<RetrofitResult<TrafficTimeConditionBean>> getCondition();

    /**
     * 供需分析
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/supplyAndDemandOverview")
    Observable<RetrofitResult<ProvideAnalysisBean>> getProvideAnalysis(@Body ProvideAnalysisParam param);
    /**
     * 后建楼盘分析
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/latterBuildingOverview")
    Observable<RetrofitResult<ManagementCityModel>> getRemainBuildAnalysis(@Body TrafficAnalysisParam param);

    /**
     * 后建楼盘分析获取更多数据
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/latterBuildingInfo")
    Observable<RetrofitResult<ManagementCityModel>> getRemainBuildAnalysisMore(@Body TrafficAnalysisParam param);

    /**
     * 后建楼盘房源信息获取
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/latterBuildingRoomInfo")
    Observable<RetrofitResult<ManagementCityModel>> getRemainBuildAnalysisHouseInfo(@Body TrafficAnalysisParam param);
    /**
     * 供需分析折线图
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/supplyAndDemandTrend")
    Observable<RetrofitResult<ChartBean>> getProvideAnalysisLineChart(@Body ProvideAnalysisParam param);
    /**
     * 供需分析筛选条件
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/supplyAndDemandCondition")
    Observable<RetrofitResult<List<ProvideAnalysisConditionBean>>> getProvideAnalysisCondition(@Body TrafficAnalysisParam param);
}
