/*
 * Deprecated Retrofit service for older team schedule statistics and category endpoints. It
 * follows the same pattern as ScheduleApi: POST with a fastjson JSONObject body, the zaldevex
 * Domain-Name header, and an Observable of RetrofitResult.
 */
package com.gallera.housekeeperschedule.teamapi;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperschedule.model.QueryAllTopCategoryModel;
import com.gallera.housekeeperschedule.model.QueryTeamBizDataDetailModel;
import com.gallera.housekeeperschedule.model.QueryTeamScheduleStatModel;
import com.gallera.housekeeperschedule.model.QueryTeamTimeOutScheduleCountModel;
import com.gallera.housekeeperschedule.model.TeamTableBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@Deprecated
public interface TeamScheduleApi {
    /**
     * Data arrives as a list of lists of QueryTeamScheduleStatModel, so callers unwrap two levels.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryTeamScheduleStatDataNew")
    Observable<RetrofitResult<List<List<QueryTeamScheduleStatModel>>>> queryTeamScheduleStatData(@Body JSONObject requestBody);

    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryTeamTimeOutScheduleCount")
    Observable<RetrofitResult<QueryTeamTimeOutScheduleCountModel>> queryTeamTimeOutScheduleCount(@Body JSONObject bodyParam);

    /**
     * Returns a flat list of QueryTeamBizDataDetailModel rather than a single object.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryTeamBizDataDetail")
    Observable<RetrofitResult<List<QueryTeamBizDataDetailModel>>> queryTeamBizDataDetail(@Body JSONObject requestBody);

    /**
     * Posts to queryAllTopCategory, while ScheduleApi reads the same QueryAllTopCategoryModel list
     * from queryAllCollectionCategory.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/queryAllTopCategory")
    Observable<RetrofitResult<List<QueryAllTopCategoryModel>>> requestQueryAllTopCategory(@Body JSONObject requestJson);

    /**
     * 获取团队表格数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("calendar/schedule/team/queryTeamScheduleStatDataDetail")
    Observable<RetrofitResult<TeamTableBean>> queryTeamScheduleStatDataDetail(@Body JSONObject requestBody);

}
