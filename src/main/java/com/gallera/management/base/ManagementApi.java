/*
 * Declares the Retrofit service behind the management dashboards. Each method maps to one POST and
 * returns an RxJava Observable of RetrofitResult wrapping a typed model, so the generic type
 * decides how the response JSON is parsed. Most methods take a fastjson JSONObject body that the
 * caller builds. Several take an @Url string instead, which picks the endpoint at call time. The
 * interface holds no state and its calls are independent of each other. Following Retrofit's
 * RxJava adapter, each request is sent only when the returned Observable is subscribed, and again
 * on each new subscription.
 */
package com.gallera.management.base;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.model.DynamicAdsorptionTableModel;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.management.housecollect.overview.HouseCollectOverview;
import com.gallera.management.model.AbleRequestUrlModel;
import com.gallera.management.model.BuildingAnOverviewCardModel;
import com.gallera.management.model.BusinessHomeTipModel;
import com.gallera.management.model.BusinessHomeTopModel;
import com.gallera.management.model.BusinessPerformanceModel;
import com.gallera.management.model.DeepDiveCoreDataBean;
import com.gallera.management.model.DeepdiveIncomeResultModel;
import com.gallera.management.model.FlyWheelFilterModel;
import com.gallera.management.model.FlyWheelModel;
import com.gallera.management.model.GainHireHomeModel;
import com.gallera.management.model.GrowthTrendFilterModel;
import com.gallera.management.model.GrowthTrendModel;
import com.gallera.management.model.GrowthTrendRouteModel;
import com.gallera.management.model.HomeGethaloauthvoModel;
import com.gallera.management.model.HomeOperateModel;
import com.gallera.management.model.HomeRankSearchModel;
import com.gallera.management.model.HomeRankTreeModel;
import com.gallera.management.model.IncentiveModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.K4CommonTableModel;
import com.gallera.management.model.KLineTargetModel;
import com.gallera.management.model.KnIndicatorListModel;
import com.gallera.management.model.LeaveUpDownManageDetailBean;
import com.gallera.management.model.ManagementAnalyseTable1;
import com.gallera.management.model.ManagementAnalyseTable2;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.gallera.management.model.ManagementResblockBean;
import com.gallera.management.model.ManagementResblockConditionBean;
import com.gallera.management.model.ManagementSearchHistoryItemBean;
import com.gallera.management.model.ManagementSearchRoomBean;
import com.gallera.management.model.ManagementSuggestListBean;
import com.gallera.management.model.NewRoomSigningModle;
import com.gallera.management.model.OperateHumanResourceBean;
import com.gallera.management.model.OrgConditionItemBean;
import com.gallera.management.model.OrgRankSearchInfoModel;
import com.gallera.management.model.OrganizationAnalysisBean;
import com.gallera.management.model.OrganizationReachBean;
import com.gallera.management.model.OverviewKeeperRankModel;
import com.gallera.management.model.OverviewOrgModel;
import com.gallera.management.model.OwnerRenewalTargetManagementModle;
import com.gallera.management.model.ProductFilterModel;
import com.gallera.management.model.RoomsAreCustomersModel;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.SigningIntoFunnelModel;
import com.gallera.management.model.StockStructureModel;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.gallera.management.model.TableModle;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficOverviewBean;
import com.gallera.management.model.TrendFilterModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 运营apis
 */
public interface ManagementApi {

    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<TableModle>> newTable(@Url String id, @Body JSONObject body);

    /**
     * 获取首页运营总概览、管理、运营等的table1、table2
     *
     * @param id
     * @param body
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<ManagementCityModel>> table(@Url String id, @Body JSONObject body);

    /**
     * Uses the same runtime-path pattern as newTable, but the response is parsed as a JSON array
     * into List<K4CommonTableModel>. An endpoint that returns a single object here would fail to
     * parse.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<List<K4CommonTableModel>>> requestK4Tables(@Url String id, @Body JSONObject body);

    /**
     * List form of table(): both take a runtime path and parse ManagementCityModel. The caller
     * picks between them by whether the endpoint answers with an array or with one object.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<List<ManagementCityModel>>> requestTables(@Url String id, @Body JSONObject body);

    /**
     * 获取首页当前部门表头
     *
     * @param body
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/incomeAnalysis/org")
    Observable<RetrofitResult<ManagementCityModel>> incomeAnalysisOrg(@Body JSONObject body);

    /**
     * Returns the same ManagementCityModel as incomeAnalysisOrg, so one parsing and display path
     * serves both the org-level and the resblock-level income tables.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/incomeAnalysis/resblock")
    Observable<RetrofitResult<ManagementCityModel>> incomeAnalysisResblock(@Body JSONObject body);


    /**
     * Shares IncentiveModel with requestIncentive; the two differ only in the commission path they
     * post to.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("revenuezo/commission/v1/detail")
    Observable<RetrofitResult<IncentiveModel>> requestMentionCommission(@Body JSONObject body);

    /**
     * Same response model and body style as requestMentionCommission, pointed at the jiliDetail
     * path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("revenuezo/commission/v1/jiliDetail")
    Observable<RetrofitResult<IncentiveModel>> requestIncentive(@Body JSONObject body);

    //首页-产品概览-数据概览
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/home/productquality")
    Observable<RetrofitResult<InventoryVacantModel>> productQuality(@Body JSONObject body);

    //首页-服务概览-数据概览
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/home/servicequality")
    Observable<RetrofitResult<InventoryVacantModel>> serviceQuality(@Body JSONObject body);

    /**
     * Belongs to the quality/home group with productQuality and serviceQuality, and all three
     * return InventoryVacantModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/home/praise")
    Observable<RetrofitResult<InventoryVacantModel>> manageK4Praise(@Body JSONObject body);

    /**
     * The quality/table endpoints from here through operateCustomerNps parse into
     * InventoryVacantModel. The quality/table endpoints after requestGateWayService parse into
     * ManagementCityModel. Calling a path through the wrong method parses it into the wrong model.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/orderEvaluate")
    Observable<RetrofitResult<InventoryVacantModel>> orderEvaluate(@Body JSONObject body);

    /**
     * Parses into InventoryVacantModel, like the other evaluate tables in this group.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/serviceProductEvaluate")
    Observable<RetrofitResult<InventoryVacantModel>> serviceProductEvaluate(@Body JSONObject body);

    /**
     * Differs from serviceProductEvaluate only in path; both return InventoryVacantModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/operateProductEvaluate")
    Observable<RetrofitResult<InventoryVacantModel>> operateProductEvaluate(@Body JSONObject body);

    /**
     * Last of the quality/table endpoints that return InventoryVacantModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/operateCustomerNps")
    Observable<RetrofitResult<InventoryVacantModel>> operateCustomerNps(@Body JSONObject body);
    /**
     * Posts to the zo-mbs service prefix rather than arya. It still sends the same Domain-Name
     * header and parses into InventoryVacantModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("zo-mbs/api/module/operateHomeKnDataView")
    Observable<RetrofitResult<InventoryVacantModel>> requestGateWayService(@Body JSONObject body);
    /**
     * Starts the quality/table endpoints that return ManagementCityModel, so their responses can
     * go through the same table handling as table().
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/evaluatenegative")
    Observable<RetrofitResult<ManagementCityModel>> getTableNegativeEval(@Body JSONObject body);

    /**
     * Same response model as getTableNegativeEval; only the path differs.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/productevaluate")
    Observable<RetrofitResult<ManagementCityModel>> getTableProductEval(@Body JSONObject body);

    /**
     * The path segment is spelled "producttream" and must match the server as written.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/producttream")
    Observable<RetrofitResult<ManagementCityModel>> getTableProductTeam(@Body JSONObject body);

    /**
     * Service-side counterpart of getTableProductEval, with the same ManagementCityModel result.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/serviceevaluate")
    Observable<RetrofitResult<ManagementCityModel>> getTableServiceEval(@Body JSONObject body);

    /**
     * Service-side counterpart of getTableProductTeam; its path keeps the same "tream" spelling.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/servicetream")
    Observable<RetrofitResult<ManagementCityModel>> getTableServiceTeam(@Body JSONObject body);

    /**
     * Last of the ManagementCityModel quality tables.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/table/trustee")
    Observable<RetrofitResult<ManagementCityModel>> getTableTrustee(@Body JSONObject body);

    /**
     * Returns StoreHomeBean, a model from the housekeeperstore package rather than
     * management.model. It posts to the yz-radar path and still sends the same Domain-Name header.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/portal")
    Observable<RetrofitResult<StoreHomeBean>> getHomeData(@Body JSONObject params);

    /**
     * Returns the human-resource overview as OperateHumanResourceBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/humanResource/humanResourceOverview")
    Observable<RetrofitResult<OperateHumanResourceBean>> getOperateHumanResource(@Body JSONObject body);

    /**
     * Returns the traffic overview as TrafficOverviewBean. See getTrafficTrendTab and
     * trafficAvgCustomer for the related traffic endpoints.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/traffic/overview")
    Observable<RetrofitResult<TrafficOverviewBean>> trafficOverview(@Body JSONObject body);

    /**
     * Shares BusinessHomeTopModel with occupancyRateHomePage, so one view model can hold either
     * home page.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/rent/newSign/homePage")
    Observable<RetrofitResult<BusinessHomeTopModel>> newSignHomePage(@Body JSONObject body);

    /**
     * Posts under the order/ prefix instead of arya, and returns the tip model that goes with
     * newSignHomePage.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/cms")
    Observable<RetrofitResult<BusinessHomeTipModel>> newSignHomePageTip(@Body JSONObject body);

    /**
     * Parses a JSON array of BusinessHomeTopModel.ListDTO, the nested type of the model
     * newSignHomePage returns. The list can therefore be handled alongside that page's own items.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/originationManagementObjectivesTitleMessage")
    Observable<RetrofitResult<List<BusinessHomeTopModel.ListDTO>>> newSignHomePageDataList(@Body JSONObject body);

    /**
     * Same response type as newSignHomePage; only the path differs.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/rent/occupancyRate/homePage")
    Observable<RetrofitResult<BusinessHomeTopModel>> occupancyRateHomePage(@Body JSONObject body);

    /**
     * Returns RoomsAreCustomersModel from the traffic avgCustomer path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/traffic/avgCustomer")
    Observable<RetrofitResult<RoomsAreCustomersModel>> trafficAvgCustomer(@Body JSONObject body);

    /**
     * Child request of home_gethaloauthvo: the path is supplied at call time, and the response
     * parses into BusinessPerformanceModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<BusinessPerformanceModel>> home_gethaloauthvo_child(@Url String id, @Body JSONObject body);

    /**
     * Fixed-path parent of home_gethaloauthvo_child; returns HomeGethaloauthvoModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/home/getHaloAuthVO")
    Observable<RetrofitResult<HomeGethaloauthvoModel>> home_gethaloauthvo(@Body JSONObject body);

    /**
     * Parses a JSON array into List<TextCodeBean> for the traffic indicator tabs.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/traffic/indicatorTab")
    Observable<RetrofitResult<List<TextCodeBean>>> getTrafficTrendTab(@Body JSONObject body);

    /**
     * The chart path is supplied at call time, and the response parses into the shared ChartBean
     * from commonlib.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<ChartBean>> requestIndexTrend(@Url String id, @Body JSONObject body);
    /**
     * Same runtime-path pattern as requestIndexTrend, but the response parses into
     * GrowthTrendModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<GrowthTrendModel>> requestGrowthTrend(@Url String id, @Body JSONObject body);

    /**
     * Posts to the zo-mbs prefix and returns GainHireHomeModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("zo-mbs/api/module/homeDataDashboardHireAll")
    Observable<RetrofitResult<GainHireHomeModel>> homePageNew(@Body JSONObject body);
    //leaveUpDownManageDetail 运营离职率 运营升降级 统一
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/leaveUpDown/manage/detail")
    Observable<RetrofitResult<LeaveUpDownManageDetailBean>> leaveUpDownManageDetail(@Body JSONObject body);

    //获取一个权限列表（用来显示 有权限的表数据）
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/home/getAbleRequestUrl")
    Observable<RetrofitResult<List<AbleRequestUrlModel>>> getAbleRequestUrl(@Body JSONObject body);

    //人效table
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/second/detail/table")
    Observable<RetrofitResult<List<ManagementCityModel>>> secondDetailTable(@Body JSONObject body);

    /**
     * These three detail-table endpoints, for product, service and praise, each parse an array
     * into List<K4CommonTableModel>.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/prodt/detail/table")
    Observable<RetrofitResult<List<K4CommonTableModel>>> tableProductDetail(@Body JSONObject body);
    /**
     * Service detail table; same list type as tableProductDetail.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/service/detail/table")
    Observable<RetrofitResult<List<K4CommonTableModel>>> tableServiceDetail(@Body JSONObject body);
    /**
     * Praise detail table; same list type as tableProductDetail.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/praise/detail/table")
    Observable<RetrofitResult<List<K4CommonTableModel>>> tablePraiseDetail(@Body JSONObject body);
    /**
     * Unlike the three methods above, this one parses List<ManagementCityModel>, as
     * secondDetailTable does.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/quality/data/detail/table")
    Observable<RetrofitResult<List<ManagementCityModel>>> detailTable(@Body JSONObject body);

    /**
     * Sends a POST with no body parameter. The result is a boxed Boolean, so a caller that unboxes
     * it directly throws NullPointerException if the wrapped value is null.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/query/userInfo/isChangZuAll")
    Observable<RetrofitResult<Boolean>> manshe();

    /**
     * Hire-side deepdive endpoints come in a set of three: newSignNum and renewalRate parse
     * ChartBean, and currentMothCoreData parses DeepDiveCoreDataBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/hire/newSignNum")
    Observable<RetrofitResult<ChartBean>> deepdiveHireNewSignNum(@Body JSONObject body);

    /**
     * Hire renewal-rate chart; shares ChartBean with deepdiveHireNewSignNum.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/hire/renewalRate")
    Observable<RetrofitResult<ChartBean>> deepdiveHireRenewalRate(@Body JSONObject body);

    /**
     * Path segment "currentMothCoreData" is used exactly as written; returns DeepDiveCoreDataBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/hire/currentMothCoreData")
    Observable<RetrofitResult<DeepDiveCoreDataBean>> deepdiveHireCoreData(@Body JSONObject body);
    /**
     * The rent-side set mirrors the hire-side paths and types one for one, differing only in the
     * hire/rent path segment.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/rent/newSignNum")
    Observable<RetrofitResult<ChartBean>> deepdiveRentNewSignNum(@Body JSONObject body);

    /**
     * Rent renewal-rate chart, the mirror of deepdiveHireRenewalRate.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/rent/renewalRate")
    Observable<RetrofitResult<ChartBean>> deepdiveRentRenewalRate(@Body JSONObject body);

    /**
     * Rent core data, the mirror of deepdiveHireCoreData, with the same path spelling.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/rent/currentMothCoreData")
    Observable<RetrofitResult<DeepDiveCoreDataBean>> deepdiveRentCoreData(@Body JSONObject body);

    /**
     * k1 income card; returns InventoryVacantModel, like k1Focus.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/incomeAnalysis/k1/incomeNew")
    Observable<RetrofitResult<InventoryVacantModel>> income(@Body JSONObject body);

    /**
     * k1 focus card; shares InventoryVacantModel with income().
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/incomeAnalysis/k1/focus")
    Observable<RetrofitResult<InventoryVacantModel>> k1Focus(@Body JSONObject body);

    /**
     * Earnings-card path supplied at call time through the parameter eaid; parses
     * InventoryVacantModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<InventoryVacantModel>> kLineEarningsCard(@Url String eaid, @Body JSONObject body);

    /**
     * k1 target endpoint; parses KLineTargetModel rather than the card model.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/incomeAnalysis/k1/target")
    Observable<RetrofitResult<KLineTargetModel>> k1Target(@Body JSONObject body);

    /**
     * Runtime path and no body parameter; returns a SauronFilterModel of filter options.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<SauronFilterModel>> filter(@Url String action);
    /**
     * Runtime path plus a body; returns SigningIntoFunnelModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<SigningIntoFunnelModel>> requestSigningIntoFunnel(@Url String action,@Body JSONObject body);

    /**
     * The bus-mid-okr target/overview group starts here. The method names spell "resquest" as
     * written, and callers must use those names.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/growthTrend/item")
    Observable<RetrofitResult<GrowthTrendFilterModel>> resquestGrowthTrendFilter(@Body JSONObject body);
    /**
     * Returns the flywheel filter options (FlyWheelFilterModel) that go with resquestFlyWheel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/flywheel/item")
    Observable<RetrofitResult<FlyWheelFilterModel>> resquestFlyWheelFilter(@Body JSONObject body);
    /**
     * Returns flywheel data as FlyWheelModel from the flywheel/data path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/flywheel/data")
    Observable<RetrofitResult<FlyWheelModel>> resquestFlyWheel(@Body JSONObject body);
    /**
     * Returns GrowthTrendRouteModel from the growthTrend/tip path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/growthTrend/tip")
    Observable<RetrofitResult<GrowthTrendRouteModel>> resquestGrowthTrendRoute(@Body JSONObject body);

    /**
     * Returns the org overview as OverviewOrgModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/org")
    Observable<RetrofitResult<OverviewOrgModel>> overviewOrg(@Body JSONObject body);

    /**
     * Returns the keeper ranking as OverviewKeeperRankModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/keeperRank")
    Observable<RetrofitResult<OverviewKeeperRankModel>> overviewKeeperRank(@Body JSONObject body);

    /**
     * Returns the org ranking as commonlib's DynamicAdsorptionTableModel rather than a
     * management-specific model.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/orgRank")
    Observable<RetrofitResult<DynamicAdsorptionTableModel>> overviewOrgRank(@Body JSONObject body);

    /**
     * Returns OrgRankSearchInfoModel from the orgRankSearchInfo path, paired with overviewOrgRank.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/overview/orgRankSearchInfo")
    Observable<RetrofitResult<OrgRankSearchInfoModel>> overviewOrgRankFilter(@Body JSONObject body);

    /**
     * Same-level analysis parses ManagementAnalyseTable1, and lower-level analysis parses
     * ManagementAnalyseTable2. The two tables have separate model types.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/analysis/sameLevel")
    Observable<RetrofitResult<ManagementAnalyseTable1>> analysisSamelevel(@Body JSONObject body);

    /**
     * Lower-level analysis; see analysisSamelevel for its pair.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/analysis/lowerLevel")
    Observable<RetrofitResult<ManagementAnalyseTable2>> analysisLowerLevel(@Body JSONObject body);

    /**
     * The deepdive/management group starts here, with each path parsed into its own model type.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/management/business/result")
    Observable<RetrofitResult<InventoryVacantModel>> businessResult(@Body JSONObject body);

    /**
     * Returns StockStructureModel for the stock/structure path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/management/stock/structure")
    Observable<RetrofitResult<StockStructureModel>> stockStructure(@Body JSONObject body);

    /**
     * Returns DeepdiveIncomeResultModel for the income/result path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/management/income/result")
    Observable<RetrofitResult<DeepdiveIncomeResultModel>> deepdiveIncomeResult(@Body JSONObject body);

    /**
     * Returns ManagementCityModel, so this response can go through the same table handling as
     * table().
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/management/product")
    Observable<RetrofitResult<ManagementCityModel>> deepdiveManagementProduct(@Body JSONObject body);

    /**
     * Posts under the deepdive/market path and returns BuildingAnOverviewCardModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/deepdive/market/provide/resblockview")
    Observable<RetrofitResult<BuildingAnOverviewCardModel>> deepdiveResblockview(@Body JSONObject body);

    /**
     * Same SauronTransformFilterModel as analyseCondition, but this method sends a body.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/condition/conversion")
    Observable<RetrofitResult<SauronTransformFilterModel>> requestFilter(@Body JSONObject body);

    /**
     * Path supplied at call time; returns ProductFilterModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<ProductFilterModel>> productFilter(@Url String action, @Body JSONObject body);

    /**
     * Path supplied at call time; parses a JSON array into List<TrendFilterModel>.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<List<TrendFilterModel>>> trendFilter(@Url String action, @Body JSONObject body);

    /**
     * International number detail; returns ChartBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/international/number/detail/date")
    Observable<RetrofitResult<ChartBean>> requestInternationalNumberDetail(@Body JSONObject body);

    /**
     * International apartment trend; also returns ChartBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/international/zaldevex/apartment/trend")
    Observable<RetrofitResult<ChartBean>> requestInternationalTrend(@Body JSONObject body);

    /**
     * The bus-mid-okr target/home group starts here; returns HomeOperateModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/home/top")
    Observable<RetrofitResult<HomeOperateModel>> homeTopManageView(@Body JSONObject body);

    /**
     * Posts to orgRankNew and returns HomeRankTreeModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/home/orgRankNew")
    Observable<RetrofitResult<HomeRankTreeModel>> homeManageRankData(@Body JSONObject body);

    /**
     * Returns HomeRankSearchModel from home/orgRankSearchInfo, a different path from
     * overviewOrgRankFilter.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("bus-mid-okr/api/target/home/orgRankSearchInfo")
    Observable<RetrofitResult<HomeRankSearchModel>> homeManageRankTab(@Body JSONObject body);

    /**
     * Posts to the zo-mbs prefix and returns ManagementCityModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("zo-mbs/api/module/operateHomePerformanceCommission")
    Observable<RetrofitResult<ManagementCityModel>> operateHomePerformanceCommission(@Body JSONObject body);

    /**
     * Path supplied at call time; returns commonlib's CommonTableModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<CommonTableModel>> firstTable(@Url String action, @Body JSONObject body);

    /**
     * 获取组织概览
     *
     * @param body
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/")
    Observable<RetrofitResult<OrganizationAnalysisBean>> getOrganizationAnalysisData(@Body JSONObject body);

    /**
     * 获取组织各维度达成率数据
     *
     * @param body
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/")
    Observable<RetrofitResult<OrganizationReachBean>> getOrganizationReachData(@Body JSONObject body);

    /**
     * 获取签约的条件筛选信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/condition/opportunitRating")
    Observable<RetrofitResult<SauronFilterModel>> opportunitRating();

    /**
     * 获取出房的条件筛选信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/condition/physicalRating")
    Observable<RetrofitResult<SauronFilterModel>> physicalRating();

    /**
     * 获取生成率的条件筛选信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/hire/analyse/condition")
    Observable<RetrofitResult<SauronTransformFilterModel>> analyseCondition();

    /**
     * 获取生成率的概览信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/hire/analyse/overview")
    Observable<RetrofitResult<HouseCollectOverview>> getOverviewOfHouseCollect(@Body JSONObject body);

    /**
     * 执行生成率的筛选请求
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/hire/renewal/analysis/homePage")
    Observable<RetrofitResult<OwnerRenewalTargetManagementModle>> analysisHomePage(@Body JSONObject body);

    /**
     * Takes no body, like opportunitRating and physicalRating, and returns the same
     * SauronFilterModel.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/condition/productType")
    Observable<RetrofitResult<SauronFilterModel>> productType();

    /**
     * Returns NewRoomSigningModle, the model name spelled as written.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/increase/hire/homePageNew")
    Observable<RetrofitResult<NewRoomSigningModle>> hireHomePageNew(@Body JSONObject body);

    /**
     * Posts to the same path and parses the same type as searchResblockSuggest, so the two are
     * separate methods for one request. Changing the path on one does not change the other.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/resblock/suggest")
    Observable<RetrofitResult<ManagementSuggestListBean>> tableSearch(@Body JSONObject body);//统一搜索,获取下拉列表

    /**
     * Returns InventoryVacantModel from the increaseincome/analysis path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/incomeAnalysis/increaseincome/analysis")
    Observable<RetrofitResult<InventoryVacantModel>> analysis(@Body JSONObject body);

    /**
     * Returns KnIndicatorListModel from the kn/indicator/list path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/manger/kn/indicator/list")
    Observable<RetrofitResult<KnIndicatorListModel>> requestHomeDecorationData(@Body JSONObject body);//公装 签约管家指标数据

    /**
     * 资源条件筛选
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/common/condition")
    Observable<RetrofitResult<ManagementResblockConditionBean>> searchResblockCondition(@Body JSONObject body);

    /**
     * 资源下拉列表
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/resblock/suggest")
    Observable<RetrofitResult<ManagementSuggestListBean>> searchResblockSuggest(@Body JSONObject body);

    /**
     * 资源搜索历史
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/resblock/historyList")
    Observable<RetrofitResult<List<ManagementSearchHistoryItemBean>>> searchResblockHistoryList(@Body JSONObject body);

    /**
     * 资源搜索记录搜索
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/resblock/history")
    Observable<RetrofitResult<Object>> searchResblockHistory(@Body JSONObject body);

    /**
     * 资源搜索
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/resblock")
    Observable<RetrofitResult<ManagementResblockBean.ListBean>> searchResblock(@Body JSONObject body);

    /**
     * 清空资源搜索历史
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/resblock/delHistory")
    Observable<RetrofitResult<Object>> searchResblockDeleteHistory(@Body JSONObject body);
    /********** 房源搜索开始  *****************************************/

    /**
     * 房源条件筛选
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/room/condition")
    Observable<RetrofitResult<ManagementHouseConditionBean>> searchRoomCondition(@Body JSONObject body);

    /**
     * 房源下拉列表
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/room/suggest")
    Observable<RetrofitResult<ManagementSuggestListBean>> searchRoomSuggest(@Body JSONObject body);

    /**
     * 房源搜索历史
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/room/historyList")
    Observable<RetrofitResult<List<ManagementSearchHistoryItemBean>>> searchRoomHistoryList(@Body JSONObject body);

    /**
     * 房源搜索记录搜索
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/room/history")
    Observable<RetrofitResult<Object>> searchRoomHistory(@Body JSONObject body);

    /**
     * 房源搜索
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/room")
    Observable<RetrofitResult<ManagementSearchRoomBean>> searchRoom(@Body JSONObject body);

    /**
     * 清空房源搜索历史
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/room/delHistory")
    Observable<RetrofitResult<Object>> searchRoomDeleteHistory(@Body JSONObject body);

    /**
     * 房源搜索记录模糊搜索
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/search/room/fuzzyHistory")
    Observable<RetrofitResult<Object>> searchRoomFuzzyHistory(@Body JSONObject body);

    /********** 房源搜索结束   *****************************************/

    /********** 国际化新接口  开始**************************************/

    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/international/zaldevex/apartment/org/condition")
    Observable<RetrofitResult<List<OrgConditionItemBean>>> requestOrgConditionList(@Body JSONObject body);

    /********** 国际化新接口  结束**************************************/

}
