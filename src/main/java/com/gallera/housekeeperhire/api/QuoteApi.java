/*
 * Declares the quote-related HTTP calls as a Retrofit interface. Each method is a POST whose body
 * is a fastjson JSONObject built by the caller. Each response is parsed into RetrofitResult, typed
 * with a model class where a payload is read, and left raw where only the outcome matters. Through
 * its RxJava call adapter, Retrofit turns each method into an Observable, so no request is sent
 * until something subscribes, and each new subscription sends it again. Every method carries the
 * same Domain-Name header value. Most paths begin with yz-radar/, while getQuoteServiceRate and
 * getYearList take their whole path from the url argument.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.AiDesignSchemeModel;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.CheckRepeatQuoteModel;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DecorationPermitModel;
import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.DownloadContractModel;
import com.gallera.housekeeperhire.model.FirstDecorateAmountModel;
import com.gallera.housekeeperhire.model.ModifyFirstDecorationPayInfo;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;
import com.gallera.housekeeperhire.model.ResultInfo;
import com.gallera.housekeeperhire.model.SurveyOfferListItemNewModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 报价单相关接口
 */
public interface QuoteApi {
    /**
     * Submits the quote prices and parses the reply into ResultInfo. Its path has no yz-radar/
     * prefix, unlike most calls here, so it resolves to a different location under the base URL in
     * use. Adding or removing that prefix changes which service receives the request;
     * getQuoteList, getQuotePrice and getRenewQuoteList follow the same unprefixed pattern.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/quote/submitQuotePrice")
    Observable<RetrofitResult<ResultInfo>> submitQuote(@Body JSONObject jsonObject);

    /**
     * 查询业务机会的报价单列表详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/quote/selectAllByBusOppNum")
    Observable<RetrofitResult<SurveyOfferListItemNewModel>> getQuoteList(@Body JSONObject jsonObject);

    /**
     * 保存并编辑
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/saveOrModifyStandardPrice")
    Observable<RetrofitResult> saveOrModifyStandardPrice(@Body JSONObject jsonObject);

    /**
     * 提交审批
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/managerApproval")
    Observable<RetrofitResult> approvalRentStandard(@Body JSONObject jsonObject);

    /**
     * 同步服务费率
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/synchronizeServiceRate")
    Observable<RetrofitResult> synchronizeServiceRate(@Body JSONObject jsonObject);

    /**
     * 获取公寓升级详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/keeperSubmitEditUI")
    Observable<RetrofitResult<RentStandardAcceptBean>> getRentStandardAcceptInfo(@Body JSONObject jsonObject);

    /**
     * 执行升级提交
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/keeperSubmit")
    Observable<RetrofitResult> keeperAcceptResultSubmit(@Body JSONObject jsonObject);

    /**
     * Resets the house upgrade plan and reads the reply as a raw RetrofitResult with no model
     * type, so callers can check only the result envelope, not any returned data. It shares the
     * quote/upgrade path with managerApproval, keeperSubmitEditUI, keeperSubmit and
     * showUpgradeInfo, but nothing in this interface enforces an order among these calls; any
     * sequence is left to the callers.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/resetHouseUpgradePlan")
    Observable<RetrofitResult> resetHouseUpgradePlan(@Body JSONObject jsonObject);

    /**
     * 房屋评估面积修改
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/housingSurvey")
    Observable<RetrofitResult> housingSurvey(@Body JSONObject jsonObject);


    /**
     * 检查是否可以修改首租报价单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/checkLatestMeasureOrder")
    Observable<RetrofitResult<UpdateLatestMeasureOrderModel.TipInfo>> checkLatestMeasureOrder(@Body JSONObject jsonObject);

    /**
     * 修改首租报价单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/updateLatestMeasureOrder")
    Observable<RetrofitResult<UpdateLatestMeasureOrderModel>> updateLatestMeasureOrder(@Body JSONObject jsonObject);

    /**
     * 检查是否可以新建报价单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizOpp/new/quote/checkIsCanQuotationOrder")
    Observable<RetrofitResult<CheckAgainPriceModel>> checkIsCanQuotationOrder(@Body JSONObject jsonObject);

    /**
     * 获取装修报价模型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/decorate/module/v1")
    Observable<RetrofitResult<RenovationQuoteVo>> getDecorateModule(@Body JSONObject jsonObject);

    /**
     * 查询房管升级详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/showUpgradeInfo")
    Observable<RetrofitResult<DirectorRentStandardAcceptBean>> getDirectorRentStandardAcceptInfo(@Body JSONObject jsonObject);

    /**
     * Posts to cms/quoteLoanPayExplain, the same path and the same DkPayInfoModel result type as
     * getPayInfo, so for a given body the two methods send identical requests. Changing the path
     * or type of one leaves the other unchanged. Every cms/ call in this interface except
     * getFirstDecorateAmount returns DkPayInfoModel, so those responses all map onto one model
     * shape.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/quoteLoanPayExplain")
    Observable<RetrofitResult<DkPayInfoModel>> getLoanMoreCms(@Body JSONObject jsonObject);


    /**
     * 获取月租金
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/monthlyRentCms")
    Observable<RetrofitResult<DkPayInfoModel>> getMonthlyRentCms(@Body JSONObject jsonObject);


    /**
     * 最高预收/最低预收
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/adjustPrice/receivePriceRange")
    Observable<RetrofitResult<ReceivePriceRangeModel>> receivePriceRange(@Body JSONObject jsonObject);


    /**
     * 查询租金付费信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/quoteLoanPayExplain")
    Observable<RetrofitResult<DkPayInfoModel>> getPayInfo(@Body JSONObject jsonObject);


    /**
     * 获取装修天数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/decorateDaysCms")
    Observable<RetrofitResult<DkPayInfoModel>> getDecorateDaysCms(@Body JSONObject jsonObject);

    /**
     * 实收租金
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/actuallyAmountCms")
    Observable<RetrofitResult<DkPayInfoModel>> getActuallyAmountCms(@Body JSONObject jsonObject);


    /**
     * 基准房源实收租金
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getBaseRealReceivePriceCms")
    Observable<RetrofitResult<DkPayInfoModel>> getBaseRealReceivePriceCms(@Body JSONObject jsonObject);

    /**
     * 获取基准费率
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getBaseRentRateShowCms")
    Observable<RetrofitResult<DkPayInfoModel>> getBaseRentRateShowCms(@Body JSONObject jsonObject);


    /**
     * 基准预收租金费用
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getBaseReceivePriceCms")
    Observable<RetrofitResult<DkPayInfoModel>> getBaseReceivePriceCms(@Body JSONObject jsonObject);


    /**
     * 获取费率
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getShareRateShowCms")
    Observable<RetrofitResult<DkPayInfoModel>> getShareRateShowCms(@Body JSONObject jsonObject);


    /**
     * 预收租金费用计算
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getReceivePriceCms")
    Observable<RetrofitResult<DkPayInfoModel>> getReceivePriceCms(@Body JSONObject jsonObject);


    /**
     * 获取首装总价
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getFirstDecorateAmount")
    Observable<RetrofitResult<FirstDecorateAmountModel>> getFirstDecorateAmount(@Body JSONObject jsonObject);


    /**
     * 首次装修费用计算
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/firstDecorateAmountCms")
    Observable<RetrofitResult<DkPayInfoModel>> getFirstDecorateAmountCms(@Body JSONObject jsonObject);


    /**
     * 检测是否有重复的报价单
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/judgeDecorationConfigurationRepeated")
    Observable<RetrofitResult<CheckRepeatQuoteModel>> checkRepeatQuote(@Body JSONObject jsonObject);

    /**
     * 修改首装总价同步报价单
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/update/decorate/module")
    Observable<RetrofitResult<ModifyFirstDecorationPayInfo>> modifyFirstDecorationPay(@Body JSONObject jsonObject);

    /**
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/priceChangeQuote")
    Observable<RetrofitResult<PriceChangeQuoteModel>> priceChangeQuote(@Body JSONObject jsonObject);

    /**
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/decoration/permit")
    Observable<RetrofitResult<DecorationPermitModel>> decorationPermit(@Body JSONObject jsonObject);


    /**
     * 取消报价单申请
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizOpp/new/quote/cancelQuoteOrderApply")
    Observable<RetrofitResult> cancelQuoteOrderApply(@Body JSONObject jsonObject);


    /**
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/luxuryHouseSubmit")
    Observable<RetrofitResult> luxuryHouseSubmit(@Body JSONObject jsonObject);

    /**
     * 下载合同
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contractDetail/download")
    Observable<RetrofitResult<DownloadContractModel>> downloadContract(@Body JSONObject jsonObject);

    /**
     * 获取报价配置信息
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/quote/getQuotePrice")
    Observable<RetrofitResult<ConfigurationDetailBean>> getQuotePrice(@Body JSONObject jsonObject);

    /**
     * 获取服务费
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<ConfigurationDetailBean.SignYearVo.YearMoreDetailList>> getQuoteServiceRate(@Body JSONObject jsonObject, @Url String url);

    /**
     * 获取签约年限
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    Observable<RetrofitResult<List<ConfigurationDetailBean.SignYearVo>>> getYearList(@Body JSONObject jsonObject, @Url String url);


    /**
     * Fetches the renewal quote list and parses it into RenewOfferListItemModel. Like
     * getQuoteList, which posts to the matching selectAllByBusOppNum path, it has no yz-radar/
     * prefix. Both therefore resolve directly under the base URL in use rather than under
     * yz-radar/, and moving one without the other would split them across locations.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/renewQuote/selectRenewAllByBusOppNum")
    Observable<RetrofitResult<RenewOfferListItemModel>> getRenewQuoteList(@Body JSONObject jsonObject);
    
    /**
     * Posts to quote/decorate/module/v1, the same path as getDecorateModule, but parses the reply
     * into MakeAssetPlanDecorationModel instead of RenovationQuoteVo. For the same body the
     * request is identical; only the Java type the JSON is mapped onto differs. A change to that
     * endpoint's response therefore affects both methods and both models.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/decorate/module/v1")
    Observable<RetrofitResult<MakeAssetPlanDecorationModel>> getRentPlanDecorateModule(@Body JSONObject jsonObject);
    
    
    /**
     * Requests the design scheme for a quote result and parses it into AiDesignSchemeModel. As
     * with the other calls, the body fields are whatever the caller puts into the JSONObject; the
     * interface fixes no request schema.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/result/aiDesignScheme")
    Observable<RetrofitResult<AiDesignSchemeModel>> aiDesignScheme(@Body JSONObject jsonObject);
}
