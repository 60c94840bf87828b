/*
 * Retrofit service for the schedule, team, ranking and to-do order screens. Every method is a POST
 * whose body, where present, is a fastjson JSONObject. Each returns an RxJava Observable that
 * yields the server reply wrapped in RetrofitResult around a model type. Every endpoint carries
 * the same Domain-Name header value, zaldevex. getTripAllState and getWorksState declare no body
 * parameter, so they send no JSON content. Retrofit makes the calls when the interface is turned
 * into an instance, and an Observable from its RxJava adapter does not send the request until it
 * is subscribed.
 */
package com.gallera.housekeeperschedule.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.model.DynamicAdsorptionTableModel;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperschedule.model.GroupDataBean;
import com.gallera.housekeeperschedule.model.IsCanClickBean;
import com.gallera.housekeeperschedule.model.QueryAllTopCategoryModel;
import com.gallera.housekeeperschedule.model.QueryTeamDetailFilters;
import com.gallera.housekeeperschedule.model.QueryTeamScheduleRoleLevelAndTipsModel;
import com.gallera.housekeeperschedule.model.RankFiltersBean;
import com.gallera.housekeeperschedule.model.RankListBean;
import com.gallera.housekeeperschedule.model.RankListFilterBean;
import com.gallera.housekeeperschedule.model.RankTargetsBean;
import com.gallera.housekeeperschedule.model.ScheduleAllBean;
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean;
import com.gallera.housekeeperschedule.model.ScheduleTeamOptionBean;
import com.gallera.housekeeperschedule.model.ScheduleTopTabBean;
import com.gallera.housekeeperschedule.model.ScheduleTypeListBean;
import com.gallera.housekeeperschedule.model.TeamFiltersBean;
import com.gallera.housekeeperschedule.model.TeamScheduleTableItemBean;
import com.gallera.housekeeperschedule.model.TeamScheduleTableListBean;
import com.gallera.housekeeperschedule.model.TeamTableBean;
import com.gallera.housekeeperschedule.model.ThemeDayBean;
import com.gallera.housekeeperschedule.model.TripImportantBean;
import com.gallera.housekeeperschedule.model.TripNineListBean;
import com.gallera.housekeeperschedule.model.TripNumBean;
import com.gallera.housekeeperschedule.model.WorkerScheduleBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Several endpoints share a model, so one parser or adapter can serve them all. rankTargets and
 * rankMyTargets both return RankTargetsBean, and rankFilters and rankMyFilters both return
 * RankFiltersBean. getWorkerSchedule and scheduleTeamList both return WorkerScheduleBean. The
 * status, role, date and enums condition calls all return a list of ScheduleTeamOptionBean.
 * urgeToDoOneKey and finishImportantTrip use Object as the data type, so only the RetrofitResult
 * wrapper matters to callers. queryTeamScheduleStatDataDetail posts to the v3 detail path but
 * yields the same TeamTableBean as the same-named method in TeamScheduleApi.
 */
public interface ScheduleApi {
    /**
     * 获取topTab
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/page/route")
    Observable<RetrofitResult<ScheduleTopTabBean>> scheduleTopTab(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/homePage/filters")
    Observable<RetrofitResult<TeamFiltersBean>> scheduleTeamFilters(@Body JSONObject requestJson);

    /**
     * 获取团队日程表头及表体数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/detail/data")
    Observable<RetrofitResult<TeamTableBean>> queryTeamScheduleStatDataDetail(@Body JSONObject requestBody);

    /**
     * 获取团队人力表格数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/schedule3/data")
    Observable<RetrofitResult<TeamScheduleTableItemBean>> scheduleTeamQueryTeamBizDataInfo(@Body JSONObject requestJson);

    /**
     * 获取团队人力表格栏
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/schedule3/title")
    Observable<RetrofitResult<TeamScheduleTableListBean>> scheduleTeamQueryTeamFrame(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项状态
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/status")
    Observable<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamStatus(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项职能
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/role")
    Observable<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamRole(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项日期
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/date")
    Observable<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamTimeOverDate(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项类型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/category")
    Observable<RetrofitResult<ScheduleTypeListBean>> scheduleTeamType(@Body JSONObject requestJson);

    /**
     * 获取团队日程信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/list")
    Observable<RetrofitResult<WorkerScheduleBean>> getWorkerSchedule(@Body JSONObject requestJson);

    /**
     * 获取团队待办列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/todo/list")
    Observable<RetrofitResult<WorkerScheduleBean>> scheduleTeamList(@Body JSONObject requestJson);

    /**
     * 获取指标分析信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/targets")
    Observable<RetrofitResult<RankTargetsBean>> rankTargets(@Body JSONObject requestJson);

    /**
     * 【词典】查询全部类目
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/queryAllCollectionCategory")
    Observable<RetrofitResult<List<QueryAllTopCategoryModel>>> scheduleTeamQueryAllCategory(@Body JSONObject requestJson);

    /**
     * 获取排行表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/subordinate")
    Observable<RetrofitResult<DynamicAdsorptionTableModel>> rankTable(@Body JSONObject requestJson);

    /**
     * 获取排行筛选
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/page/filters")
    Observable<RetrofitResult<RankListFilterBean>> rankPageFilters(@Body JSONObject requestJson);

    /**
     * 获取排行列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/page/list")
    Observable<RetrofitResult<RankListBean>> rankPageList(@Body JSONObject requestJson);

    /**
     * 获取团队人员权限
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryTeamScheduleRoleLevelAndTips")
    Observable<RetrofitResult<QueryTeamScheduleRoleLevelAndTipsModel>> queryUserRoleLevel(@Body JSONObject requestJson);

    /**
     * 获取筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/filters")
    Observable<RetrofitResult<RankFiltersBean>> rankFilters(@Body JSONObject requestJson);

    /**
     * 获取指标
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/my/targets")
    Observable<RetrofitResult<RankTargetsBean>> rankMyTargets(@Body JSONObject requestJson);

    /**
     * 一键催办
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/order/urgeAll")
    Observable<RetrofitResult<Object>> urgeToDoOneKey(@Body JSONObject requestJson);

    /**
     * 获取团队日程筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/detail/filters")
    Observable<RetrofitResult<QueryTeamDetailFilters>> scheduleQueryTeamDetailFilters(@Body JSONObject requestJson);

    /**
     * 我的排行筛选
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/my/filters")
    Observable<RetrofitResult<RankFiltersBean>> rankMyFilters(@Body JSONObject requestJson);

    /**
     * 获取日程筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/enums")
    Observable<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamOption(@Body JSONObject requestJson);

    /**
     * 获取工作台订单列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/order/list")
    Observable<RetrofitResult<ScheduleAllBean>> getAllTrip(@Body JSONObject requestJson);

    /**
     * 获取所有类型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/oneCategory")
    Observable<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getTripTypeFilter(@Body JSONObject requestJson);

    /**
     * 获取所有事务类型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/categoryList")
    Observable<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getTripAllType(@Body JSONObject requestJson);

    /**
     * 判断该事务是否可点击
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/zo/handle/check")
    Observable<RetrofitResult<IsCanClickBean>> checkIsCanClick(@Body JSONObject requestJson);

    /**
     * 获取重要行程信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/getImportantScheduleList")
    Observable<RetrofitResult<List<TripImportantBean>>> getImportantTrip(@Body JSONObject requestJson);

    /**
     * 获取九宫格数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/queryMonthCalendarDetail")
    Observable<RetrofitResult<TripNineListBean>> getScheduleCalendar(@Body JSONObject requestJson);

    /**
     * 获取所有状态
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/status/list")
    Observable<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getTripAllState();

    /**
     * 获取状态筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/status")
    Observable<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getWorksState();

    /**
     * 获取所有行程数量
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/getScheduleNum")
    Observable<RetrofitResult<TripNumBean>> getTripNumData(@Body JSONObject requestJson);

    /**
     * 关闭重要行程
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/closeSchedule")
    Observable<RetrofitResult<Object>> finishImportantTrip(@Body JSONObject requestJson);

    /**
     * 获取所有组织架构
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/organization")
    Observable<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getAllOrganization(@Body JSONObject requestJson);
    /**
     * 获取全部主题日
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/theme/getThemeDays")
    Observable<RetrofitResult<List<ThemeDayBean>>> getThemeDays(@Body JSONObject requestJson);

    /**
     * 获取分组指标数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryGroupMetricDataV2")
    Observable<RetrofitResult<GroupDataBean>> getGroupData(@Body JSONObject requestJson);

}
