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

import io.a.ab;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ScheduleApi {
    /**
     * 获取topTab
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/page/route")
    ab<RetrofitResult<ScheduleTopTabBean>> scheduleTopTab(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/homePage/filters")
    ab<RetrofitResult<TeamFiltersBean>> scheduleTeamFilters(@Body JSONObject requestJson);

    /**
     * 获取团队日程表头及表体数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/detail/data")
    ab<RetrofitResult<TeamTableBean>> queryTeamScheduleStatDataDetail(@Body JSONObject requestBody);

    /**
     * 获取团队人力表格数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/schedule3/data")
    ab<RetrofitResult<TeamScheduleTableItemBean>> scheduleTeamQueryTeamBizDataInfo(@Body JSONObject requestJson);

    /**
     * 获取团队人力表格栏
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/schedule3/title")
    ab<RetrofitResult<TeamScheduleTableListBean>> scheduleTeamQueryTeamFrame(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项状态
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/status")
    ab<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamStatus(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项职能
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/role")
    ab<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamRole(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项日期
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/date")
    ab<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamTimeOverDate(@Body JSONObject requestJson);

    /**
     * 查询团队筛选项类型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/category")
    ab<RetrofitResult<ScheduleTypeListBean>> scheduleTeamType(@Body JSONObject requestJson);

    /**
     * 获取团队日程信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/list")
    ab<RetrofitResult<WorkerScheduleBean>> getWorkerSchedule(@Body JSONObject requestJson);

    /**
     * 获取团队待办列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/todo/list")
    ab<RetrofitResult<WorkerScheduleBean>> scheduleTeamList(@Body JSONObject requestJson);

    /**
     * 获取指标分析信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/targets")
    ab<RetrofitResult<RankTargetsBean>> rankTargets(@Body JSONObject requestJson);

    /**
     * 【词典】查询全部类目
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/queryAllCollectionCategory")
    ab<RetrofitResult<List<QueryAllTopCategoryModel>>> scheduleTeamQueryAllCategory(@Body JSONObject requestJson);

    /**
     * 获取排行表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/subordinate")
    ab<RetrofitResult<DynamicAdsorptionTableModel>> rankTable(@Body JSONObject requestJson);

    /**
     * 获取排行筛选
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/page/filters")
    ab<RetrofitResult<RankListFilterBean>> rankPageFilters(@Body JSONObject requestJson);

    /**
     * 获取排行列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/page/list")
    ab<RetrofitResult<RankListBean>> rankPageList(@Body JSONObject requestJson);

    /**
     * 获取团队人员权限
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryTeamScheduleRoleLevelAndTips")
    ab<RetrofitResult<QueryTeamScheduleRoleLevelAndTipsModel>> queryUserRoleLevel(@Body JSONObject requestJson);

    /**
     * 获取筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/filters")
    ab<RetrofitResult<RankFiltersBean>> rankFilters(@Body JSONObject requestJson);

    /**
     * 获取指标
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/my/targets")
    ab<RetrofitResult<RankTargetsBean>> rankMyTargets(@Body JSONObject requestJson);

    /**
     * 一键催办
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/order/urgeAll")
    ab<RetrofitResult<Object>> urgeToDoOneKey(@Body JSONObject requestJson);

    /**
     * 获取团队日程筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/queryTeam/detail/filters")
    ab<RetrofitResult<QueryTeamDetailFilters>> scheduleQueryTeamDetailFilters(@Body JSONObject requestJson);

    /**
     * 我的排行筛选
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/rank/my/filters")
    ab<RetrofitResult<RankFiltersBean>> rankMyFilters(@Body JSONObject requestJson);

    /**
     * 获取日程筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/v3/team/condition/enums")
    ab<RetrofitResult<List<ScheduleTeamOptionBean>>> scheduleTeamOption(@Body JSONObject requestJson);

    /**
     * 获取工作台订单列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/order/list")
    ab<RetrofitResult<ScheduleAllBean>> getAllTrip(@Body JSONObject requestJson);

    /**
     * 获取所有类型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/oneCategory")
    ab<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getTripTypeFilter(@Body JSONObject requestJson);

    /**
     * 获取所有事务类型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/categoryList")
    ab<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getTripAllType(@Body JSONObject requestJson);

    /**
     * 判断该事务是否可点击
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/zo/handle/check")
    ab<RetrofitResult<IsCanClickBean>> checkIsCanClick(@Body JSONObject requestJson);

    /**
     * 获取重要行程信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/getImportantScheduleList")
    ab<RetrofitResult<List<TripImportantBean>>> getImportantTrip(@Body JSONObject requestJson);

    /**
     * 获取九宫格数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/queryMonthCalendarDetail")
    ab<RetrofitResult<TripNineListBean>> getScheduleCalendar(@Body JSONObject requestJson);

    /**
     * 获取所有状态
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/status/list")
    ab<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getTripAllState();

    /**
     * 获取状态筛选项
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/status")
    ab<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getWorksState();

    /**
     * 获取所有行程数量
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/getScheduleNum")
    ab<RetrofitResult<TripNumBean>> getTripNumData(@Body JSONObject requestJson);

    /**
     * 关闭重要行程
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/closeSchedule")
    ab<RetrofitResult<Object>> finishImportantTrip(@Body JSONObject requestJson);

    /**
     * 获取所有组织架构
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/todo/manager/filter/organization")
    ab<RetrofitResult<List<ScheduleCategoryAndStateBean>>> getAllOrganization(@Body JSONObject requestJson);
    /**
     * 获取全部主题日
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/theme/getThemeDays")
    ab<RetrofitResult<List<ThemeDayBean>>> getThemeDays(@Body JSONObject requestJson);

    /**
     * 获取分组指标数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryGroupMetricDataV2")
    ab<RetrofitResult<GroupDataBean>> getGroupData(@Body JSONObject requestJson);

}
