/*
 * Drives the renewal quote screen. initData reads the launch extras, loads the quote detail from
 * one of two gateway endpoints depending on edit mode, and pushes it into the view. The view then
 * reports the chosen pay type, repair fund value and sign-year option back through setPayAway,
 * setRepairValue and setYearStr, which cache them in fields. getYearList and addYear fetch
 * sign-year options for the current pay type, and submitQuote combines the stored detail bean with
 * the cached selections into one submit request.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.ResultInfo;

import java.util.List;

/**
 * 续价测算
 */
public class RenewQuotePresenter2 extends BasePresenter<RenewQuoteContract.View2> implements RenewQuoteContract.Presenter {
    //支付类型
    private int payType = -1;
    //填充期一年以内
    private int vacancyPeriodFirstYear = -1;
    //选择的支付方式
    private String payTypeDesc;
    //选中的年限
    private String signYear;
    //选择的月
    private String signMonth;
    //签约价格
    private String signPrice;
    //是否进入编辑页面
    private boolean editMode;
    /**
     * Set only by setRepairValue and sent as repairFund on submit; null until the view reports a
     * choice.
     */
    private String repairValue;
    /**
     * Copied from the loaded detail bean; when it is empty, getReceivePrice falls back to the
     * chosen sign price.
     */
    private String receivePrice;
    private String busOppNum;
    /**
     * Starts as an empty bean so getYearList, addYear and submitQuote can read it before loading
     * finishes; it is replaced only when a load returns all three option lists.
     */
    private RenewQuoteDetailBean detailBean = new RenewQuoteDetailBean();
    /**
     * This field, receiveEvaluateId and signPrice are copied from the selected sign-year option in
     * setYearStr and sent unchanged on submit.
     */
    private String assetsProfitRate;
    private String receiveEvaluateId;
    private String busOppStatus;
    /**
     * Comes from the launch intent and identifies the quote in the load, year list and addYear
     * requests.
     */
    private String quoteOrderId;
    //是否进入选择其他测算方案
    private boolean otherScheme;
    /**
     * Null until setYearStr runs; submitQuote reads its yearMoreDetailList directly, so an option
     * must be selected before submitting.
     */
    private RenewQuoteDetailBean.SignYearVo signYearVo;

    public RenewQuotePresenter2(RenewQuoteContract.View2 view) {
        super(view);
    }

    @Override
    public boolean getIsOtherScheme() {
        return otherScheme;
    }

    @Override
    public void initData() {
        // All five extras come from the intent the view was opened with and must be read before
        // the request below, which depends on editMode, quoteOrderId and otherScheme.
        busOppStatus = getView().getExtraData().getStringExtra("busOppStatus");
        busOppNum = getView().getExtraData().getStringExtra("busOppNum");
        editMode = getView().getExtraData().getBooleanExtra("isEdit", false);
        quoteOrderId = getView().getExtraData().getStringExtra("quoteOrderId");
        otherScheme = getView().getExtraData().getBooleanExtra("isOtherScheme", false);
        getView().initEdit(editMode);
        String url;
        // Edit mode loads the previously saved price detail, and a new quote loads the order
        // detail. The request body is the same for both.
        if (editMode) {
            url = "proprietor-zo-restful/renewQuote/getQuotePriceDetail";
        } else {
            url = "proprietor-zo-restful/renewQuote/getQuoteOrderDetail";
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("quoteOrderId", quoteOrderId);
        //选择其他测算方案时为 1
        jsonObject.put("optType", otherScheme ? 1 : 0);
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + url, jsonObject, new ContextCallback<RenewQuoteDetailBean>(getView().getViewContext(), new ResponseParser2<>(RenewQuoteDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RenewQuoteDetailBean bean) {
                super.onSuccess(statusCode, bean);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // Both calls run before the null check, so the view gets setQuoteInfo(null) and
                // its refresh state is cleared even when there is no body.
                getView().setQuoteInfo(bean);
                getView().setRefresh(false);
                if (bean == null) {
                    return;
                }
                // Price type 3 shows the returned article text in place of the house and option
                // lists.
                if (bean.getPriceType() == 3) {
                    getView().setNoDetail(bean.getArticleResult(), editMode);
                } else {
                    getView().initHouseInfo(bean.getHouseAddr(), bean.getHouseInfo(), String.valueOf(bean.getRentPrice()), String.valueOf(bean.getConfigTotalCost()), String.valueOf(bean.getFinallyConfigCost()));
                    // The option lists are bound and the bean is stored only when all three lists
                    // are present; otherwise detailBean keeps its earlier value.
                    if (bean.getPayTypeVoList() != null && bean.getRepairFund() != null && bean.getSignYearList() != null) {
                        getView().initPayRecycle(bean.getPayTypeVoList(), bean.getPayType());
                        getView().initRepairRecycle(bean.getRepairFund());
                        // For a new quote, the first option is pre-checked and every option is
                        // marked visible. With three options, index 0 is checked and indexes 0 to
                        // 2 get look=true. In edit mode the flags from the server are kept.
                        if(!editMode) {
                            for (int i = 0; i < bean.getSignYearList().size(); i++) {
                                if (i == 0) {
                                    bean.getSignYearList().get(i).setCheck(true);
                                }
                                bean.getSignYearList().get(i).setLook(true);
                            }
                        }
                        getView().initSignYearRecycle(bean.getSignYearList());
                        getView().setHaveDetail(editMode);
                        detailBean = bean;
                        receivePrice = detailBean.getReceivePrice();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Clears the refresh indicator before the base callback handles the error.
                if (getView() == null) {
                    return;
                }
                getView().setRefresh(false);
                super.onFailure(e);
            }
        });
    }

    @Override
    public void setPayAway(RenewQuoteDetailBean.PayTypeList payType) {
        // payType stays -1 until the user picks a method, and that -1 would be sent in later
        // requests.
        this.payType = payType.getPayType();
        this.payTypeDesc = payType.getPayTypeDesc();
    }

    @Override
    public void setRepairValue(String value) {
        this.repairValue = value;
    }

    @Override
    public void setYearStr(RenewQuoteDetailBean.SignYearVo signYearVo) {
        this.signYearVo=signYearVo;
        this.signYear = String.valueOf(signYearVo.getSignYear());
        this.signPrice = signYearVo.getSignPrice();
        this.vacancyPeriodFirstYear = signYearVo.getVacancyPeriodFirstYear();
        this.assetsProfitRate = signYearVo.getAssetsProfitRate();
        this.receiveEvaluateId = signYearVo.getReceiveEvaluateId();
        this.signMonth = String.valueOf(signYearVo.getSignMonth());
    }

    @Override
    public String getPayTypeStr() {
        return payTypeDesc;
    }

    @Override
    public String getRepairValue() {
        return repairValue;
    }

    @Override
    public String getYearStr() {
        return signYear;
    }

    @Override
    public int getPayType() {
        return payType;
    }

    @Override
    public String getSignPrice() {
        return signPrice;
    }

    @Override
    public String getReceivePrice() {
        // Example: with receivePrice "" and signPrice "5000", the method returns "5000".
        if (HousekeeperUtils.isEmpty(receivePrice)) {
            return signPrice;
        }
        return receivePrice;
    }

    @Override
    public String getBusOppStatus() {
        return busOppStatus;
    }

    @Override
    public RenewQuoteDetailBean getDetailBean() {
        return detailBean;
    }

    @Override
    public void getYearList() {
        JSONObject jsonObject = new JSONObject();
        // Uses the current payType, so the view should call setPayAway first to get the options
        // for the chosen method.
        jsonObject.put("payWay", payType);
        jsonObject.put("livingType", detailBean.getLivingType());
        jsonObject.put("quoteOrderId", quoteOrderId);
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/renewQuote/getRentRuleByPayType", jsonObject, new ContextCallback<List<RenewQuoteDetailBean.SignYearVo>>(getView().getViewContext(), new ListJsonParser<>(RenewQuoteDetailBean.SignYearVo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<RenewQuoteDetailBean.SignYearVo> list) {
                super.onSuccess(statusCode, list);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (list == null) {
                    return;
                }
                // Replaces the sign-year list shown by the view with the options for the new pay
                // type.
                getView().initSignYearRecycle(list);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void submitQuote() {
        JSONObject jsonObject = new JSONObject();
        // Mixes server values from detailBean with the user's cached selections; both must be
        // populated by initData and setYearStr beforehand.
        jsonObject.put("quoteOrderId", detailBean.getQuoteOrderId());
        jsonObject.put("quoteOrder", detailBean.getQuoteOrder());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("habitableRoomNum", detailBean.getHabitableRoomNum());
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("houseCode", detailBean.getHouseCode());
        jsonObject.put("houseTypeId", detailBean.getHouseTypeId());
        jsonObject.put("rentPrice", detailBean.getRentPrice());
        // The same server rent price is sent as both the quoted and the real rent.
        jsonObject.put("realRentPrice", detailBean.getRentPrice());
        jsonObject.put("payType", payType);
        jsonObject.put("repairFund", repairValue);
        jsonObject.put("receiveEvaluateId", receiveEvaluateId);
        // receivePrice goes through the empty-value fallback, while realReceivePrice is always the
        // selected option's sign price.
        jsonObject.put("receivePrice", getReceivePrice());
        jsonObject.put("realReceivePrice", signPrice);
        jsonObject.put("configurationCost", detailBean.getConfigTotalCost());
        jsonObject.put("signYear", signYear);
        jsonObject.put("signMonth", signMonth);
        jsonObject.put("vacancyPeriod", vacancyPeriodFirstYear);
        jsonObject.put("decorateLevel", detailBean.getDecorateTevel());
        jsonObject.put("broadbandCost", detailBean.getBroadbandCost());
        jsonObject.put("assetsProfitRate", assetsProfitRate);
        jsonObject.put("realAssetsProfitRate", assetsProfitRate);
        jsonObject.put("applyReason", detailBean.getHabitableRoomNum());
        // Sent as 0 on every submit from this presenter.
        jsonObject.put("modifyPriceFlag", 0);
        jsonObject.put("roomList", detailBean.getRoomVoList());
        // Throws a NullPointerException if no sign-year option has been selected yet.
        jsonObject.put("yearMoreDetailList", signYearVo.getYearMoreDetailList());
        jsonObject.put("productType", detailBean.getProductType());
        jsonObject.put("productVersion", detailBean.getProductVersion());
        jsonObject.put("rentRuleVersion", detailBean.getRentRuleVersion());
        jsonObject.put("configQuoteId", detailBean.getConfigQuoteId());
        // Uses the same flag as the detail load, so the submit matches the scheme that was loaded.
        jsonObject.put("optType", otherScheme ? 1 : 0);
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/renewQuote/submitQuotePrice", jsonObject, new ContextCallback<ResultInfo>(getView().getViewContext(), new ResponseParser2<>(ResultInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ResultInfo resultInfo) {
                super.onSuccess(statusCode, resultInfo);
                if (getView() == null) {
                    return;
                }
                // The regex matches a literal backslash followed by n, so a result such as
                // "ok\nnext" written with those two characters shows on two lines.
                getView().gotoSubmitSuc(resultInfo.getResult().replaceAll("\\\\n", "\n"));
            }
        });
    }

    /**
     * Asks the server for the sign price of a custom year and month under the current pay type and
     * living type.
     */
    @Override
    public void addYear(String year, String month) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payWay", payType);
        jsonObject.put("livingType", detailBean.getLivingType());
        jsonObject.put("quoteOrderId", quoteOrderId);
        jsonObject.put("signYear", year);
        jsonObject.put("signMonth", month);
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/renewQuote/getReceivePriceBySignTime", jsonObject, new ContextCallback<RenewQuoteDetailBean.SignYearVo>(getView().getViewContext(), new ResponseParser2<>(RenewQuoteDetailBean.SignYearVo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RenewQuoteDetailBean.SignYearVo signYearVo) {
                super.onSuccess(statusCode, signYearVo);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if(signYearVo == null){
                    return;
                }
                //如果返回 1 就弹窗
                if ("1".equals(signYearVo.getDialogFlag())) {
                    CommonDialog dialog = new CommonDialog(mContext);
                    dialog.setContent(signYearVo.getDialogContent());
                    dialog.setTitle(signYearVo.getDialogTitle());
                    dialog.setSingleBottom(true);
                    dialog.setRightButton("知道啦");
                    // The listener dismisses the dialog in both branches, so a dialogType other
                    // than "1" just closes it without adding anything.
                    dialog.setOnSingleClickDialogListener(() -> {
                        if("1".equals(signYearVo.getDialogType())) {
                            getView().addSignYear(signYearVo);
                        }
                        dialog.dismiss();
                    });
                    dialog.show();
                }else {
                    getView().addSignYear(signYearVo);
                }
            }
        });
    }

    @Override
    public String getMouthStr() {
        return signMonth;
    }

    @Override
    public boolean getIsEdit() {
        return editMode;
    }

    @Override
    public String getAssetsProfitRate() {
        return assetsProfitRate;
    }

    @Override
    public String getVacancyPeriod() {
        // Returns "-1" when no sign-year option has been selected.
        return String.valueOf(vacancyPeriodFirstYear);
    }

    @Override
    public String getReceiveEvaluateId() {
        return receiveEvaluateId;
    }

    @Override
    public String getBusOppNum() {
        return busOppNum;
    }

    @Override
    public String getSignYearVo() {
        // Serialises the selected option with fastjson, including its year detail list.
        return JSONObject.toJSONString(signYearVo);
    }
}
