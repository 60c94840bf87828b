/*
 * Declares the hire module's remote endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime from the annotations, so there is no request logic here, only the
 * path, headers, parameter style and response type of each call. Every method returns an RxJava
 * Observable. With the standard RxJava call adapter the request is only sent when something
 * subscribes, and HTTP error codes and network failures reach the subscriber through onError
 * rather than as a value. The calls share no state with each other, and any order between them,
 * such as querying before saving, is set by the callers.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectHistoryForecast;
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectTodayForecast;
import com.gallera.housekeeperhire.model.AchievementModel;
import com.gallera.housekeeperhire.model.ApplyQrcodeUrlResultModel;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.BusoppConversionRateModel;
import com.gallera.housekeeperhire.model.BusoppRemarkOptionModel;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.FollowRecord;
import com.gallera.housekeeperhire.model.GetKeeperInfoById;
import com.gallera.housekeeperhire.model.GoodHouseSurveyOrderInfoBean;
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel;
import com.gallera.housekeeperhire.model.InvitationLetterInfoModel;
import com.gallera.housekeeperhire.model.KeepInfos;
import com.gallera.housekeeperhire.model.KeeperForecast;
import com.gallera.housekeeperhire.model.KeeperStageStatisticsInfo;
import com.gallera.housekeeperhire.model.NewComplexNoticeModel;
import com.gallera.housekeeperhire.model.NewGetResblockByEmpOrBusiGroup;
import com.gallera.housekeeperhire.model.NewSignRecentCallBean;
import com.gallera.housekeeperhire.model.PropertiesForSaleNoticeModel;
import com.gallera.housekeeperhire.model.RecommendAppPosterInfo;
import com.gallera.housekeeperhire.model.RentMonthModel;
import com.gallera.housekeeperhire.model.RentPlanModel;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.ResponseFlowNodes;
import com.gallera.housekeeperhire.model.ResponseFlowProgress;
import com.gallera.housekeeperhire.model.ResponsePreviewRentPlan;
import com.gallera.housekeeperhire.model.RoleInfoModel;
import com.gallera.housekeeperhire.model.SaveInvitationInfoResponse;
import com.gallera.housekeeperhire.model.SchemeReviewDetailInfo;
import com.gallera.housekeeperhire.model.SchemeReviewInfoModel;
import com.gallera.housekeeperhire.model.ServiceFeeDiscountModel;
import com.gallera.housekeeperhire.model.ShareWeatherModel;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.prirevio.PrirevioBusoppModel;
import com.gallera.housekeeperhire.model.busoppdetail.OwnerChatInfo;
import com.gallera.housekeeperhire.model.checkreason.QuestionItemModel;
import com.gallera.housekeeperhire.model.deliverymanagement.CheckOwnerDeliveryBean;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryPictureInfoBean;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryTipsBean;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;
import com.gallera.housekeeperhire.model.gainlevel.ApproveInfoBean;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelRecordInfo;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailNewBean;
import com.gallera.housekeeperhire.model.lookrecords.KeeperRatingInfoModel;
import com.gallera.housekeeperhire.model.measureconfiguration.CheckCanSubmitQuotaOrderResultModel;
import com.gallera.housekeeperhire.model.measureconfiguration.ProductVersionModel;
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteResultModel;
import com.gallera.housekeeperhire.model.shengxinbao.SendToOwnerInfo;
import com.gallera.housekeeperhire.model.shengxinbao.ShengXinBaoInfo;
import com.gallera.housekeeperhire.model.storevisitrecord.BusoppStoreVisitRecordInfo;
import com.gallera.housekeeperhire.model.storevisitrecord.ResponseClerkList;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreAppointInfo;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreHouseInfo;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreRecordInfo;
import com.gallera.housekeeperhire.model.storevisitrecord.SuperStoreInfo;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;
import com.gallera.housekeeperhire.view.table.GradeCompleteModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for the hire module, every call a POST. Two calling styles sit side by side and
 * are not interchangeable. Most methods send a JSONObject as the request body and get a
 * RetrofitResult back. The methods marked FormUrlEncoded instead send a HashMap<String, String> as
 * form fields and get an OldNetResult back, so callers must unwrap the two result types
 * differently. Retrofit rejects FieldMap on a method without FormUrlEncoded. It also rejects a
 * null key or a null value in the map, so every form parameter must be a non-null string. Three
 * Domain-Name header values occur here: zaldevex, crm and busopp. A new method should copy the
 * header of the endpoint family it belongs to. Paths carry no leading slash, so Retrofit resolves
 * them relative to the base URL. Some start with yz-radar/ and some do not, and each path must be
 * kept exactly as the server expects it.
 */
public interface HireApi {
    //最近通话
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/follow/abnum/getRecentCall")
    Observable<RetrofitResult<NewSignRecentCallBean>> getRecentCall(@Body JSONObject body);

    /**
     * Takes the same JSONObject body style as the calls around it. The keys inside the body are
     * not checked here, so a missing or misspelled key only shows up in the server's reply. The
     * response is deserialized into NewGetResblockByEmpOrBusiGroup because Retrofit reads the
     * generic return type through reflection. Changing that type argument therefore changes what
     * the converter builds, even though the call site still compiles.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/resblock/getResblockByEmpOrBusiGroup")
    Observable<RetrofitResult<NewGetResblockByEmpOrBusiGroup>> getResblockByEmpOrBusiGroup(@Body JSONObject body);

    //商机转化漏斗
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/report/busConvertFunnel")
    Observable<RetrofitResult<BusoppConversionRateModel>> busConvertFunnelCollect(@Body JSONObject body);

    /**
     * The method name does not match the path segment getKeeperByAndSourceType, so a search for
     * the endpoint by method name will not find the path. The declared payload is the concrete
     * ArrayList of the nested type KeepInfos.keeperModel, and the converter builds exactly that
     * type. Widening it to List or renaming the nested class changes what callers get back, even
     * though both would still compile.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/getKeeperByAndSourceType")
    Observable<RetrofitResult<ArrayList<KeepInfos.keeperModel>>> findKeeperInfo(@Body JSONObject body);

    // 确认打卡
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/clockConfirm")
    Observable<RetrofitResult<Object>> clockStatusUpdate(@Body JSONObject body);

    // 配置详情查询
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/configure/detail/query")
    Observable<RetrofitResult<ConfigurationModel>> queryConfig(@Body JSONObject body);

    // 配置详情保存
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/configure/detail/save")
    Observable<RetrofitResult<ConfigSaveModel>> saveConfig(@Body JSONObject body);

    /**
     * Returns the same List<FollowRecord.Data> payload as queryClewTrackByClewId just below, but
     * wrapped in OldNetResult and sent as form fields under the crm header, with a path that has
     * no yz-radar prefix. Code that shows follow records from both endpoints therefore needs two
     * unwrapping paths for one list type. Each map entry becomes one form field, so all values
     * must be converted to strings before the call.
     */
    @Headers("Domain-Name: crm")
    @FormUrlEncoded
    @POST("busopp/queryTrackListByKeeper")
    Observable<OldNetResult<List<FollowRecord.Data>>> queryTrackListByKeeper(@FieldMap HashMap<String, String> params);

    //根据线索查询跟进记录
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/clew/new/v1/queryClewTrackByClewId")
    Observable<RetrofitResult<List<FollowRecord.Data>>> queryClewTrackByClewId(@Body JSONObject body);

    //获取当前员工角色信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/keeper/isSuperAuthority")
    Observable<RetrofitResult<RoleInfoModel>> getRoleInfo(@Body JSONObject body);

    /**
     * The path segments are matched by the server exactly as written, including backfolw and
     * cydetec. Renaming them to look tidier would break the request.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/data/backfolw/cydetec/queryBusList")
    Observable<RetrofitResult<PrirevioBusoppModel>> queryPrirevioBusList(@Body JSONObject body);

    //查询样板间已签约房源
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/signedHouse/query")
    Observable<RetrofitResult<com.gallera.housekeeperhire.busopp.lookrecords.data.StandardSign>> querySampleRoomSigned(@Body JSONObject body);

    //保存样板间带看记录
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/takeRecord/save")
    Observable<RetrofitResult> saveSampleRoomRecord(@Body JSONObject body);

    //查询样板间带看记录
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/takeRecord/query")
    Observable<RetrofitResult<com.gallera.housekeeperhire.busopp.lookrecords.data.RecordPage>> querySampleRoomTakeRecord(@Body JSONObject body);

    //查询样板间类型
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/types/query")
    Observable<RetrofitResult<com.gallera.housekeeperhire.busopp.lookrecords.data.SampleRoomTypes>> querySampleRoomType(@Body JSONObject body);

    //带看记录详情查看
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/takeRecord/queryDetails")
    Observable<RetrofitResult<com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordInfo>> queryKeeperInfoDetails(@Body JSONObject body);

    //查询管家评级信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/queryKeeperRatingInfo")
    Observable<RetrofitResult<KeeperRatingInfoModel>> queryKeeperRatingInfo(@Body JSONObject body);

    //查询打卡详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/sampleRoom/queryClockDatails")
    Observable<RetrofitResult<com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordForm>> queryClockDatails(@Body JSONObject body);

    //提交设计师报价
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizOpp/new/submit/designer/quotation")
    Observable<RetrofitResult<QuoteResultModel>> submitDesignerQuotation(@Body JSONObject body);

    //查询服务费折扣详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/queryServiceFeeDiscountDetail")
    Observable<RetrofitResult<ServiceFeeDiscountModel>> queryServiceFeeDiscountDetail(@Body JSONObject body);

    //出现弹窗
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/common/popup/displayed")
    Observable<RetrofitResult<ShowPopEntity>> getPopupapear(@Body JSONObject body);

    //关闭弹窗
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/common/popup/close")
    Observable<RetrofitResult> closePop(@Body JSONObject body);

    // 根据线索查询商机跟进详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizoppFollow/queryDetailByClewId")
    Observable<RetrofitResult<BusOppDetail19Mo>> queryDetailByClewId(@Body JSONObject body);

    // 保存或更新线索跟进
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/clewFollow/saveAndUpdateClewFollow")
    Observable<RetrofitResult> saveAndUpdateClewFollow(@Body JSONObject body);

    //获取房源信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/queryHouseInfo")
    Observable<RetrofitResult<StoreHouseInfo>> getHouseInfo(@Body JSONObject body);

    /**
     * This starts the store calls under yzo2o-superstore-zo-restful, a different service prefix
     * from the proprietor-zo-restful calls around it. They share only the zaldevex Domain-Name
     * header.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/list")
    Observable<RetrofitResult<SuperStoreInfo>> getStoreList(@Body JSONObject body);

    /**
     * Uses the raw RetrofitResult type with no type argument, so no model class is declared for
     * the payload. Callers can read whatever wrapper fields RetrofitResult has, but any data
     * inside it is not mapped to a specific type. Giving it a type argument later changes what the
     * converter builds for every caller of createAppoint.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/biz/createAppoint")
    Observable<RetrofitResult> createAppoint(@Body JSONObject body);

    /**
     * The method name is modifyAppoint, but the server path is updateAppoint. Like createAppoint,
     * it returns the raw RetrofitResult, so callers get no typed payload back. The appointment
     * being changed has to be identified inside the JSON body, because this interface never puts
     * an id into the path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/biz/updateAppoint")
    Observable<RetrofitResult> modifyAppoint(@Body JSONObject body);

    /**
     * Named getAppointById, but there is no path or query parameter: the id travels inside the
     * JSON body, and the path segment is queryAppoint. Unlike the create, update and cancel calls
     * next to it, this one declares a typed payload, StoreAppointInfo.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/biz/queryAppoint")
    Observable<RetrofitResult<StoreAppointInfo>> getAppointById(@Body JSONObject body);

    /**
     * The method name getStoreVisitRecord maps to the path segment arrivalRecordList under the
     * superstore biz prefix. The StoreRecordInfo payload is a different type from the
     * BusoppStoreVisitRecordInfo returned by getBusoppVisitRecordList a few methods below, so the
     * two visit-record lists cannot be handled by the same parsing code.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/biz/arrivalRecordList")
    Observable<RetrofitResult<StoreRecordInfo>> getStoreVisitRecord(@Body JSONObject body);

    /**
     * Returns the raw RetrofitResult, so callers can see only the wrapper. Success or failure has
     * to be read from it or from onError, since there is no typed payload. The appointment to
     * cancel is named in the JSON body, the same way getAppointById and modifyAppoint identify
     * theirs.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/biz/cancelAppoint")
    Observable<RetrofitResult> cancelAppoint(@Body JSONObject body);

    /**
     * Sits among the store calls, but its path is under proprietor-zo-restful, not
     * yzo2o-superstore-zo-restful, so it is served by a different service from its neighbours.
     * Moving it into the superstore prefix to match the group would send it to a path that is not
     * the one written here. It shares only the zaldevex header with the store calls.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/store/visit/record")
    Observable<RetrofitResult<BusoppStoreVisitRecordInfo>> getBusoppVisitRecordList(@Body JSONObject body);

    /**
     * Returns to the yzo2o-superstore-zo-restful prefix after the proprietor-zo-restful call above
     * it. The path is store/employee/list, while the method is named getClerkList. The payload is
     * ResponseClerkList, and any filter, such as which store's staff to list, has to be carried in
     * the JSON body.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-superstore-zo-restful/store/employee/list")
    Observable<RetrofitResult<ResponseClerkList>> getClerkList(@Body JSONObject body);

    //预览租赁方案
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/biz/rental/plan/preview")
    Observable<RetrofitResult<ResponsePreviewRentPlan>> previewRentPlan(@Body JSONObject body);

    //申请取消商机
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusopp/cancel/apply/v2")
    Observable<RetrofitResult> applyCheck(@Body JSONObject body);

    //审核租金
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/rentPrice/audit")
    Observable<RetrofitResult> approveGeneralRentPrice(@Body JSONObject body);

    //取消邀约面试
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/cancelInterviewInvite")
    Observable<RetrofitResult> cancelInterviewInvite(@Body JSONObject body);

    //获取邀约面试通知内容
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/queryInterviewInviteInfo")
    Observable<RetrofitResult<InvitationLetterInfoModel>> queryInterviewInviteInfo(@Body JSONObject body);

    //查询管家阶段统计信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/queryKeeperStageStatisticsInfo")
    Observable<RetrofitResult<KeeperStageStatisticsInfo>> queryKeeperStageStatisticsInfo(@Body JSONObject body);

    //查询修改租价审批信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/modifyRentPrice/query")
    Observable<RetrofitResult<ApproveInfoBean>> queryModifyRentPrice(@Body JSONObject body);

    //保存面试反馈
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/saveFeedbackInfo")
    Observable<RetrofitResult> saveFeedbackInfo(@Body JSONObject body);

    //获取面试结果
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/queryFeedbackInfo")
    Observable<RetrofitResult<InterviewFeedbackInfoModel>> queryFeedbackInfo(@Body JSONObject body);

    //邀约面试
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/saveInterviewInviteInfo")
    Observable<RetrofitResult<SaveInvitationInfoResponse>> saveInterviewInviteInfo(@Body JSONObject body);

    //下次跟进
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/nextFollowTime/save")
    Observable<RetrofitResult> saveNextFollowTime(@Body JSONObject body);

    //修改租价
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/applyModifyPrice")
    Observable<RetrofitResult> modifyRentPrice(@Body JSONObject body);

    //驳回或接受取消商机
    @Headers("Domain-Name: busopp")
    @FormUrlEncoded
    @POST("busopp/rejectOrAcceptCancelBo")
    Observable<OldNetResult> rejectOrAcceptCancelBo(@FieldMap HashMap<String, String> params);

    /**
     * Comes straight after the busopp form-encoded call but goes back to the JSONObject body and
     * RetrofitResult style. It belongs with the other interview/ endpoints, such as
     * cancelInterviewInvite and saveInterviewInviteInfo, not with the method above it. The raw
     * RetrofitResult means no typed payload comes back. Copying the FormUrlEncoded annotation from
     * the neighbouring method would make Retrofit reject this one, because a Body parameter cannot
     * be used with FormUrlEncoded.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/updateInterviewInviteTime")
    Observable<RetrofitResult> updateInterviewInviteTime(@Body JSONObject body);

    //查询评级完成情况
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/report/gradeComplete")
    Observable<RetrofitResult<GradeCompleteModel>> gradeComplete(@Body JSONObject body);

    //天气预报分享详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-activity-restful/socialTools/v1/weatherForecastShareDetail")
    Observable<RetrofitResult<ShareWeatherModel>> weatherForecastShareDetail(@Body JSONObject body);

    /**
     * 获取装修能力信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/queryDecorateCapacity")
    Observable<RetrofitResult<DecorateCapacity>> queryDecorateCapacity(@Body JSONObject body);

    //查询商机评级记录
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/recordList")
    Observable<RetrofitResult<GainLevelRecordInfo>> queryBusOppGradeRecord(@Body JSONObject body);

    //查询备注标签
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusoppRemark/showRemarkTags")
    Observable<RetrofitResult<BusoppRemarkOptionModel>> showRemarkTags(@Body JSONObject body);

    //创建备注
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizbusoppRemark/createRemark")
    Observable<RetrofitResult> createRemark(@Body JSONObject body);

    //查询评级汇总
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/queryGradeSummary")
    Observable<RetrofitResult<GainLevelSummaryBean>> queryGradeSummary(@Body JSONObject body);

    //查询管家评级详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/keeperGradeDetail")
    Observable<RetrofitResult<KeeperLevelDetailBean>> queryKeeperGradeDetail(@Body JSONObject body);

    //保存管家评级详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/keeperGradeDetailSave")
    Observable<RetrofitResult<KeeperLevelDetailBean>> keeperGradeDetailSave(@Body JSONObject body);

    //查询系统评级详情（v2）
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/v2/systemGradeDetail")
    Observable<RetrofitResult<SystemLevelDetailNewBean>> querySystemGradeDetailNew(@Body JSONObject body);

    //保存系统评级详情（v2）
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/v2/systemGradeDetailSave")
    Observable<RetrofitResult<SystemLevelDetailBean>> systemGradeDetailSaveNew(@Body JSONObject body);

    //查询系统评级详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/systemGradeDetail")
    Observable<RetrofitResult<SystemLevelDetailBean>> querySystemGradeDetail(@Body JSONObject body);

    //保存系统评级详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/grade/systemGradeDetailSave")
    Observable<RetrofitResult<SystemLevelDetailBean>> systemGradeDetailSave(@Body JSONObject body);

    // 查询流转进度
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/flow/queryGainEntrustProgress")
    Observable<RetrofitResult<ResponseFlowProgress>> queryGainEntrustProgress(@Body JSONObject body);

    // 查询流转节点明细
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/flow/queryFlowNodeItems")
    Observable<RetrofitResult<ResponseFlowNodes>> queryFlowNodeItems(@Body JSONObject body);

    // 创建勘测单
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/surveyOrder/v2/create")
    Observable<RetrofitResult<ResponseCreateSurveyOrder>> createSurveyOrder(@Body JSONObject body);

    //更新勘测单
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/surveyOrder/v2/update")
    Observable<RetrofitResult<ResponseCreateSurveyOrder>> updateSurveyOrder(@Body JSONObject body);

    //查询勘测单信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/surveyOrder/v2/queryInfo")
    Observable<RetrofitResult<GoodHouseSurveyOrderInfoBean>> querySurveyOrderInfo(@Body JSONObject body);

    //查询新盘详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/newComplex/selectDetailInfo")
    Observable<RetrofitResult<PropertiesForSaleNoticeModel>> selectDetailInfo(@Body JSONObject body);

    /**
     * Posts to yzo2o-analysis-restful, a service prefix used by no other method in this interface,
     * while keeping the zaldevex header. It returns the raw RetrofitResult with no payload type.
     * As an Observable it sends nothing unless subscribed, so a caller that builds this call and
     * never subscribes makes no request.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-analysis-restful/analysis/push")
    Observable<RetrofitResult> analysisPush(@Body JSONObject body);

    // 查询管家未来预测
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/report/getKeeperForecastFuture")
    Observable<RetrofitResult<NewHouseCollectHistoryForecast>> queryFuture(@Body JSONObject body);

    //查询管家触达详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/gainDealReport/keeperReach/query")
    Observable<RetrofitResult<KeeperForecast>> getKeeperForecastDetails(@Body JSONObject body);

    //查看评级达标率
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/gainDealReport/keeperGrade/query")
    Observable<RetrofitResult<KeeperForecast>> getKeeperRatingDetails(@Body JSONObject body);

    //查询预测
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/report/queryForecast")
    Observable<RetrofitResult<NewHouseCollectTodayForecast>> queryForecast(@Body JSONObject body);

    //查询今日预测
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/report/queryTodayForecast")
    Observable<RetrofitResult<NewHouseCollectTodayForecast>> queryTodayForecast(@Body JSONObject body);

    // 激活商机并添加备注
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/reviveOppAddRemark")
    Observable<RetrofitResult> reviveOppAddRemark(@Body JSONObject body);

    // 查询历史预测
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/report/queryHistoryForecast")
    Observable<RetrofitResult<NewHouseCollectHistoryForecast>> queryHistoryForecast(@Body JSONObject body);

    // 申请二维码链接
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/employee/recommend/applyQrcodeUrl")
    Observable<RetrofitResult<ApplyQrcodeUrlResultModel>> applyQrcodeUrl(@Body JSONObject body);

    // 查询页面弹窗是否展示
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/newComplex/popupNotice/isDisplay")
    Observable<RetrofitResult<NewComplexNoticeModel>> queryNewComplexNotice(@Body JSONObject body);

    // 校验是否可提交报价单
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizOpp/new/quote/checkCanSubmitQuotaOrder")
    Observable<RetrofitResult<CheckCanSubmitQuotaOrderResultModel>> checkCanSubmitQuotaOrder(@Body JSONObject body);

    // 校验是否首次或达到上限
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizopp/checkIfFirstOrTopLimit")
    Observable<RetrofitResult<FirstOrTopLimitInfo>> checkIfFirstOrTopLimit(@Body JSONObject body);

    // 查询产品版本
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizOpp/new/query/product/version")
    Observable<RetrofitResult<ProductVersionModel>> queryProductVersion(@Body JSONObject body);

    //发送省心保给业主
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/save/worry/sendToOwner")
    Observable<RetrofitResult<SendToOwnerInfo>> sendShengXinBaoToOwner(@Body JSONObject body);

    //查询企业微信群聊信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/enterpriseWechat/queryChatInfo")
    Observable<RetrofitResult<OwnerChatInfo>> queryChatInfo(@Body JSONObject body);

    //发送消息到企业微信群聊
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/enterpriseWechat/sendMessageToChat")
    Observable<RetrofitResult> sendMessageToChat(@Body JSONObject body);

    //获取海报员工信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/employee/recommend/getPosterEmployeeInfo")
    Observable<RetrofitResult<RecommendAppPosterInfo>> getPosterEmployeeInfo(@Body JSONObject body);

    //按素材获取海报信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/yzo2o-activity-restful/socialTools/v1/downloadAppPopularizeDetail")
    Observable<RetrofitResult<RecommendAppPosterInfo>> getPosterEmployeeInfoByMaterialId(@Body JSONObject body);

    //根据商机编号查询省心保信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/save/worry/queryByBusOppNum")
    Observable<RetrofitResult<ShengXinBaoInfo>> getShengXinBaoInfo(@Body JSONObject body);

    //获取业绩信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/employee/recommend/getAchievementInfo")
    Observable<RetrofitResult<AchievementModel>> getAchievementInfo(@Body JSONObject body);

    //查询管家档案信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/keeper/getKeeperInfoById")
    Observable<RetrofitResult<GetKeeperInfoById.Data>> getKeeperInfoById(@Body JSONObject body);

    // 团队评级达标明细
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/gainDealReport/keeperGrade/teamDetail")
    Observable<RetrofitResult<KeeperForecast>> getkeeperGradeTeamDetail(@Body JSONObject body);

    // 团队触达达标明细
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/gainDealReport/keeperReach/teamDetail")
    Observable<RetrofitResult<KeeperForecast>> getForecaseTeamDetail(@Body JSONObject body);

    // 查询租赁方案报价详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/biz/rental/plan/quote/detail/query")
    Observable<RetrofitResult<RentPlanModel>> getRentPlanInfo(@Body JSONObject body);

    // 查询月租金均价
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/biz/rental/plan/queryRentMonthAvg")
    Observable<RetrofitResult<RentMonthModel>> queryRentMonthAvg(@Body JSONObject body);

    // 查询方案评审信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/queryInterviewSaveInfo")
    Observable<RetrofitResult<SchemeReviewInfoModel>> queryInterviewSaveInfo(@Body JSONObject body);

    // 保存方案评审反馈
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/saveSchemeReviewFeedback")
    Observable<RetrofitResult> saveSchemeReviewFeedback(@Body JSONObject body);

    // 修改竣工验收邀约时间
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/completionCheck/invite/modify")
    Observable<RetrofitResult> modifyInvietTime(@Body JSONObject body);

    // 问题项查询
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/question/item/query")
    Observable<RetrofitResult<QuestionItemModel>> getCheckReason(@Body JSONObject body);

    // 查询方案评审反馈详情
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/interview/queryReviewFeedbackDetail")
    Observable<RetrofitResult<SchemeReviewDetailInfo>> queryReviewFeedbackDetail(@Body JSONObject body);

    // 业主交付管理，校验交付
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/ownerDelivery/check")
    Observable<RetrofitResult<CheckOwnerDeliveryBean>> checkOwnerDelivery(@Body JSONObject body);

    // 业主交付管理，查询交付情况tips
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/ownerDelivery/tips")
    Observable<RetrofitResult<OwnerDeliveryTipsBean>> queryOwnerDeliveryTips(@Body JSONObject body);

    // 业主交付管理，查询交付图片信息
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/ownerDelivery/pictureInfo/query")
    Observable<RetrofitResult<OwnerDeliveryPictureInfoBean>> queryOwnerDeliveryPictureInfo(@Body JSONObject body);

    // 业主交付管理,保存交付情况
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contract/ownerDelivery/save")
    Observable<RetrofitResult> saveOwnerDelivery(@Body JSONObject body);
}
