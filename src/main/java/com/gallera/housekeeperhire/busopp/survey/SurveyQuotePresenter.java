/*
 * Backs a quote-submission screen. initData reads the Intent extras, Gson-decodes the
 * configuration and multi-tier year JSON, and pushes the title, prices and decoration scheme to
 * the view. receivePriceRange, priceChangeQuote and getAssetsProfitRate each build a fastjson body
 * from that state plus the rooms the view holds. The renew flag picks between the renew service
 * and the quote service. Their responses overwrite shared fields such as realHirePrice,
 * standardHirePrice, needApproval, approveNode, shareYearInfo and realAssetsProfitRate.
 * submitQuote reads those fields last, so it sends whatever the latest responses and setters left
 * there.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.QuoteDecorationScheme;
import com.gallera.housekeeperhire.model.RealPutHouseList;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.model.RenovationQuote;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;
import com.gallera.housekeeperhire.model.ResultInfo;
import com.gallera.housekeeperhire.model.SurveyApplyBean;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * State lives in plain fields that are never reset. Each value is whatever the Intent, a setter or
 * the most recent response last wrote, so the order in which the view triggers the queries decides
 * what the submit request carries. The three query methods return at once while
 * configurationDetail is null.
 */
public class SurveyQuotePresenter extends BasePresenter2<QuoteSubmitContract.QuoteSubmitView> implements QuoteSubmitContract.QuoteSubmitPresenter {

    //支付方式上的打折金额
    private String payTypeDiscount;
    //租金系数
    private String baseRentRate;
    //最大租金系数
    private String maxBaseRentRate;
    //支付方式打折页面显示使用
    private String baseRentRateShow;
    //基础-底价-收房价
    private String baseReceivePrice;
    //最大基础底价-收房价
    private String maxBaseReceivePrice;
    //基础-底价-实际收房价
    private String baseRealReceivePrice;
    //最大基础底价-实际收房价
    private String maxBaseRealReceivePrice;
    //审批节点
    private String approveNode = "";
    //维修基金
    private String repairFund;
    //底价价格范围
    private ReceivePriceRangeModel receivePriceRangeModel;
    //底价的接口请求时间戳,用来对比是否是最后一次查询底价的结果
    private String requestTimeStamp;
    //当前请求签约年是否需要审批
    private boolean needApproval = false;
    //配置信息
    private ConfigurationDetailBean configurationDetail;
    //支付方式
    private int payType;
    /**
     * Read from the "shareYear" extra with -1 as the default when absent. It is forwarded
     * unchanged in the priceChangeQuote body.
     */
    private int shareYear;
    //签约年
    private String signYear;
    //签约月
    private String signMonth;
    //签约全年标准收房价
    private String standardHirePrice;
    //签约年实际收房价
    private String realHirePrice;
    //签约年多档详情
    private List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetails = new ArrayList();
    //默认档位签约年多档详情
    private List<ConfigurationDetailBean.SignYearVo.YearInfoList> yearInfoList = new ArrayList();
    //装修金支付方式
    private RenovationQuoteVo.DecoratePayType decoratePayType;
    //签约年资产毛利
    private String assetsProfitRate;

    //实际资产毛利(计算出来的)
    private String realAssetsProfitRate;

    //机会编号
    private String busOppNum;

    //空置期(月)
    private String vacancyPeriod;

    //获取总资产毛利的时间戳
    private volatile String assetsTimeStamp = "";
    //最后一次底价请求的结果是否已返回
    private boolean timeStampMatched = false;
    //银行code
    private String bankCode;
    //银行名称
    private String bankName;
    /**
     * Code of the checked decoration scheme, set only when variousDecoScheme is 1. It is sent only
     * on non-renew requests, under "decoSchemeCode", or "decorationSchemeCode" in
     * priceChangeQuote.
     */
    private String decoSchemeCode;
    /**
     * Taken from the configuration in initData. Before submitting, its base and max prices are
     * overwritten from receivePriceRangeModel when a floor-price response exists, and the object
     * is then sent as a whole.
     */
    private ConfigurationDetailBean.QuoteHouseReceivePrice quoteHouseReceivePrice;
    /**
     * Passed through from the Intent into the submit body unchanged.
     */
    private String receiveEvaluateId;
    /**
     * When true, the submit body's optType is 1. This takes precedence over modifyPriceProposal.
     */
    private boolean otherScheme;
    //是否是多样装修报价方案
    private int variousDecoScheme;
    //是否是续约报价
    private boolean renew;
    //是否是修改报价
    private boolean modify;
    /**
     * When true, getAssetsProfitRate returns before building any request, so realAssetsProfitRate
     * keeps its Intent value or stays empty.
     */
    private boolean heart;
    //是否是改价提案
    private boolean modifyPriceProposal;
    /**
     * Read from the Intent. It is sent whole in priceChangeQuote. Its decoratePayName extends the
     * title, and on submit it receives shareYearInfo before being serialized.
     */
    private RenovationQuote renovationQuote;
    /**
     * Share-year data from the latest successful priceChangeQuote response. On submit it is
     * written into renovationQuote; it stays null if that query never succeeded.
     */
    private PriceChangeQuoteModel.ShareYearInfo shareYearInfo;

    public SurveyQuotePresenter(QuoteSubmitContract.QuoteSubmitView mView) {
        super(mView);
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    /**
     * Must run before any request method, because it is the only place configurationDetail, the
     * flags and the sign-year data are set. Integer extras default to -1. Booleans default to
     * false.
     */
    public void initData(Intent intent) {
        bankCode = intent.getStringExtra("bankCode");
        bankName = intent.getStringExtra("bankName");
        renew = intent.getBooleanExtra("isRenew", false);
        modify = intent.getBooleanExtra("isModify", false);
        heart = intent.getBooleanExtra("isHeart", false);
        modifyPriceProposal = intent.getBooleanExtra("isModifyPriceProposal", false);
        renovationQuote = (RenovationQuote) intent.getSerializableExtra("renovationQuote");
        // Only a modify flow seeds the real price and real profit rate from the Intent. Otherwise
        // realHirePrice stays empty here and falls back to standardHirePrice further down.
        if (modify){
            realAssetsProfitRate = intent.getStringExtra("realProfitRate");
            realHirePrice = intent.getStringExtra("realReceivePrice");
        }
        assetsProfitRate = intent.getStringExtra("assetsProfitRate");
        String payTypeStr = intent.getStringExtra("payTypeStr");
        repairFund = intent.getStringExtra("repairValue");
        signYear = intent.getStringExtra("yearStr");
        signMonth = intent.getStringExtra("signMonth");
        standardHirePrice = intent.getStringExtra("signPrice");
        payType = intent.getIntExtra("payType", -1);
        shareYear = intent.getIntExtra("shareYear", -1);
        String jsonString = intent.getStringExtra("detailBean");
        receiveEvaluateId = intent.getStringExtra("receiveEvaluateId");
        busOppNum = intent.getStringExtra("busOppNum");
        //空置期(月)
        vacancyPeriod = intent.getStringExtra("vacancyPeriod");
        String yearMoreDetailList = intent.getStringExtra("yearMoreDetailList");
        otherScheme = intent.getBooleanExtra("isOtherScheme", false);
        // The instanceof check leaves decoratePayType null when the extra holds some other
        // Serializable type, so submit then omits gainActivityInfoList.
        if (intent.hasExtra("decoratePayType")){
            Serializable decoratePayTypeSerializer = intent.getSerializableExtra("decoratePayType");
            if (decoratePayTypeSerializer instanceof RenovationQuoteVo.DecoratePayType){
                decoratePayType = (RenovationQuoteVo.DecoratePayType) decoratePayTypeSerializer;
            }
        }
        Gson gson = new Gson();
        //配置信息
        if (!TextUtils.isEmpty(jsonString)) {
            // The room list handed to the view here is what every later method reads back through
            // getView().getRoomList(), including the prices the user edits there.
            configurationDetail = gson.fromJson(jsonString, ConfigurationDetailBean.class);
            /** 初始化出房价  */
            mView.setRoomList(configurationDetail.getRoomVoList());
            ConfigurationDetailBean.QuoteHouseReceivePrice quoteHouseReceivePrice =
                    configurationDetail.getQuoteHouseReceivePrice();
            // Without a QuoteHouseReceivePrice the base and max fields stay null, so
            // getBaseReceivePrice and getBaseRealReceivePrice return null until a floor-price
            // response fills them.
            if (null != quoteHouseReceivePrice) {
                //支付方式上的打折金额
                this.payTypeDiscount = quoteHouseReceivePrice.getPayTypeDiscount();
                this.baseRentRate = quoteHouseReceivePrice.getBaseRentRate();
                this.maxBaseRentRate = quoteHouseReceivePrice.getMaxBaseRentRate();
                this.baseRentRateShow = quoteHouseReceivePrice.getBaseRentRateShow();
                this.baseReceivePrice = quoteHouseReceivePrice.getBaseReceivePrice();
                this.maxBaseReceivePrice = quoteHouseReceivePrice.getMaxBaseReceivePrice();
                this.baseRealReceivePrice = quoteHouseReceivePrice.getBaseRealReceivePrice();
                this.maxBaseRealReceivePrice = quoteHouseReceivePrice.getMaxBaseRealReceivePrice();
                this.quoteHouseReceivePrice = quoteHouseReceivePrice;
            }
        }

        //多档数据的年信息
        if (!TextUtils.isEmpty(yearMoreDetailList)) {
            // yearMoreDetails is replaced by whatever the parsed object holds. yearInfoList keeps
            // its initial empty list unless a default tier is present. Renew requests send the
            // latter; everything else sends the former.
            ConfigurationDetailBean.SignYearVo signYearVo = gson.fromJson(yearMoreDetailList, ConfigurationDetailBean.SignYearVo.class);
            if (null != signYearVo) {
                yearMoreDetails = signYearVo.getYearMoreDetailList();
                if (signYearVo.getDefaultYearMoreDetail() != null){
                    yearInfoList = signYearVo.getDefaultYearMoreDetail().getYearInfoList();
                }
            }
        }

        // Without configuration the view gets no title, prices or scheme data, and the request
        // methods that check this field return immediately.
        if (null == configurationDetail) {
            return;
        }
        
        // Example: signYear "5", payTypeStr "季付" and repairFund "2000" give "签约5年 | 季付 |
        // 维修基金2000元". A null extra is concatenated as the text "null".
        String titleDesc = "签约" + signYear + "年" + " | "
                + payTypeStr
                + " | " +
                "维修基金" + repairFund + "元";
        if (renovationQuote != null && !HousekeeperUtils.isEmpty(renovationQuote.getDecoratePayName())){
            titleDesc += ("|" + renovationQuote.getDecoratePayName() + "支付装修金");
        }
        mView.setTitleDesc(titleDesc, configurationDetail.getHouseAddr());
        // A non-modify flow, or a modify flow without a saved price, displays the standard annual
        // price as the real price too.
        if (TextUtils.isEmpty(realHirePrice)) {
            realHirePrice = standardHirePrice;
        }
        mView.setRentPrice(realHirePrice, standardHirePrice);
        mView.setSampleAssetsPrifitRate(assetsProfitRate);
        variousDecoScheme = configurationDetail.getIsVariousDecoScheme();
        String schemeName = null;
        String tips = null;
        // The loop does not break, so if several schemes are checked the last one supplies the
        // name, code and tips. If none is checked, all three stay null.
        if (variousDecoScheme == 1 && !CollectionUtils.isEmpty(configurationDetail.getQuoteDecoSchemeList())){
            List<QuoteDecorationScheme> quoteDecoSchemes = configurationDetail.getQuoteDecoSchemeList();
            for (QuoteDecorationScheme quoteDecoScheme : quoteDecoSchemes) {
                if (quoteDecoScheme.isCheck()){
                    schemeName = quoteDecoScheme.getDecoSchemeName();
                    decoSchemeCode = quoteDecoScheme.getDecoSchemeCode();
                    tips = quoteDecoScheme.getTips();
                }
            }
        }
        mView.setDecorateTitleData(variousDecoScheme == 1, configurationDetail.getProductVersionName() + "·" + schemeName, tips);
    }


    /**
     * 查询全年标准收房价(底价)
     */
    @Override
    public void receivePriceRange() {
        if (null == configurationDetail) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("quoteOrder", configurationDetail.getQuoteOrder());

        // A new floor-price query is sent only after the response carrying the latest timestamp
        // has come back, or the query failed. The first call always goes through because
        // requestTimeStamp starts out null.
        if (!HousekeeperUtils.isEmpty(requestTimeStamp)) {
            if (!timeStampMatched) {
                return;
            }
        }
        // Each room must have both a real and a standard put price. The first room failing either
        // check toasts and aborts. The abort happens before the timestamp and gate are touched, so
        // a validation failure leaves the previous gate state intact.
        List<RealPutHouseList> realPutHouseLists = new ArrayList<>();
        for (int i = 0; i < getView().getRoomList().size(); i++) {
            ConfigurationDetailBean.RoomVo roomVo = getView().getRoomList().get(i);
            RealPutHouseList realPutHouseList = new RealPutHouseList();
            realPutHouseList.setRoomNum(roomVo.getRoomCode());
            if (NumberUtils.isEmpty(roomVo.getRealRentPrice())) {
                ToastHelper.showToast("实际出房价填写有误，请核对");
                return;
            }
            realPutHouseList.setRoomPutPrice(Float.parseFloat(roomVo.getRealRentPrice()));
            if (NumberUtils.isEmpty(roomVo.getRentPrice())) {
                ToastHelper.showToast("标准出房价填写有误，请核对");
                return;
            }
            realPutHouseList.setStandardPutHousePrice(Float.parseFloat(roomVo.getRentPrice()));
            realPutHouseLists.add(realPutHouseList);
        }
        // A millisecond timestamp identifies this request. The server echoes it back, and only a
        // matching echo reopens the gate.
        requestTimeStamp = String.valueOf(System.currentTimeMillis());
        jsonObject.put("timeStamp", requestTimeStamp);
        // The gate closes here and reopens when a response echoes this exact timestamp or the
        // request fails.
        timeStampMatched = false;
        jsonObject.put("realPutHouseList", realPutHouseLists);
        // The rate and discount keys are added only when initData found non-empty values, so the
        // server receives them only for configurations that carried a QuoteHouseReceivePrice.
        if (!HousekeeperUtils.isEmpty(baseRentRate)) {
            jsonObject.put("baseRentRate", baseRentRate);
        }
        if (!HousekeeperUtils.isEmpty(maxBaseRentRate)) {
            jsonObject.put("maxBaseRentRate", maxBaseRentRate);
        }
        if (!HousekeeperUtils.isEmpty(payTypeDiscount)) {
            jsonObject.put("payTypeDiscount", payTypeDiscount);
        }
        jsonObject.put("bankCode", bankCode);
        jsonObject.put("bankName", bankName);
        Observable apiObservable;
        // Renew quotes go to RenewApi without the scheme code. Regular quotes add decoSchemeCode
        // only for multi-scheme configurations.
        if (renew){
            apiObservable = getService(RenewApi.class).receivePriceRange(jsonObject);
        } else {
            if (variousDecoScheme == 1){
                jsonObject.put("decoSchemeCode", decoSchemeCode);
            }
            apiObservable = getService(QuoteApi.class).receivePriceRange(jsonObject);
        }
        getResponse(apiObservable, new ApiResultCallback<ReceivePriceRangeModel>() {
            @Override
            public void onNext(ReceivePriceRangeModel data) {
                if (data == null) {
                    return;
                }
                // Prices, range and approval state are applied from any non-null response, even
                // one whose timestamp is older. The timestamp comparison only decides whether the
                // gate reopens.
                receivePriceRangeModel = data;
                baseReceivePrice = receivePriceRangeModel.getBaseReceivePrice();
                maxBaseReceivePrice = receivePriceRangeModel.getMaxBaseReceivePrice();
                baseRealReceivePrice = receivePriceRangeModel.getBaseRealReceivePrice();
                maxBaseRealReceivePrice = receivePriceRangeModel.getMaxBaseRealReceivePrice();

                //查询底价后设置签约年实际收房价与标准收房价
                realHirePrice = receivePriceRangeModel.getRealHirePrice();
                standardHirePrice = receivePriceRangeModel.getStandardHirePrice();
                mView.setRentPrice(realHirePrice, standardHirePrice);
                if (requestTimeStamp.equals(data.getTimeStamp())) {
                    timeStampMatched = true;
                }
                // An applicanElse of "1" marks this sign year as needing approval. The node
                // recorded here is what submitQuoteRequest shows in its approval dialog instead of
                // submitting.
                if (data.getApplicanElse().equals("1")) {
                    needApproval = true;
                    approveNode = data.getApproveNode();
                } else {
                    needApproval = false;
                }
                mView.receivePriceRangeSuccess(data);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                // A failed request reopens the gate; without this, the unanswered timestamp would
                // block every later floor-price query.
                timeStampMatched = true;
            }
        },true);
    }

    /**
     * 根据付款方式查询标准年签约租
     * @param payType 实际收房价，为空时使用当前实际收房价
     */
    @Override
    public void priceChangeQuote(String payType) {
        if (null == configurationDetail) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", configurationDetail.getQuoteOrder());
        jsonObject.put("standardHirePrice", standardHirePrice);
        // A non-empty argument is sent as realHirePrice without changing the field. For example,
        // priceChangeQuote("5000") sends 5000 while realHirePrice keeps its old value; an empty
        // argument sends the field.
        jsonObject.put("realHirePrice", HousekeeperUtils.isEmpty(payType) ? realHirePrice : payType);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("payType", this.payType);
        jsonObject.put("shareYear", shareYear);
        jsonObject.put("signYear", signYear);
        jsonObject.put("signMonth", signMonth);
        jsonObject.put("renovationQuote", renovationQuote);
        jsonObject.put("baseReceivePrice", baseReceivePrice);
        jsonObject.put("baseRealReceivePrice", baseRealReceivePrice);
        Observable apiObservable;
        // Both branches use the key "yearMoreDetailList". Renew sends the default tier's
        // yearInfoList, while a regular quote sends the full yearMoreDetails.
        if (renew){
            jsonObject.put("yearMoreDetailList", yearInfoList);
            apiObservable = getService(RenewApi.class).priceChangeQuote(jsonObject);
        } else {
            jsonObject.put("yearMoreDetailList", yearMoreDetails);
            if (variousDecoScheme == 1){
                jsonObject.put("decorationSchemeCode", decoSchemeCode);
            }
            apiObservable = getService(QuoteApi.class).priceChangeQuote(jsonObject);
        }
        getResponse(apiObservable, new ApiResultCallback<PriceChangeQuoteModel>() {
            @Override
            public void onNext(PriceChangeQuoteModel data) {
                if (data != null) {
                    // Kept only for submit, where it is copied onto renovationQuote. A null
                    // response leaves the previous value and does not notify the view.
                    shareYearInfo = data.getShareYears();
                    mView.priceChangeQuoteSuccess(data);
                }
            }
        },true);
    }

    /**
     * 调用总资产毛利接口
     */
    public void getAssetsProfitRate() {
        if (null == configurationDetail) {
            return;
        }
        if (heart) {
            return;
        }
        // Uses the same per-room validation as receivePriceRange. A toast and an early return
        // happen before the submit button is disabled.
        List<RealPutHouseList> putHouseList = new ArrayList<>();
        for (int i = 0; i < getView().getRoomList().size(); i++) {
            ConfigurationDetailBean.RoomVo roomVo = getView().getRoomList().get(i);
            RealPutHouseList realPutHouseList = new RealPutHouseList();
            realPutHouseList.setRoomNum(roomVo.getRoomCode());
            if (NumberUtils.isEmpty(roomVo.getRealRentPrice())) {
                ToastHelper.showToast("实际出房价填写有误，请核对");
                return;
            }
            realPutHouseList.setRoomPutPrice(Float.parseFloat(roomVo.getRealRentPrice()));
            if (NumberUtils.isEmpty(roomVo.getRentPrice())) {
                ToastHelper.showToast("标准出房价填写有误，请核对");
                return;
            }
            realPutHouseList.setStandardPutHousePrice(Float.parseFloat(roomVo.getRentPrice()));
            putHouseList.add(realPutHouseList);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("broadbandCost", configurationDetail.getBroadbandCost());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        // The literal "-1" is rejected before the empty fallback. An empty value is instead
        // replaced by standardHirePrice, and that replacement is stored in the field.
        if ("-1".equals(realHirePrice)) {
            ToastHelper.showToast("实际收房价有误，请核对");
            return;
        }
        if (TextUtils.isEmpty(realHirePrice)) {
            realHirePrice = standardHirePrice;
        }
        jsonObject.put("collectHouseRealPrice", realHirePrice);
        jsonObject.put("configurationCost", configurationDetail.getConfigTotalCost());
        jsonObject.put("habitableRoomNum", configurationDetail.getHabitableRoomNum());
        jsonObject.put("houseCode", configurationDetail.getHouseCode());
        jsonObject.put("houseType", configurationDetail.getHouseType());
        jsonObject.put("leaseNum", signYear);
        jsonObject.put("productVersion", configurationDetail.getProductVersion());
        jsonObject.put("realPutHouseList", putHouseList);
        jsonObject.put("standardPriceSum", standardHirePrice);
        jsonObject.put("quoteOrderId", configurationDetail.getQuoteOrderId());
        // The field is volatile and overwritten on each call, so a response carrying an earlier
        // call's timestamp fails the check below and is dropped.
        assetsTimeStamp = String.valueOf(System.currentTimeMillis());
        jsonObject.put("timeStamp", assetsTimeStamp);
        // Submit stays disabled until a response with the current timestamp arrives. onFailure
        // only toasts, so after a failure the button remains disabled until a later call's
        // matching reply.
        mView.setCanSubmit(false);
        String url;
        if (renew){
            url = "proprietor-zo-restful/renewQuote/getAssetsProfitRate";
        } else {
            if (variousDecoScheme == 1){
                jsonObject.put("decoSchemeCode", decoSchemeCode);
            }
            url = "proprietor-zo-restful/quote/getAssetsProfitRate";
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject, new LocalCallback<SurveyApplyBean>() {
            @Override
            public void onResult(SurveyApplyBean result) {
                super.onResult(result);
                if (result == null) {
                    return;
                }
                // Only the latest request's answer is applied. A mismatched one is ignored.
                if (assetsTimeStamp.equals(result.getTimeStamp())) {
                    getView().setCanSubmit(true);
                    // This approval state is shared with receivePriceRange. Whichever of the two
                    // responses is applied last decides what submitQuoteRequest sees.
                    if (result.getApproveFlag().equals("1")) {
                        needApproval = true;
                        approveNode = result.getApproveNode();
                    } else {
                        needApproval = false;
                    }
                    realAssetsProfitRate = result.getAssetsProfitRate();
                    // The view receives the computed rate and its approval node, alongside the
                    // sample rate that came in the Intent, for comparison.
                    mView.setApplyLevel(result.getAssetsProfitRate(), result.getApproveNode(), assetsProfitRate);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });
    }

    /**
     * 提交报价
     */
    public void submitQuote() {
        // A price-change proposal needs explicit confirmation. The right button sends the request
        // and then dismisses the dialog, while the left button only dismisses it.
        if (modifyPriceProposal){
            CommonDialog dialog = new CommonDialog(mView.getMvpContext());
            dialog.setContent("之前您选择的报价方案将被覆盖哦，后续将无法作为签约使用，是否确认选择新方案？");
            dialog.setLeftButton("取消");
            dialog.setRightButton("确认");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    submitQuoteRequest();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            submitQuoteRequest();
        }
    }

    /**
     * The approval check runs before input validation, so while approval is pending the user sees
     * the approval dialog and nothing is validated or sent. It assumes initData has set
     * configurationDetail, which it dereferences without a null check.
     */
    private void submitQuoteRequest(){
        // 此判断不通过则弹出审批流程
        if (needApproval && !TextUtils.isEmpty(approveNode)) {
            mView.showCheckDialog(approveNode);
            return;
        }

        // 输入框判空
        if (!validateInputs()) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrderId", configurationDetail.getQuoteOrderId());
        jsonObject.put("quoteOrder", configurationDetail.getQuoteOrder());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("houseCode", configurationDetail.getHouseCode());
        jsonObject.put("houseTypeId", configurationDetail.getHouseTypeId());
        jsonObject.put("productType", configurationDetail.getProductType());
        jsonObject.put("productVersion", configurationDetail.getProductVersion());
        jsonObject.put("rentPrice", configurationDetail.getRentPrice());
        // optType is 1 for another scheme, otherwise 2 for a price-change proposal, otherwise 0.
        // For example, otherScheme false and modifyPriceProposal true give 2.
        jsonObject.put("optType", otherScheme ? 1 : modifyPriceProposal ? 2 : 0);
        if (renovationQuote != null){
            // This mutates the renovationQuote object read from the Intent, so the share years
            // from the last priceChangeQuote travel inside it.
            if (shareYearInfo != null){
                renovationQuote.setShareYears(shareYearInfo);
            }
            jsonObject.put("renovationQuote", renovationQuote);
        }
        float realRentPrice = 0;
        // Sums the real put prices across rooms into one float. For example, rooms priced "1500"
        // and "1800" give 3300.0. A room whose value is "-1" toasts and aborts the submit. An
        // empty value is replaced in the view's room object by its standard price before it is
        // summed.
        for (int i = 0; i < getView().getRoomList().size(); i++) {
            //没有填写实际出房价的情况下，以标准出房价为准
            if (NumberUtils.isEmpty((getView().getRoomList().get(i).getRealRentPrice()))) {
                getView().getRoomList().get(i).setRealRentPrice(getView().getRoomList().get(i).getRentPrice());
            } else if ("-1".equals(getView().getRoomList().get(i).getRealRentPrice())) {
                ToastHelper.showToast("实际出房价不符合标准，请核实");
                return;
            }
            realRentPrice = realRentPrice + Float.parseFloat(getView().getRoomList().get(i).getRealRentPrice());
        }
        jsonObject.put("realRentPrice", realRentPrice);
        jsonObject.put("payType", payType);
        jsonObject.put("repairFund", repairFund);

        jsonObject.put("habitableRoomNum", configurationDetail.getHabitableRoomNum());
        jsonObject.put("roomList", configurationDetail.getRoomVoList());
        jsonObject.put("receiveEvaluateId", receiveEvaluateId);
        // Prefers the latest floor-price response's values and falls back to the Intent or setter
        // values when no such response has arrived. The same choice is made for realReceivePrice
        // below.
        if (null != receivePriceRangeModel) {
            jsonObject.put("receivePrice", receivePriceRangeModel.getStandardHirePrice());
        } else {
            jsonObject.put("receivePrice", standardHirePrice);
        }

        // This check comes after the body is partly built but before anything is sent, so
        // rejecting "-1" here simply discards the body.
        if ("-1".equals(realHirePrice)) {
            ToastHelper.showToast("实际收房价不符合标准，请核实");
            return;
        }

        if (null != receivePriceRangeModel) {
            jsonObject.put("realReceivePrice", receivePriceRangeModel.getRealHirePrice());
        } else {
            jsonObject.put("realReceivePrice", realHirePrice);
        }

        jsonObject.put("rentRuleVersion", configurationDetail.getRentRuleVersion());
        jsonObject.put("configurationCost", configurationDetail.getConfigTotalCost());
        jsonObject.put("configQuoteId", configurationDetail.getConfigQuoteId());
        jsonObject.put("signYear", signYear);
        jsonObject.put("signMonth", signMonth);
        jsonObject.put("vacancyPeriod", vacancyPeriod);
        jsonObject.put("decorateLevel", configurationDetail.getDecorateTevel());
        jsonObject.put("broadbandCost", configurationDetail.getBroadbandCost());
        jsonObject.put("assetsProfitRate", assetsProfitRate);
        // With no computed or Intent-provided real rate, the sample rate is sent as both
        // assetsProfitRate and realAssetsProfitRate.
        if (TextUtils.isEmpty(realAssetsProfitRate)) {
            realAssetsProfitRate = assetsProfitRate;
        }
        jsonObject.put("realAssetsProfitRate", realAssetsProfitRate);
        jsonObject.put("applyReason", getView().getApplyReason());
        jsonObject.put("modifyPriceFlag",1);
        jsonObject.put("yearMoreDetailList", yearMoreDetails);
        // Copies the latest floor-price range into the configuration's price object in place, then
        // sends that object.
        if (quoteHouseReceivePrice != null){
            if (receivePriceRangeModel != null){
                quoteHouseReceivePrice.setBaseReceivePrice(receivePriceRangeModel.getBaseReceivePrice());
                quoteHouseReceivePrice.setBaseRealReceivePrice(receivePriceRangeModel.getBaseRealReceivePrice());
                quoteHouseReceivePrice.setMaxBaseReceivePrice(receivePriceRangeModel.getMaxBaseReceivePrice());
                quoteHouseReceivePrice.setMaxBaseRealReceivePrice(receivePriceRangeModel.getMaxBaseRealReceivePrice());
            }
            jsonObject.put("quoteHouseReceivePrice", quoteHouseReceivePrice);
        }
        RenovationQuoteVo.DecoratePayType decoratePayType = this.decoratePayType;
        if (decoratePayType != null){
            List<RenovationQuoteVo.GainActivityInfoList> gainActivityInfoList = decoratePayType.getGainActivityInfoList();
            if (gainActivityInfoList != null){
                jsonObject.put("gainActivityInfoList", gainActivityInfoList);
            }
        }
        String url;
        // The URL is chosen from renew and modify. Only a new, non-renew submission adds the
        // service-rate flag, rent rule and time-plan year from the configuration.
        if (renew){
            url = modify ? "proprietor-zo-restful/renewQuote/modifyQuotePrice" : "proprietor-zo-restful/renewQuote/submitQuotePrice";
        } else {
            if (variousDecoScheme == 1){
                jsonObject.put("decoSchemeCode", decoSchemeCode);
            }
            if (modify){
                url = "proprietor-zo-restful/quote/modifyQuotePrice";
            } else {
                jsonObject.put("discountServiceRateFlag", configurationDetail.getDiscountServiceRateFlag());
                jsonObject.put("rentRule", configurationDetail.getRentRule());
                jsonObject.put("timePlanYear", configurationDetail.getTimePlanYear());
                url = "proprietor-zo-restful/quote/submitQuotePrice";
            }
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject,
                new ContextCallback<ResultInfo>(mView.getMvpContext(), new ResponseParser2<>(ResultInfo.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int responseCode, ResultInfo response) {
                        super.onSuccess(responseCode, response);
                        // The server may return literal backslash-n pairs in the result text. The
                        // regex turns each pair into a real newline before display.
                        if (!HousekeeperUtils.isEmpty(response.getResult()) && response.getResult().contains("\\n")){
                            response.setResult(response.getResult().replaceAll("\\\\n", "\n"));
                        }
                        // With dialogFlag "1", a single-button dialog is shown. Navigation to the
                        // success page happens after the tap only when dialogType is also "1"; any
                        // other type just closes the dialog. Without the flag, navigation is
                        // immediate.
                        if ("1".equals(response.getDialogFlag())){
                            ResultInfo resultInfo = response;
                            String dialogType = response.getDialogType();
                            CommonDialog dialog = new CommonDialog(mContext);
                            dialog.setContent(response.getDialogContent());
                            dialog.setTitle(response.getDialogTitle());
                            dialog.setSingleBottom(true);
                            dialog.setRightButton("我知道了");
                            dialog.setOnSingleClickDialogListener(new CommonDialog.OnSingleClickDialogListener() {
                                @Override
                                public void onClickRight() {
                                    dialog.dismiss();
                                    if ("1".equals(dialogType)){
                                        mView.gotoSubmitSuc(resultInfo.getResult(), configurationDetail.getQuoteOrderId(),
                                                configurationDetail.getHouseId(), configurationDetail.getQuoteOrder());
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            mView.gotoSubmitSuc(response.getResult(), configurationDetail.getQuoteOrderId(),
                                    configurationDetail.getHouseId(), configurationDetail.getQuoteOrder());
                        }
                    }
                });
    }

    /**
     * 判空
     * @return 校验通过返回true
     */
    private boolean validateInputs() {
        // 校验单间的实际出房价是否填写
        for (int i = 0; i < mView.getRoomList().size(); i++) {
            // Rejects the first room with an empty real or standard put price. Because this runs
            // before the summing loop in submitQuoteRequest, that loop only sees rooms with both
            // prices present.
            ConfigurationDetailBean.RoomVo roomVo = getView().getRoomList().get(i);
            if (NumberUtils.isEmpty((roomVo.getRealRentPrice()))) {
                ToastHelper.showToast("实际出房价请以30、60或90结尾");
                return false;
            }
            if (NumberUtils.isEmpty(roomVo.getRentPrice())) {
                ToastHelper.showToast("房间标准出房价不能为空");
                return false;
            }
        }
        // 实际收房价是否填写
        if (NumberUtils.isEmpty(realHirePrice)) {
            ToastHelper.showToast("实际收房价不能为空");
            return false;
        }
        // Beyond the room prices, submission requires a non-empty realHirePrice and a non-empty
        // apply reason from the view. Both are checked with NumberUtils.isEmpty.
        if (NumberUtils.isEmpty(getView().getApplyReason())){
            ToastHelper.showToast("调整价格理由不能为空");
            return false;
        }
        return true;
    }

    /**
     * Lets the view set the real price used by getAssetsProfitRate and submit. Any later
     * floor-price response overwrites it with the server's value.
     */
    public void setCollectHouseRealPrice(String realHirePrice) {
        this.realHirePrice = realHirePrice;
    }

    /**
     * Set by the view. A later matching profit-rate response replaces it, and submit falls back to
     * assetsProfitRate when it is empty.
     */
    public void setRealAssetsProfitRate(String realAssetsProfitRate) {
        this.realAssetsProfitRate = realAssetsProfitRate;
    }

    public String getBaseRentRateShow() {
        return baseRentRateShow;
    }

    /**
     * Formats the floor price as a range when a maximum exists. For example, "3000" and "3500"
     * give "3000-3500", while an empty maximum gives just "3000".
     */
    public String getBaseReceivePrice() {
        if (TextUtils.isEmpty(maxBaseReceivePrice)){
            return baseReceivePrice;
        }
        return baseReceivePrice + "-" + maxBaseReceivePrice;
    }

    /**
     * Same formatting as getBaseReceivePrice, applied to the real-price pair. For example, "2800"
     * with an empty maximum gives "2800".
     */
    public String getBaseRealReceivePrice() {
        if (TextUtils.isEmpty(maxBaseRealReceivePrice)){
            return baseRealReceivePrice;
        }
        return baseRealReceivePrice + "-" + maxBaseRealReceivePrice;
    }
}
