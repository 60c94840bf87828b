/*
 * Declares the Retrofit service for the housing audit module: pending-order reminders and
 * reassignment, the smart video and script editor, invite-evaluation lists, house audit details
 * and submission, and content-optimization tasks. Every method posts a fastjson JSONObject as the
 * request body and returns an RxJava Observable of RetrofitResult wrapping a response bean or a
 * list of beans. Every method sends the same Domain-Name header value. The paths are relative, so
 * the host comes from how the Retrofit client is built. Callers build each body themselves, and no
 * field names are checked here.
 */
package com.gallera.housingaudit.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housingaudit.audit.bean.HouseLayoutBean;
import com.gallera.housingaudit.audit.bean.NewCollectListBean;
import com.gallera.housingaudit.audit.bean.NewCollectTabBean;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoDetailBean;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoOptimizationBean;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskBean;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskDetailBean;
import com.gallera.housingaudit.content_info_optimization.bean.HouseLayoutTaskDetailBean;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicTaskBean;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHeaderBean;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHistoryBean;
import com.gallera.housingaudit.content_info_optimization.bean.VrTaskDetailBean;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;
import com.gallera.housingaudit.evaluate.bean.InviteEvaBean;
import com.gallera.housingaudit.evaluate.bean.InviteEvaluateGuideBean;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoHeaderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime. With the RxJava adapter each Observable is
 * cold, so a request is sent only when it is subscribed to, and again on each new subscription.
 */
public interface AuditApi {

    /**
     * The payload is typed as Object, so callers get no typed data back, only the RetrofitResult
     * wrapper.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/ctt/todo/new/reminder")
    Observable<RetrofitResult<Object>> askOrder(@Body JSONObject body);

    /**
     * 获取tab和数量
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/ctt/todo/new/dashboard/list/count")
    Observable<RetrofitResult<List<NewCollectTabBean>>> getNewCollectTab(@Body JSONObject body);

    /**
     * 获取内容列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/ctt/todo/new/dashboard/list")
    Observable<RetrofitResult<List<NewCollectListBean>>> getNewCollectList(@Body JSONObject body);

    /**
     * 转单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/ctt/todo/new/reassign")
    Observable<RetrofitResult<Object>> moveOrder(@Body JSONObject body);

    /**
     * Returns one SmartVideoHeaderBean rather than a list, unlike the smart video endpoints that
     * follow.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/propagate")
    Observable<RetrofitResult<SmartVideoHeaderBean>> getHeaderAd(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/fragment")
    Observable<RetrofitResult<List<SmartVideoBean>>> getSmartVideoList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/script")
    Observable<RetrofitResult<List<SmartScriptBean>>> getSmartScriptList(@Body JSONObject body);

    /**
     * The acoustics and music endpoints share the SmartVideoBgmBean type, so both lists parse into
     * the same bean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/acoustics")
    Observable<RetrofitResult<List<SmartVideoBgmBean>>> getSmartVideoAudioList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/music")
    Observable<RetrofitResult<List<SmartVideoBgmBean>>> getSmartVideoBgmList(@Body JSONObject body);

    /**
     * Shares its path with markFragment. The two methods differ only in how the response is typed:
     * EvaluateVideo here and untyped Object there.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/fragment/mark")
    Observable<RetrofitResult<EvaluateVideo>> getVideoUrl(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/fragment/mark")
    Observable<RetrofitResult<Object>> markFragment(@Body JSONObject body);

    /**
     * Declared with a RetrofitResult that has no type argument, so the compiler gives callers no
     * type for its data.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/upload")
    Observable<RetrofitResult> uploadAllVideo(@Body JSONObject body);

    /**
     * Saves the fragment list, while saveSmartScript saves the script. Both return untyped Object
     * data.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/fragment/save")
    Observable<RetrofitResult<Object>> saveSmartVideoList(@Body JSONObject body);


    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/script/save")
    Observable<RetrofitResult<Object>> saveSmartScript(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/fragment/delete")
    Observable<RetrofitResult<Object>> deleteFragment(@Body JSONObject body);

    /**
     * Returns a single SmartVideoBean rather than the list returned by getSmartVideoList.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/api/video/smart/video/fragment/refresh")
    Observable<RetrofitResult<SmartVideoBean>> refreshVideoContent(@Body JSONObject body);


    //邀请评价部分
    /**
     * 查询引导页接口
     */
    @Headers("Domain-Name: zaldevex")
    @POST("evaluatebiz/evaluate/query/scene/toolBox")
    Observable<RetrofitResult<List<InviteEvaluateGuideBean>>> getInviteEvaHeadList(@Body JSONObject body);

    /**
     * 邀请评价列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("evaluatebiz/evaluate/order/pageQueryByUser")
    Observable<RetrofitResult<InviteEvaBean>> getInviteEvaList(@Body JSONObject body);

    /**
     * Posts to the same order/audit path as getHouseLayoutAudit. Which method is called decides
     * whether the response parses as VideoAuditBean or HouseLayoutBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/house/ctt/v1/order/audit")
    Observable<RetrofitResult<VideoAuditBean>> getAuditDetail(@Body JSONObject body);

    /**
     * Submits to the submitAudit path of the same order service that getAuditDetail reads from.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/house/ctt/v1/order/submitAudit")
    Observable<RetrofitResult<Object>> submitVrAudit(@Body JSONObject body);

    /**
     * 户型审核信息
     *
     * @param body 传参体
     * @return 请求结果
     */
    @Headers("Domain-Name: zaldevex")
    @POST("cqss/house/ctt/v1/order/audit")
    Observable<RetrofitResult<HouseLayoutBean>> getHouseLayoutAudit(@Body JSONObject body);

    /**
     * The content-optimization task endpoints from here to the end live under the mediainfo
     * service path rather than cqss.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/tasks")
    Observable<RetrofitResult<ContentInfoOptimizationBean>> getContentInfoList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/process/flow")
    Observable<RetrofitResult<ContentInfoDetailBean>> getContentInfoDetail(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/houseList")
    Observable<RetrofitResult<List<ContentInfoTaskBean>>> getContentInfoTaskList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/sourceList")
    Observable<RetrofitResult<List<ContentInfoTaskDetailBean>>> getContentInfoTaskDetail(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/detail/layout")
    Observable<RetrofitResult<HouseLayoutTaskDetailBean>> getHouseLayoutTaskDetail(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/detail/pic")
    Observable<RetrofitResult<HousePicTaskBean>> getPicTask(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/log")
    Observable<RetrofitResult<List<TaskHistoryBean>>> getTaskHistory(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/detail/head")
    Observable<RetrofitResult<TaskHeaderBean>> getTaskHeader(@Body JSONObject body);

    /**
     * Posts to the approval cancel task path. Like commitTask, it returns a RetrofitResult with no
     * type argument.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/approval/cancel/task")
    Observable<RetrofitResult> commitContentTask(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/create")
    Observable<RetrofitResult> commitTask(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/task/detail/vr")
    Observable<RetrofitResult<VrTaskDetailBean>> getVrTaskDetail(@Body JSONObject body);
}
