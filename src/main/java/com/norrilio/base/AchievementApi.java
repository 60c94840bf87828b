/*
 * Declares the Retrofit POST endpoints that fetch charts, tables, ranks, forecasts, search results
 * and filter options for the performance screens. Each method returns an RxJava Observable of a
 * RetrofitResult that wraps the model the response is parsed into. Every method sends the header
 * "Domain-Name: zaldevex". Most methods send a fastjson JSONObject or a param object as the
 * request body. filterData, rank, reach and requestProgressAchieved instead take their path from
 * the caller through @Url. With Retrofit's RxJava adapter, no request goes out until the returned
 * Observable is subscribed, and each new subscription sends the request again.
 */
package com.norrilio.base;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.management.model.HouseToFindVarianceTopModle;
import com.gallera.management.model.HousingDetailsCardModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementSearchHistoryItemBean;
import com.gallera.management.model.ManagementSuggestListBean;
import com.norrilio.model.AchievementManagementModle;
import com.norrilio.model.BuildingDetailHeaderTipBean;
import com.norrilio.model.BusinessRatingModel;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.CommunityIntroductionModel;
import com.norrilio.model.CompleteRateModel;
import com.norrilio.model.ForecastNewTargetModel;
import com.norrilio.model.FutureChartModel;
import com.norrilio.model.GainHireProductModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.HireBuildConditionBean;
import com.norrilio.model.HouseAchDetailBean;
import com.norrilio.model.HouseConditionBean;
import com.norrilio.model.OrganBusinessDetailBean;
import com.norrilio.model.OrganChildBean;
import com.norrilio.model.OrganChildParam;
import com.norrilio.model.OrganPopupBean;
import com.norrilio.model.OrganPopupParam;
import com.norrilio.model.OwnerRenewalOrgTopBean;
import com.norrilio.model.ProductFilterBean;
import com.norrilio.model.ResblockInfoModel;
import com.norrilio.model.TimeConditionModle;
import com.norrilio.model.TodayTableModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface. hireVarianceRank and hireRank post to the same path and parse into the same model.
 * getHireBuildCondition and getProductCondition also share one path, but they parse the reply into
 * different models, so a change to that server response affects both methods. filterData sends no
 * body, and getTimeCondition takes no argument at all. getRoleLevel's payload is a plain String,
 * and the history and delete-history calls are typed as Object.
 */
public interface AchievementApi {

    //运营管理
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/operation/management")
    Observable<RetrofitResult<HousingDetailsCardModel>> operationManagement(@Body JSONObject jsonObject);

    //楼盘详情提示信息
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("pallas-api/api/res/narrate/resDetailInfo")
    Observable<RetrofitResult<BuildingDetailHeaderTipBean>> getBuildingDetailTip(@Body JSONObject jsonObject);

    //筛选数据
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST
    Observable<RetrofitResult<GainHireProductModel>> filterData(@Url String url);

    //直接达成
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/org/dircet/reach")
    Observable<RetrofitResult<CommonTableModel>> dircetReach(@Body JSONObject jsonObject);

    //新签管理
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/rent/newSign/teamInfo")
    Observable<RetrofitResult<CommonTableModel>> getTeamInfo(@Body JSONObject jsonObject);

    //改造前后保驾对比
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/stock/variance/hire/overview")
    Observable<RetrofitResult<HouseToFindVarianceTopModle>> hireOverview(@Body JSONObject jsonObject);

    //改造前后保驾排名影响因素
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/stock/variance/hire/rank")
    Observable<RetrofitResult<ManagementCityModel>> hireVarianceRank(@Body JSONObject jsonObject);

    //成交热力图/改造前后的保驾影响对比
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/stock/variance/hire/rank")
    Observable<RetrofitResult<ManagementCityModel>> hireRank(@Body JSONObject jsonObject);

    //折线图请求
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/performance/lineChart")
    Observable<RetrofitResult<ChartModel>> getLineChart(@Body JSONObject j);

    //维度信息
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/performance/getlineChartDimensionEnum")
    Observable<RetrofitResult<List<ChartLineNum>>> getLineChartNum(@Body JSONObject j);

    //获取房源产品折线图
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/performance/houseProduct/lineChart")
    Observable<RetrofitResult<ChartModel>> getProductLineChart(@Body JSONObject j);

    //获取房源产品折线图的维度
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/performance/houseProduct/getlineChartDimensionEnum")
    Observable<RetrofitResult<List<ChartLineNum>>> getProductLineChartNum(@Body JSONObject j);

    //获取排名
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST
    Observable<RetrofitResult<CommonTableExModel>> rank(@Url String url, @Body JSONObject j);

    //获取达成情况
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST
    Observable<RetrofitResult<CommonTableExModel>> reach(@Url String j, @Body JSONObject jsonObject);

    //获取下属组织列表
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/performance/getSubordinateOgranList")
    Observable<RetrofitResult<OrganPopupBean>> getSubordinateOgranList(@Body OrganPopupParam j);

    //获取主管的数据
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/performance/managerOrganDetails/v3")
    Observable<RetrofitResult<OrganBusinessDetailBean>> getOrganDataV3(@Body OrganChildParam j);

    //获取底层的数据
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/performance/bottomOrganDetails")
    Observable<RetrofitResult<OrganChildBean>> getOrganBottomData(@Body OrganChildParam j);

    //获取当前用户的角色等级
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/query/userInfo/getRoleLevel")
    Observable<RetrofitResult<String>> getRoleLevel(@Body JSONObject body);

    //获取产品进度
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/product/process")
    Observable<RetrofitResult<GainHomeChartModel>> productProcess(@Body JSONObject j);

    /**
     * 获取业务评级
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/business/rating/org")
    Observable<RetrofitResult<BusinessRatingModel>> requestBusinessRate(@Body JSONObject jsonObject);

    /**
     * 填报完成率
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/business/rating/completeRate")
    Observable<RetrofitResult<CompleteRateModel>> requestCompleteRate(@Body JSONObject jsonObject);

    /**
     * 今日成交量预测
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/today/deal/forecast")
    Observable<RetrofitResult<TodayTableModel>> requestTodayTable(@Body JSONObject jsonObject);

    /**
     * 待成交量与承租客户数预测
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/future/deal/forecast")
    Observable<RetrofitResult<FutureChartModel>> requestForecastVolumeTeamChart(@Body JSONObject jsonObject);

    /**
     * 待成交量与承租客户数预测 -- 表格
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/future/deal/forecast/org/table")
    Observable<RetrofitResult<ManagementCityModel>> requestForecastVolumeTeamTable(@Body JSONObject jsonObject);

    /**
     * 历史预测的承租预测完成率
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/history/forecast/rate")
    Observable<RetrofitResult<FutureChartModel>> requestHistoryForecastVolumeTeamChart(@Body JSONObject jsonObject);

    /**
     * 历史预测的承租预测完成率 -- 表格
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/forecast/rate/org/table")
    Observable<RetrofitResult<ManagementCityModel>> requestHistoryForecastVolumeTeamTable(@Body JSONObject jsonObject);

    /**
     * 获取业务下各团队新目标的预估达成情况 -- 表格
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/business/reach/table/org")
    Observable<RetrofitResult<ManagementCityModel>> requestNewTargetTable(@Body JSONObject jsonObject);

    /**
     * 获取业务下各团队新目标的预估达成情况
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/increase/hire/business/reach/forecast")
    Observable<RetrofitResult<ForecastNewTargetModel>> requestForecast(@Body JSONObject jsonObject);

    /**
     * 首页 -- 新目标核心运营指标
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST
    Observable<RetrofitResult<GainHomeChartModel>> requestProgressAchieved(@Url String url, @Body JSONObject jsonObject);

    /* 整租经营现状 */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/rent/overview")
    Observable<RetrofitResult<HousingDetailsCardModel>> requestOutOfTheRoomOverview(@Body JSONObject jsonObject);

    /* 托管房源现状 */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/hire/overview")
    Observable<RetrofitResult<HousingDetailsCardModel>> requestRoomCollectionOverview(@Body JSONObject jsonObject);

    /* 家装统计 */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/home/improvement")
    Observable<RetrofitResult<HousingDetailsCardModel>> requestHomeHomeDress(@Body JSONObject jsonObject);

    /* 市场供需 */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/market/supply")
    Observable<RetrofitResult<HousingDetailsCardModel>> requestMarketSupplyAndDemand(@Body JSONObject jsonObject);

    /* 用户画像 */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/user/portrait")
    Observable<RetrofitResult<HousingDetailsCardModel>> requestUserPortrait(@Body JSONObject jsonObject);

    /**
     * 管家管理工作台
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/rent/newSign/achievementManagement")
    Observable<RetrofitResult<AchievementManagementModle>> getAchievementManagement(@Body JSONObject jsonObject);

    /**
     * 成交指标增长成效 -- 时间维度枚举
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/rent/newSign/timeCondition")
    Observable<RetrofitResult<List<TimeConditionModle>>> getTimeCondition();

    /**
     * 获取楼盘信息
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/getResblockInfo/v2")
    Observable<RetrofitResult<ResblockInfoModel>> getResblockInfo(@Body JSONObject jsonObject);

    /**
     * 楼盘弹窗 --- 楼盘介绍
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/deepdive/getResblockIntroduce")
    Observable<RetrofitResult<CommunityIntroductionModel>> getResblockIntroduce(@Body JSONObject jsonObject);

    /**
     * 房源搜索筛选条件
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/search/room/performanceCondition")
    Observable<RetrofitResult<HouseConditionBean>> searchRoomCondition(@Body JSONObject jsonObject);

    /**
     * 房源搜索
     */
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/search/room/performanceList")
    Observable<RetrofitResult<HouseAchDetailBean>> searchRoom(@Body JSONObject jsonObject);

    //折线图
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/performance/org/lineChart")
    Observable<RetrofitResult<ChartModel>> getHireLineChart(@Body JSONObject jsonObject);

    //折线图 房源折线图
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/performance/prod/lineChart")
    Observable<RetrofitResult<ChartModel>> getHireProductLineChart(@Body JSONObject jsonObject);

    //管家运营数据v3
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/performance/org/detail")
    Observable<RetrofitResult<OrganBusinessDetailBean>> getHireOrganDataV3(@Body OrganChildParam j);

    //获取组织排名
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/number/rank/org")
    Observable<RetrofitResult<CommonTableExModel>> getNumberRankOrg(@Body JSONObject j);

    //经营状况
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/number/condition/card")
    Observable<RetrofitResult<ProductFilterBean>> getHireRenewalConditionCard(@Body JSONObject j);

    //维度信息
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/number/condition/resblock/v2")
    Observable<RetrofitResult<HireBuildConditionBean>> getHireBuildCondition(@Body JSONObject j);

    //维度信息--产品
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/number/condition/resblock/v2")
    Observable<RetrofitResult<ProductFilterBean>> getProductCondition(@Body JSONObject j);


    //待续约楼盘列表   v2
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/number/list/resblock/v2")
    Observable<RetrofitResult<CommonTableExModel>> getNumberResblockList(@Body JSONObject j);

    //保驾数量 托管数量
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/number/progress/org")
    Observable<RetrofitResult<GainHomeChartModel>> getNumberProgressOrg(@Body JSONObject j);

    //组织的续约率趋势图
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/rate/trend/org")
    Observable<RetrofitResult<ChartBean>> getRateTrendOrg(@Body JSONObject j);

    //托管 保驾 同效对比
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/number/trusteeship/org")
    Observable<RetrofitResult<CommonTableExModel>> getNumberTrusteeshipOrg(@Body JSONObject j);


    //续约率入口 同比状态
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/rate/progress/org/v2")
    Observable<RetrofitResult<OwnerRenewalOrgTopBean>> getHireRenewalOrgTop(@Body JSONObject j);

    //续约率分解 大区  管理部 管理组
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/rate/detail/org")
    Observable<RetrofitResult<CommonTableExModel>> getRateDetailOrg(@Body JSONObject j);

    //全状态----查询历史楼盘
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/search/resblock/renewal/history")
    Observable<RetrofitResult<Object>> hireRenewalSearchHistory(@Body JSONObject j);

    //全状态----输入后联想
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/search/resblock/renewal/suggest")
    Observable<RetrofitResult<ManagementSuggestListBean>> hireRenewalSearchSuggest(@Body JSONObject j);

    //全状态----查询用过的历史搜索
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/search/resblock/renewal/historyList")
    Observable<RetrofitResult<List<ManagementSearchHistoryItemBean>>> hireRenewalSearchHistoryList(@Body JSONObject j);

    //全状态----删除历史
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/search/resblock/renewal/delHistory")
    Observable<RetrofitResult<Object>> hireRenewalSearchDeleteHistory(@Body JSONObject j);

    //续约率分解 托管 保驾
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/rate/detail/prod")
    Observable<RetrofitResult<CommonTableExModel>> getRateDetailProd(@Body JSONObject j);

    //点击 保驾 和 托管 后的排行状态。
    @Headers({
            "Domain-Name: zaldevex"
    })
    @POST("arya/api/zo/hire/renewal/analysis/rate/detail/product")
    Observable<RetrofitResult<CommonTableExModel>> getRateDetailProdAndOrg(@Body JSONObject j);
}
