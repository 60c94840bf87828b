/*
 * Declares the Retrofit endpoints this module uses for block selection, opening calendars, move-in
 * building selection, running-the-block tasks, voice notes and the narrate screens. Each method is
 * a POST whose request fields travel in a fastjson JSONObject body instead of path or query
 * parameters. Each reply comes back as an RxJava Observable of RetrofitResult wrapping a bean from
 * the model or asc.model package, or a list of such beans. Callers build the JSONObject,
 * subscribe, and read the wrapped bean.
 */
package com.gallera.housekeeperbuilding.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAchieveBean;
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAkInfoBean;
import com.gallera.housekeeperbuilding.asc.model.AscNarrateOrderBean;
import com.gallera.housekeeperbuilding.asc.model.CommonUserBean;
import com.gallera.housekeeperbuilding.model.ApplyNewBlockBean;
import com.gallera.housekeeperbuilding.model.ApplyNewBlockSuccessBean;
import com.gallera.housekeeperbuilding.model.ApplyPaoPanProcessBean;
import com.gallera.housekeeperbuilding.model.AscShupanTaskBean;
import com.gallera.housekeeperbuilding.model.BuildApplyBean;
import com.gallera.housekeeperbuilding.model.BuildApplyListBean;
import com.gallera.housekeeperbuilding.model.BuildApplyStateListBean;
import com.gallera.housekeeperbuilding.model.BuildingLngLatBean;
import com.gallera.housekeeperbuilding.model.BuildingSelectKeepers;
import com.gallera.housekeeperbuilding.model.CheckCompletePaopanTabBean;
import com.gallera.housekeeperbuilding.model.CheckResblockBean;
import com.gallera.housekeeperbuilding.model.CompletePaoPanContentBean;
import com.gallera.housekeeperbuilding.model.MonitorBuildingListBean;
import com.gallera.housekeeperbuilding.model.MonitorSelectTimeBean;
import com.gallera.housekeeperbuilding.model.PaopanCancelReason;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskGuideBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskListBean;
import com.gallera.housekeeperbuilding.model.RecommendBuildingReason;
import com.gallera.housekeeperbuilding.model.RecommendNewBlockBean;
import com.gallera.housekeeperbuilding.model.RecordListBean;
import com.gallera.housekeeperbuilding.model.RecordLocationListBean;
import com.gallera.housekeeperbuilding.model.SelectBuildingOptionListBean;
import com.gallera.housekeeperbuilding.model.XiaoquDoorLngLatBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every endpoint here sends the same Domain-Name header value, so all of them share one host
 * setting, and every path begins with pallas-api/api. Because Retrofit returns these Observables
 * through an RxJava call adapter, no request goes out until something subscribes, and each new
 * subscription sends the request again. Endpoints that only change server state, such as submit,
 * save, delete, cancel and complete, are typed as RetrofitResult of Object, so callers can rely on
 * the wrapper alone and should not expect a typed payload. Several list endpoints, for example the
 * building outline and gate lookups, return RetrofitResult of List rather than a list bean.
 */
public interface HousekeeperBuildingApi {
    //开盘日历
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/list")
    Observable<RetrofitResult<BuildApplyListBean>> getKaiPanList(@Body JSONObject json);

    //开盘状态
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/getStatusList")
    Observable<RetrofitResult<BuildApplyStateListBean>> getKaiPanStatus(@Body JSONObject json);

    //申请详情
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/querySelectDetail")
    Observable<RetrofitResult<BuildApplyBean>> applyPaoPanDetail(@Body JSONObject json);

    //申请进程
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/queryApplyProcess")
    Observable<RetrofitResult<ApplyPaoPanProcessBean>> applyPaoPanProcess(@Body JSONObject json);

    // 拉取入住选楼任务
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/hire/grow/select/list")
    Observable<RetrofitResult<MonitorBuildingListBean>> ascSelectBuilding(@Body JSONObject json);

    // 查询入住选楼I房交付时间
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/hire/grow/select/date")
    Observable<RetrofitResult<List<MonitorSelectTimeBean>>> ascSelectBuildingTime(@Body JSONObject json);

    // 入住选楼
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/hire/grow/select/submit")
    Observable<RetrofitResult<Object>> ascSelectBuildingSubmit(@Body JSONObject json);

    // 编辑入住选楼状态
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/hire/grow//select/option")
    Observable<RetrofitResult<SelectBuildingOptionListBean>> ascSelectOptions(@Body JSONObject json);

    //叙事任务
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/res/narrate/resGrowNarrateTask")
    Observable<RetrofitResult<AscShupanTaskBean>> ascShupanTask(@Body JSONObject json);

    //校验院落数量
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/res/narrate/resResourceCheck")
    Observable<RetrofitResult<CheckResblockBean>> checkBuildingRes(@Body JSONObject json);

    //提交院落申请
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/applyNewResblock")
    Observable<RetrofitResult<ApplyNewBlockBean>> applyNewBlock(@Body JSONObject json);

    //提交院落申请-中间状态
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/saveApplyFeedBack")
    Observable<RetrofitResult<ApplyNewBlockSuccessBean>> applyNewBlockSave(@Body JSONObject json);

    //提交院落申请-推它最多列表
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/recommend/list")
    Observable<RetrofitResult<RecommendNewBlockBean>> applyNewBlockRecommendList(@Body JSONObject json);

    //提交院落申请-其它可选列表
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/nonFocus/list")
    Observable<RetrofitResult<RecommendNewBlockBean>> applyNewBlockOtherList(@Body JSONObject json);

    //提交院落申请-人力资质
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/queryEmpList")
    Observable<RetrofitResult<BuildingSelectKeepers>> applyNewBlockKeepers(@Body JSONObject json);

    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/select/queryExplainText")
    Observable<RetrofitResult<RecommendBuildingReason>> recommendBuildingReason();

    // 获取院落的经纬度和形状
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/resblockBuilding")
    Observable<RetrofitResult<List<BuildingLngLatBean>>> getBuildingLatLng(@Body JSONObject json);

    // 获取院落门的经纬度
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/resblockGate")
    Observable<RetrofitResult<List<XiaoquDoorLngLatBean>>> getEntrance(@Body JSONObject json);

    //获取跑盘研究项清单
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/category")
    Observable<RetrofitResult<PaopanTaskGuideBean>> getPaopanTaskGuide(@Body JSONObject json);

    //获取跑盘任务列表
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/list")
    Observable<RetrofitResult<PaopanTaskListBean>> getPaopanTaskList(@Body JSONObject json);

    //获取跑盘详细数据
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/queryResbRunDetail")
    Observable<RetrofitResult<PaopanTaskDetailBean>> getPaopanTaskDetail(@Body JSONObject json);

    //保存跑盘页数据
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/saveResbRunDetail")
    Observable<RetrofitResult<Object>> savePaopanTab(@Body JSONObject json);

    // 跑盘页检查
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/checkResbRunDetail")
    Observable<RetrofitResult<CheckCompletePaopanTabBean>> checkCompletePaopanTab(@Body JSONObject json);

    // 录音列表
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/notePage")
    Observable<RetrofitResult<RecordListBean>> recordList(@Body JSONObject json);

    // 录音定位列表
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/addNotePage")
    Observable<RetrofitResult<RecordLocationListBean>> recordLocation(@Body JSONObject json);

    // 录音保存
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/addNote")
    Observable<RetrofitResult<Object>> recordSave(@Body JSONObject json);

    // 录音删除
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/deleteNote")
    Observable<RetrofitResult<Object>> recordDelete(@Body JSONObject json);

    // 取消跑盘
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/cancelRunResb")
    Observable<RetrofitResult<Object>> cancelPaoPan(@Body JSONObject json);

    // 查询取消原因
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/queryCancelRunReason")
    Observable<RetrofitResult<PaopanCancelReason>> cancelPaoPanReason();

    // 完成跑盘
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/completeRun")
    Observable<RetrofitResult<Object>> completePaoPan(@Body JSONObject json);

    // 完成跑盘页面内容
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/completeRunPage")
    Observable<RetrofitResult<CompletePaoPanContentBean>> completePaoPanContent(@Body JSONObject json);

    // 通用人接口
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/common/user")
    Observable<RetrofitResult<List<CommonUserBean>>> commonUser(@Body JSONObject json);

    /**
     * First of three endpoints under resb/ak that share one shape: a JSONObject body in, a typed
     * bean from the asc.model package out. This one posts to resb/ak/info and the result is
     * AscNarrateAkInfoBean. Like the others, the exact body keys are decided by the caller that
     * builds the JSONObject, not by this interface.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/ak/info")
    Observable<RetrofitResult<AscNarrateAkInfoBean>> akInfo(@Body JSONObject json);

    /**
     * Posts to resb/ak/order with the caller's JSONObject and wraps the reply as
     * AscNarrateOrderBean. It shares its header and body style with the info and achieve calls, so
     * the three can be sent on separate subscriptions in any order the screen needs.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/ak/order")
    Observable<RetrofitResult<AscNarrateOrderBean>> akOrder(@Body JSONObject json);

    /**
     * Posts to resb/ak/achieve and wraps the reply as AscNarrateAchieveBean. As with every method
     * here, a failed HTTP call or a conversion error reaches the subscriber's error path rather
     * than arriving as a RetrofitResult.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/ak/achieve")
    Observable<RetrofitResult<AscNarrateAchieveBean>> akAchieve(@Body JSONObject json);

}
