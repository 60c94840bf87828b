/*
 * Declares the Retrofit endpoints behind the renewal screens: quotes and price changes, product
 * configuration, asset plans, renewal opportunity lists and details, owner portrait, calls and IM
 * lookup, grading, flow nodes and reports. Every method except callTips POSTs a fastjson
 * JSONObject body. Each method returns an RxJava Observable of RetrofitResult, typed with a model
 * except for two calls that use the raw wrapper. The methods share no state, so callers choose the
 * order themselves. Body keys are untyped map entries, so only the server checks their names and
 * values.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.CheckRepeatQuoteModel;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;
import com.gallera.housekeeperhire.model.SendToOwnerSuccessModel;
import com.gallera.housekeeperhire.model.TranscationTipModel;
import com.gallera.housekeeperhire.model.renew.AssetPlanEntranceModel;
import com.gallera.housekeeperhire.model.renew.CallTipsModel;
import com.gallera.housekeeperhire.model.renew.CommonResultPageModel;
import com.gallera.housekeeperhire.model.renew.GainEntrustProgressData;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.renew.QueryImUidRpcResponse;
import com.gallera.housekeeperhire.model.renew.RecentCallModel;
import com.gallera.housekeeperhire.model.renew.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renew.RenewFlowNodeItemData;
import com.gallera.housekeeperhire.model.renew.RenewMakeAssetPlanModel;
import com.gallera.housekeeperhire.model.renew.RenewOwnerEvaluationModel;
import com.gallera.housekeeperhire.model.renew.RenewOwnerPicModel;
import com.gallera.housekeeperhire.model.renew.RenewShareContentModel;
import com.gallera.housekeeperhire.model.renew.RenewUrgedAuditInfo;
import com.gallera.housekeeperhire.model.renew.RenewWorkOrderInfoModel;
import com.gallera.housekeeperhire.model.renew.RentCustomInfoModel;
import com.gallera.housekeeperhire.model.renew.ResponsePreviewAssetPlan;
import com.gallera.housekeeperhire.model.renew.SaveRenewFirstInfoModel;
import com.gallera.housekeeperhire.model.renew.VirtualPhoneModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeRecordModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataRenewResponse;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation, so every method here is only an annotated declaration.
 * Every path lacks a leading slash, so Retrofit appends it to the base URL's path rather than
 * replacing that path. Every method also sends the identical Domain-Name header. A new endpoint
 * should copy both the header and the path prefix so it is sent like the others. With Retrofit's
 * RxJava adapter, a request runs only on subscribe, and runs again on each new subscription.
 */
public interface RenewApi {
    /**
     * 获取重复报价的提示语
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewQuote/judgeDecorationConfigurationRepeated")
    Observable<RetrofitResult<CheckRepeatQuoteModel>> checkRepeatQuote(@Body JSONObject body);

    /**
     * 获取改价建议价格
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewQuote/adjustPrice/receivePriceRange")
    Observable<RetrofitResult<ReceivePriceRangeModel>> receivePriceRange(@Body JSONObject body);

    /**
     * 续签配置重新报价
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/configure/again/quote")
    Observable<RetrofitResult<GetAgainPriceModel>> getAgainPrice(@Body JSONObject body);

    /**
     * 双A配置改价
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/configure/doubleA/quote/again")
    Observable<RetrofitResult<CommonResultPageModel>> getAgainPriceDoubleA(@Body JSONObject body);

    /**
     * Queries the renewal function modules and maps the reply to AssetPlanEntranceModel. Going by
     * that type, the reply drives the asset-plan entry point, which leads on to getAssetPlanInfo,
     * getDecorationModule and previewAssetPlan. The body keys are whatever the server expects for
     * this query, because the JSONObject is not checked on the client.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/function/module/query")
    Observable<RetrofitResult<AssetPlanEntranceModel>> getAssetPlanEntrance(@Body JSONObject body);


    /**
     * Fetches asset-plan quote details as RenewMakeAssetPlanModel. It sits under the same
     * renew/asset/plan prefix as getDecorationModule and previewAssetPlan, but returns its own
     * model. Do not swap the response types between these three calls.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/asset/plan/quote/detail/query")
    Observable<RetrofitResult<RenewMakeAssetPlanModel>> getAssetPlanInfo(@Body JSONObject body);

    /**
     * Posts to the renewQuote prefix and parses the reply as ConfigurationDetailBean. This differs
     * from getReportQuotePriceDetail, which uses the renew prefix and returns
     * RenewQuoteDetailBean, so pick the call whose response type the screen binds to.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewQuote/getQuotePriceDetail")
    Observable<RetrofitResult<ConfigurationDetailBean>> getQuotePriceDetail(@Body JSONObject body);

    /**
     * 获取续约详情的信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewBusOpp/getRenewBusOppDetail")
    Observable<RetrofitResult<RenewBusoppDetailModel>> getRenewBusOppDetail(@Body JSONObject body);


    /**
     * 获取续约机会列表
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/bizRenewBusOpp/getRenewBusOppList")
    Observable<RetrofitResult<OwnerRenewalListBean>> getRenewBusOppList(@Body JSONObject body);


    /**
     * 获取续约机会列表查询字段
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/bizRenewBusOpp/getRenewBusOppListKeyWordDic")
    Observable<RetrofitResult<List<KeyWordBean>>> getRenewBusOppListKeyWordDic(@Body JSONObject body);

    /**
     * 获取续约合同信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewBusOpp/getRenewContractInfo")
    Observable<RetrofitResult<RenewContractInfoModel>> getRenewContract(@Body JSONObject body);

    /**
     * Loads renewal customer information into RentCustomInfoModel. The path carries a v1 segment,
     * so a server-side version change means editing this string. The Observable and its types stay
     * as they are.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/custom/v1/getCustomInfos")
    Observable<RetrofitResult<RentCustomInfoModel>> getRentCustomInfos(@Body JSONObject body);

    /**
     * Returns a plain list of RenewQuoteDetailBean.SignYearVo rather than a wrapping model. The
     * element type is nested in the same bean that getReportQuotePriceDetail returns. An empty
     * result therefore arrives as an empty or absent list inside RetrofitResult, and callers must
     * handle both before indexing.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/getReportRentRuleByPayType")
    Observable<RetrofitResult<List<RenewQuoteDetailBean.SignYearVo>>> getRentRuleByPayType(@Body JSONObject body);

    /**
     * Fetches the full report quote detail as RenewQuoteDetailBean. Its nested SignYearVo items
     * have the same type as the list from getRentRuleByPayType, so both results can feed the same
     * sign-year views.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/getReportQuotePriceDetail")
    Observable<RetrofitResult<RenewQuoteDetailBean>> getReportQuotePriceDetail(@Body JSONObject body);

    /**
     * 房源回传成交建议信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/data/backfolw/cydetec/transcationTip")
    Observable<RetrofitResult<TranscationTipModel>> getTranscationTip(@Body JSONObject map);

    /**
     * 获取业主画像的信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewBusOpp/getOwnerPortraitInfo")
    Observable<RetrofitResult<RenewOwnerPicModel>> getOwnerpic(@Body JSONObject map);

    /**
     * 根据手机号获取IM的uid
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/keeperIm/getUidByPhone")
    Observable<RetrofitResult<QueryImUidRpcResponse>> getUidByPhone(@Body JSONObject map);

    /**
     * 获取virtualNum
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/abnum/v1/getXNum")
    Observable<RetrofitResult<VirtualPhoneModel>> getXNum(@Body JSONObject body);

    /**
     * callTips
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/abnum/v1/call/tips")
    Observable<RetrofitResult<CallTipsModel>> callTips();


    /**
     * 获取最近通话
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/abnum/v1/getRecentCall")
    Observable<RetrofitResult<RecentCallModel>> getRecentCall(@Body JSONObject body);


    /**
     * 房源回传发送给业主
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/data/backfolw/cydetec/keeperSendToOwner")
    Observable<RetrofitResult<SendToOwnerSuccessModel>> sendToOwner(@Body JSONObject map);

    /**
     * 产品配置获取配置信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/configure/detail/query")
    Observable<RetrofitResult<ConfigurationModel>> queryConfig(@Body JSONObject body);

    /**
     * 保存配置信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/configure/detail/save")
    Observable<RetrofitResult<ConfigSaveModel>> saveConfig(@Body JSONObject body);


    /**
     * 配置项分享
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/sendReport")
    Observable<RetrofitResult<RenewShareContentModel>> sendReport(@Body JSONObject body);

    /**
     * Belongs to the renew/configure group with queryConfig, saveConfig and queryTypeAndVersion.
     * It returns ModifyInfoModel. As with the other calls, errors reach subscribers through the
     * Observable or inside RetrofitResult rather than as thrown exceptions at the call site.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/configure/modify/info")
    Observable<RetrofitResult<ModifyInfoModel>> modifyInfo(@Body JSONObject body);

    /**
     * 查询配置类型和版本
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/configure/queryTypeAndVersion")
    Observable<RetrofitResult<CollocationTypeAndVersionDataRenewResponse>> queryTypeAndVersion(@Body JSONObject body);

    /**
     * 产品配置首次保存
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/configure/change/house/save")
    Observable<RetrofitResult<SaveRenewFirstInfoModel>> saveFirstInfo(@Body JSONObject body);

    /**
     * 保存关键画像选项
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/grade/saveRenewBusOppGrade")
    Observable<RetrofitResult> saveRenewBusOppGrade(@Body JSONObject body);


    /**
     * 生成报告
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/previewReport")
    Observable<RetrofitResult<RenewShareContentModel>> previewReport(@Body JSONObject body);

    /**
     * 获取续签关键画像评级列表
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/grade/queryRenewBusOppGrade")
    Observable<RetrofitResult<RenewGradeInfoModel>> queryRenewBusOppGrade(@Body JSONObject body);

    /**
     * Posts the price-change quote to renewQuote and returns PriceChangeQuoteModel. It is separate
     * from receivePriceRange, which only fetches a suggested range, and from getAgainPrice and
     * getAgainPriceDoubleA, which re-quote under the renew/configure prefix.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewQuote/priceChangeQuote")
    Observable<RetrofitResult<PriceChangeQuoteModel>> priceChangeQuote(@Body JSONObject body);

    /**
     * 续签-关键画像评级保存记录列表
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/grade/queryRenewBusOppGradeRecord")
    Observable<RetrofitResult<RenewGradeRecordModel>> queryRenewBusOppGradeRecord(@Body JSONObject body);


    /**
     * 获取续签流程节点
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/flow/renew/queryFlowNodeItems")
    Observable<RetrofitResult<RenewFlowNodeItemData>> queryFlowNodeItems(@Body JSONObject body);

    /**
     * Sits next to queryFlowNodeItems under flow/renew, but returns GainEntrustProgressData
     * instead of RenewFlowNodeItemData. The two are independent requests, so a screen that needs
     * both must subscribe to each one.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/flow/renew/queryGainEntrustProgress")
    Observable<RetrofitResult<GainEntrustProgressData>> queryGainEntrustProgress(@Body JSONObject body);

    /**
     * 查询 NPS
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/owner/portrait/queryNpsScore")
    Observable<RetrofitResult<RenewOwnerEvaluationModel>> queryNpsScore(@Body JSONObject body);

    /**
     * 查询现有工单信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/owner/portrait/queryWorkOrder")
    Observable<RetrofitResult<List<RenewWorkOrderInfoModel>>> queryWorkOrder(@Body JSONObject body);

    /**
     * Loads the decoration module of an asset plan as MakeAssetPlanDecorationModel. Compare
     * getDecorateModule, which posts to renewQuote rather than renew/asset/plan and returns
     * RenovationQuoteVo. The names are close, so check both the path and the type before changing
     * either one.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/asset/plan/decorate/module/v1")
    Observable<RetrofitResult<MakeAssetPlanDecorationModel>> getDecorationModule(@Body JSONObject body);


    /**
     * Requests an asset-plan preview and parses it as ResponsePreviewAssetPlan. No state is kept
     * here between this call and getAssetPlanInfo, so the caller must put into the body every
     * value the preview needs.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/asset/plan/preview")
    Observable<RetrofitResult<ResponsePreviewAssetPlan>> previewAssetPlan(@Body JSONObject body);


    /**
     * 发起合同标的的催审  续签
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewBusOpp/urgedAudit")
    Observable<RetrofitResult<RenewUrgedAuditInfo>> urgedAuditContract(@Body JSONObject body);


    /**
     * Fetches the decoration module for the renewal quote flow as RenovationQuoteVo. Do not
     * confuse it with getDecorationModule, which belongs to the asset-plan flow and returns
     * MakeAssetPlanDecorationModel.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renewQuote/decorate/module/v1")
    Observable<RetrofitResult<RenovationQuoteVo>> getDecorateModule(@Body JSONObject body);


    /**
     * 续约机会转为k3线索
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/busopp/follow/convert/k3/busOpp")
    Observable<RetrofitResult> recommendFollow(@Body JSONObject body);
}
