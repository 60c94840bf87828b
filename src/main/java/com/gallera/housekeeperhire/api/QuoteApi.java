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

import io.a.ab;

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
     * Submits the quote price. Unlike most paths in this interface, this one has no yz-radar/
     * prefix; getQuoteList, getQuotePrice and getRenewQuoteList also lack it. Retrofit resolves a
     * relative path against the client's base URL, so adding or dropping the prefix sends the call
     * to a different endpoint. The body is a free-form JSONObject, so the keys the server expects
     * are not checked at compile time and the caller must set them. Every method in this interface
     * carries the same Domain-Name header, and a method added without it would be sent without
     * that header.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/quote/submitQuotePrice")
    ab<RetrofitResult<ResultInfo>> submitQuote(@Body JSONObject jsonObject);

    /**
     * 查询业务机会的报价单列表详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/quote/selectAllByBusOppNum")
    ab<RetrofitResult<SurveyOfferListItemNewModel>> getQuoteList(@Body JSONObject jsonObject);

    /**
     * 保存并编辑
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/saveOrModifyStandardPrice")
    ab<RetrofitResult> saveOrModifyStandardPrice(@Body JSONObject jsonObject);

    /**
     * 提交审批
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/managerApproval")
    ab<RetrofitResult> approvalRentStandard(@Body JSONObject jsonObject);

    /**
     * 同步服务费率
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/synchronizeServiceRate")
    ab<RetrofitResult> synchronizeServiceRate(@Body JSONObject jsonObject);

    /**
     * 获取公寓升级详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/keeperSubmitEditUI")
    ab<RetrofitResult<RentStandardAcceptBean>> getRentStandardAcceptInfo(@Body JSONObject jsonObject);

    /**
     * 执行升级提交
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/keeperSubmit")
    ab<RetrofitResult> keeperAcceptResultSubmit(@Body JSONObject jsonObject);

    /**
     * Resets the house upgrade plan. The result is a raw RetrofitResult with no type argument, so
     * no data the server returns is bound to a model class. The other untyped calls here, such as
     * saveOrModifyStandardPrice and keeperAcceptResultSubmit, work the same way.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/resetHouseUpgradePlan")
    ab<RetrofitResult> resetHouseUpgradePlan(@Body JSONObject jsonObject);

    /**
     * 房屋评估面积修改
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/housingSurvey")
    ab<RetrofitResult> housingSurvey(@Body JSONObject jsonObject);


    /**
     * 检查是否可以修改首租报价单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/checkLatestMeasureOrder")
    ab<RetrofitResult<UpdateLatestMeasureOrderModel.TipInfo>> checkLatestMeasureOrder(@Body JSONObject jsonObject);

    /**
     * 修改首租报价单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/updateLatestMeasureOrder")
    ab<RetrofitResult<UpdateLatestMeasureOrderModel>> updateLatestMeasureOrder(@Body JSONObject jsonObject);

    /**
     * 检查是否可以新建报价单
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizOpp/new/quote/checkIsCanQuotationOrder")
    ab<RetrofitResult<CheckAgainPriceModel>> checkIsCanQuotationOrder(@Body JSONObject jsonObject);

    /**
     * 获取装修报价模型
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/decorate/module/v1")
    ab<RetrofitResult<RenovationQuoteVo>> getDecorateModule(@Body JSONObject jsonObject);

    /**
     * 查询房管升级详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/upgrade/showUpgradeInfo")
    ab<RetrofitResult<DirectorRentStandardAcceptBean>> getDirectorRentStandardAcceptInfo(@Body JSONObject jsonObject);

    /**
     * Posts to cms/quoteLoanPayExplain, the same path as getPayInfo, and reads the same
     * DkPayInfoModel, so the two methods behave identically as written. Changing the path or
     * result type of one leaves the other unchanged. Most cms/ calls below also share
     * DkPayInfoModel, so a field change in that model affects all of them.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/quoteLoanPayExplain")
    ab<RetrofitResult<DkPayInfoModel>> getLoanMoreCms(@Body JSONObject jsonObject);


    /**
     * 获取月租金
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/monthlyRentCms")
    ab<RetrofitResult<DkPayInfoModel>> getMonthlyRentCms(@Body JSONObject jsonObject);


    /**
     * 最高预收/最低预收
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/adjustPrice/receivePriceRange")
    ab<RetrofitResult<ReceivePriceRangeModel>> receivePriceRange(@Body JSONObject jsonObject);


    /**
     * 查询租金付费信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/quoteLoanPayExplain")
    ab<RetrofitResult<DkPayInfoModel>> getPayInfo(@Body JSONObject jsonObject);


    /**
     * 获取装修天数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/decorateDaysCms")
    ab<RetrofitResult<DkPayInfoModel>> getDecorateDaysCms(@Body JSONObject jsonObject);

    /**
     * 实收租金
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/actuallyAmountCms")
    ab<RetrofitResult<DkPayInfoModel>> getActuallyAmountCms(@Body JSONObject jsonObject);


    /**
     * 基准房源实收租金
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getBaseRealReceivePriceCms")
    ab<RetrofitResult<DkPayInfoModel>> getBaseRealReceivePriceCms(@Body JSONObject jsonObject);

    /**
     * 获取基准费率
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getBaseRentRateShowCms")
    ab<RetrofitResult<DkPayInfoModel>> getBaseRentRateShowCms(@Body JSONObject jsonObject);


    /**
     * 基准预收租金费用
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getBaseReceivePriceCms")
    ab<RetrofitResult<DkPayInfoModel>> getBaseReceivePriceCms(@Body JSONObject jsonObject);


    /**
     * 获取费率
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getShareRateShowCms")
    ab<RetrofitResult<DkPayInfoModel>> getShareRateShowCms(@Body JSONObject jsonObject);


    /**
     * 预收租金费用计算
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getReceivePriceCms")
    ab<RetrofitResult<DkPayInfoModel>> getReceivePriceCms(@Body JSONObject jsonObject);


    /**
     * 获取首装总价
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/getFirstDecorateAmount")
    ab<RetrofitResult<FirstDecorateAmountModel>> getFirstDecorateAmount(@Body JSONObject jsonObject);


    /**
     * 首次装修费用计算
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/cms/firstDecorateAmountCms")
    ab<RetrofitResult<DkPayInfoModel>> getFirstDecorateAmountCms(@Body JSONObject jsonObject);


    /**
     * 检测是否有重复的报价单
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/judgeDecorationConfigurationRepeated")
    ab<RetrofitResult<CheckRepeatQuoteModel>> checkRepeatQuote(@Body JSONObject jsonObject);

    /**
     * 修改首装总价同步报价单
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/update/decorate/module")
    ab<RetrofitResult<ModifyFirstDecorationPayInfo>> modifyFirstDecorationPay(@Body JSONObject jsonObject);

    /**
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/priceChangeQuote")
    ab<RetrofitResult<PriceChangeQuoteModel>> priceChangeQuote(@Body JSONObject jsonObject);

    /**
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/decoration/permit")
    ab<RetrofitResult<DecorationPermitModel>> decorationPermit(@Body JSONObject jsonObject);


    /**
     * 取消报价单申请
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/bizOpp/new/quote/cancelQuoteOrderApply")
    ab<RetrofitResult> cancelQuoteOrderApply(@Body JSONObject jsonObject);


    /**
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/luxuryHouseSubmit")
    ab<RetrofitResult> luxuryHouseSubmit(@Body JSONObject jsonObject);

    /**
     * 下载合同
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/contractDetail/download")
    ab<RetrofitResult<DownloadContractModel>> downloadContract(@Body JSONObject jsonObject);

    /**
     * 获取报价配置信息
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/quote/getQuotePrice")
    ab<RetrofitResult<ConfigurationDetailBean>> getQuotePrice(@Body JSONObject jsonObject);

    /**
     * 获取服务费
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    ab<RetrofitResult<ConfigurationDetailBean.SignYearVo.YearMoreDetailList>> getQuoteServiceRate(@Body JSONObject jsonObject, @Url String url);

    /**
     * 获取签约年限
     *
     * @param jsonObject 请求参数
     */
    @Headers("Domain-Name: zaldevex")
    @POST
    ab<RetrofitResult<List<ConfigurationDetailBean.SignYearVo>>> getYearList(@Body JSONObject jsonObject, @Url String url);


    /**
     * Lists renewal quotes for a business opportunity. Like submitQuote, it has no yz-radar/
     * prefix, so it resolves to a different base path than the yz-radar/ calls. Its result is
     * RenewOfferListItemModel, not the SurveyOfferListItemNewModel used by getQuoteList.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("proprietor-zo-restful/renewQuote/selectRenewAllByBusOppNum")
    ab<RetrofitResult<RenewOfferListItemModel>> getRenewQuoteList(@Body JSONObject jsonObject);
    
    /**
     * Hits quote/decorate/module/v1, the same endpoint as getDecorateModule, but binds the
     * response to MakeAssetPlanDecorationModel instead of RenovationQuoteVo. A response change on
     * that endpoint has to be reflected in both models.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/decorate/module/v1")
    ab<RetrofitResult<MakeAssetPlanDecorationModel>> getRentPlanDecorateModule(@Body JSONObject jsonObject);
    
    
    /**
     * Fetches the AI design scheme under quote/result/. Nothing here constrains the body, so its
     * keys must match what that endpoint expects.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/quote/result/aiDesignScheme")
    ab<RetrofitResult<AiDesignSchemeModel>> aiDesignScheme(@Body JSONObject jsonObject);
}
