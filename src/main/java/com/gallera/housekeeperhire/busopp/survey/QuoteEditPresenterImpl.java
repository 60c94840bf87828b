/*
 * Drives the quote editing screen. initData reads the launching intent through the view and
 * requests the quote detail. By the response's dialog and price-type flags it shows a notice, a
 * missing-detail state, or the house info with the pay, repair and sign-year lists. The view feeds
 * choices back through setPayAway, setRepairValue and setYearStr, which keep them in fields.
 * getYearList, addYear and submitQuote build their requests from the detail bean stored by
 * initData plus those fields, so initData must have succeeded first; the renewal flag switches
 * each gateway endpoint to its renewQuote variant.
 */
package com.gallera.housekeeperhire.busopp.survey;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DecorationPermitModel;
import com.gallera.housekeeperhire.model.ResultInfo;
import com.gallera.housekeeperhire.utils.AppViewUtils;

import java.util.List;

public class QuoteEditPresenterImpl extends BasePresenter2<QuoteEditContract.QuoteEditView> implements QuoteEditContract.QuoteEditPresenter {
    private int selectedIndex = 0;
    /**
     * Read from the intent in initData; isOtherScheme is sent as optType 1, or 0 when false, by
     * initData, getYearList and submitQuote.
     */
    private boolean isEdit, isList, isOtherScheme;
    /**
     * -1 means nothing has been chosen yet; setPayAway and setYearStr overwrite them, and until
     * then the pay type goes out as -1 and getVacancyPeriod returns "-1".
     */
    private int payType = -1, vacancyPeriodFirstYear = -1;
    /**
     * busOppNum, configPlanId, quoteOrderId and quoteOrder come from the launching intent; the
     * rest mirror the user's current pay type and sign-year choice and stay null until set.
     */
    private String assetsProfitRate, busOppNum, configPlanId, repairValue, payTypeDesc, signYear, receiveEvaluateId, signPrice, quoteOrderId, signMonth, quoteOrder;
    private ConfigurationDetailBean detailBean;
    private CommonEditDialog dialog;
    private ConfigurationDetailBean.SignYearVo signYearVo;
    private boolean isRenew;
    /**
     * Taken from the stored detail bean in initData; getReceivePrice falls back to signPrice when
     * this is empty.
     */
    private String receivePrice;

    public QuoteEditPresenterImpl(QuoteEditContract.QuoteEditView mView) {
        super(mView);
    }

    public boolean getIsOtherScheme() {
        return isOtherScheme;
    }

    public String getSignMonth() {
        return signMonth;
    }


    /**
     * Sends the ID under the key quoteOrder through QuoteApi and getResponse rather than
     * GateWayService, and passes the model straight to the view; only onNext is overridden.
     */
    public void decorationPermit(String quoteOrderId){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrderId);
        getResponse(getService(QuoteApi.class).decorationPermit(jsonObject), new ApiResultCallback<DecorationPermitModel>() {
            @Override
            public void onNext(DecorationPermitModel model) {
                mView.decorationPermitSuccess(model);
            }
        });
    }



    /**
     * Every extra is read through getView().getExtraData(), so the view must return the launching
     * intent before this runs; initEdit runs before the request so the screen shows edit or view
     * mode while loading.
     */
    public void initData() {
        busOppNum = getView().getExtraData().getStringExtra("busOppNum");
        configPlanId = getView().getExtraData().getStringExtra("configPlanId");
        isEdit = getView().getExtraData().getBooleanExtra("isEdit", false);
        isList = getView().getExtraData().getBooleanExtra("isList", false);
        quoteOrderId = getView().getExtraData().getStringExtra("quoteOrderId");
        quoteOrder = getView().getExtraData().getStringExtra("quoteOrder");
        isOtherScheme = getView().getExtraData().getBooleanExtra("isOtherScheme", false);
        isRenew = getView().getExtraData().getBooleanExtra("isRenew", false);
        getView().initEdit(isEdit);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("quoteOrderId", quoteOrderId);
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("configPlanId", configPlanId);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("optType", isOtherScheme ? 1 : 0);
        jsonObject.put("version", AppViewUtils.getAppVersion(mView.getMvpContext()));
        String url = "";
        // Renewals always ask getQuotePriceDetail, whatever isEdit says, and only that path
        // carries the yz-radar prefix; otherwise edit mode asks getQuotePrice and view mode
        // getQuoteOrderDetail.
        if (isRenew) {
            url = "yz-radar/proprietor-zo-restful/renewQuote/getQuotePriceDetail";
        } else {
            url = isEdit ? "proprietor-zo-restful/quote/getQuotePrice" : "proprietor-zo-restful/quote/getQuoteOrderDetail";
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject, new ContextCallback<ConfigurationDetailBean>(mView.getMvpContext(), new ResponseParser2<>(ConfigurationDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ConfigurationDetailBean detailBean) {
                super.onSuccess(statusCode, detailBean);
                // The refresh indicator is cleared before the null check, so it stops even when
                // nothing was parsed.
                getView().setRefresh(false);
                if (detailBean == null)
                    return;
                // The view gets the bean before any dialog or check, so it has it even when a
                // later step returns early.
                getView().getQuoteResult(detailBean);
                // dialogFlag "1" means a notice. dialogType "2" shows the dialog whose confirm
                // closes the screen and stops setup here, while any other type shows the
                // dismissable dialog and setup carries on beneath it.
                if ("1".equals(detailBean.getDialogFlag())) {
                    if ("2".equals(detailBean.getDialogType())) {
                        showDialog(detailBean.getDialogContent(), false);
                        return;
                    } else {
                        showDialog(detailBean.getDialogContent(), true);
                    }
                }
                // Price type 3 shows the missing-detail state with the article result instead of
                // the house info and lists.
                if (detailBean.getPriceType() == 3) {
                    getView().setNoDetail(detailBean.getArticleResult(), isEdit);
                    return;
                }
                // Arguments are positional: the bean's house info fills the room-count slot, the
                // config total cost fills showPrice and the final config cost fills the yearStr
                // slot.
                getView().initHouseInfo(detailBean.getHouseAddr(), detailBean.getHouseInfo(), String.valueOf(detailBean.getRentPrice()), String.valueOf(detailBean.getConfigTotalCost()), String.valueOf(detailBean.getFinallyConfigCost()));
                // If any of the three lists is null, setup stops after the house info, without
                // list setup and without storing the bean in the field.
                if (detailBean.getPayTypeVoList() == null)
                    return;
                if (detailBean.getRepairFund() == null)
                    return;
                if (detailBean.getSignYearList() == null)
                    return;
                getView().initPayRecycle(detailBean.getPayTypeVoList(), detailBean.getPayType());
                getView().initRepairRecycle(detailBean.getRepairFund());
                // In view mode every sign year is made visible and the first is pre-checked,
                // changing the bean's own list objects; edit mode keeps the server's flags. For
                // example, with three years, year 0 gets check and look, and years 1 and 2 get
                // look only; an empty list changes nothing.
                if (!isEdit) {
                    for (int i = 0; i < detailBean.getSignYearList().size(); i++) {
                        if (i == 0)
                            detailBean.getSignYearList().get(i).setCheck(true);
                        detailBean.getSignYearList().get(i).setLook(true);
                    }
                }
                getView().initSignYearRecycle(detailBean.getSignYearList());
                getView().setHaveDetail(isEdit);
                // The bean is stored only after every check above has passed; getYearList, addYear
                // and submitQuote all read it, so an early return leaves them with the previous
                // value or null.
                QuoteEditPresenterImpl.this.detailBean = detailBean;
                receivePrice = QuoteEditPresenterImpl.this.detailBean.getReceivePrice();
            }

            @Override
            public void onFailure(Throwable e) {
                // The view may have gone while the request ran; in that case the method returns
                // before the base failure handling as well.
                if (getView() == null)
                    return;
                getView().setRefresh(false);
                super.onFailure(e);
            }
        });
    }

    /**
     * isDia picks one of two titles and the behaviour. True lets a touch outside close the dialog,
     * and its confirm does nothing more; false blocks outside touches, and its confirm finishes
     * the screen. The dialog is kept in a field, replacing any earlier one.
     */
    private void showDialog(String content, boolean isDia) {
        String tittle = isDia ? "缓收空置期通知" : "获取业务组信息失败";
        dialog = CommonEditDialog.newBuilder(mView.getMvpContext())
                .hiddenTitle(false)
                .setTitle(tittle)
                .setContent(content)
                .setConfirmText("知道啦")
                .hiddenCancelButton(true)
                .setConfirmTextColor(ContextCompat.getColor(mView.getMvpContext(), R.color.quote_edit_presenter_impl_color))
                .setCanceledOnTouchOutside(isDia)
                .setOnConfirmClickListener((view, flag) -> {
                    if (!isDia) {
                        getView().finishActivivy();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * getYearList and addYear send this code as payWay and submitQuote sends it as payType, so a
     * selection must come before them or -1 goes out.
     */
    public void setPayAway(ConfigurationDetailBean.PayTypeList payTypeList) {
        payType = payTypeList.getPayType();
        payTypeDesc = payTypeList.getPayTypeDesc();
    }

    public void setRepairValue(String repairValue) {
        this.repairValue = repairValue;
    }

    /**
     * Copies each value submitQuote needs from the chosen year; sign year and month are kept as
     * strings through String.valueOf, and the object itself is kept for its yearMoreDetailList and
     * for getSignYearVo.
     */
    public void setYearStr(ConfigurationDetailBean.SignYearVo signYearVo) {
        this.signYearVo = signYearVo;
        this.signYear = String.valueOf(signYearVo.getSignYear());
        this.signMonth = String.valueOf(signYearVo.getSignMonth());
        this.signPrice = signYearVo.getSignPrice();
        this.vacancyPeriodFirstYear = signYearVo.getVacancyPeriodFirstYear();
        this.assetsProfitRate = signYearVo.getAssetsProfitRate();
        this.receiveEvaluateId = signYearVo.getReceiveEvaluateId();
    }

    public String getPayTypeStr() {
        return payTypeDesc;
    }

    public String getRepairValue() {
        return repairValue;
    }

    public String getYearStr() {
        return signYear;
    }

    public int getPayType() {
        return payType;
    }

    public String getSignPrice() {
        return signPrice;
    }

    /**
     * Prefers the server's receive price and falls back to the chosen sign price; for example, an
     * empty receivePrice with signPrice "3000" returns "3000".
     */
    public String getReceivePrice() {
        if (HousekeeperUtils.isEmpty(receivePrice)) {
            return signPrice;
        }
        return receivePrice;
    }

    public ConfigurationDetailBean getDetailBean() {
        return detailBean;
    }

    /**
     * Re-fetches sign-year options for the current pay type from values in the stored bean and
     * replaces the view's year list; a null result leaves the list as it was.
     */
    public void getYearList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("houseCode", detailBean.getHouseCode());
        jsonObject.put("productVersion", detailBean.getProductVersion());
        // The server key decorateType takes the bean's decorate level, and standardPriceSum below
        // takes the rent price.
        jsonObject.put("decorateType", detailBean.getDecorateTevel());
        jsonObject.put("payWay", payType);
        jsonObject.put("livingType", detailBean.getLivingType());
        jsonObject.put("houseType", detailBean.getHouseType());
        jsonObject.put("broadbandCost", detailBean.getBroadbandCost());
        jsonObject.put("configurationCost", detailBean.getConfigTotalCost());
        jsonObject.put("standardPriceSum", detailBean.getRentPrice());
        jsonObject.put("habitableRoomNum", detailBean.getHabitableRoomNum());
        jsonObject.put("quoteOrderId", quoteOrderId);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("optType", isOtherScheme ? 1 : 0);
        String url = "";
        if (isRenew) {
            url = "proprietor-zo-restful/renewQuote/getRentRuleByPayType";
        } else {
            url = "proprietor-zo-restful/quote/getRentRuleByPayType";
        }
        // The reply is a JSON list, hence ListJsonParser instead of ResponseParser2.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject, new ContextCallback<List<ConfigurationDetailBean.SignYearVo>>(mView.getMvpContext(), new ListJsonParser<>(ConfigurationDetailBean.SignYearVo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<ConfigurationDetailBean.SignYearVo> yearlist) {
                super.onSuccess(statusCode, yearlist);
                if (yearlist == null)
                    return;
                getView().initSignYearRecycle(yearlist);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }

    /**
     * Merges the stored bean with the chosen pay type, repair value and sign-year values;
     * signYearVo is dereferenced directly, so setYearStr must have run, as must initData.
     */
    public void submitQuote() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrderId", detailBean.getQuoteOrderId());
        jsonObject.put("quoteOrder", detailBean.getQuoteOrder());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("habitableRoomNum", detailBean.getHabitableRoomNum());
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("houseCode", detailBean.getHouseCode());
        jsonObject.put("houseTypeId", detailBean.getHouseTypeId());
        jsonObject.put("rentPrice", detailBean.getRentPrice());
        // rentPrice and realRentPrice both carry the bean's rent price.
        jsonObject.put("realRentPrice", detailBean.getRentPrice());
        jsonObject.put("payType", payType);
        jsonObject.put("repairFund", repairValue);
        jsonObject.put("receiveEvaluateId", receiveEvaluateId);
        // receivePrice goes through the fallback in getReceivePrice, while realReceivePrice always
        // carries the chosen year's sign price.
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
        jsonObject.put("modifyPriceFlag", 0);
        jsonObject.put("roomList", detailBean.getRoomVoList());
        jsonObject.put("yearMoreDetailList", signYearVo.getYearMoreDetailList());
        jsonObject.put("productType", detailBean.getProductType());
        jsonObject.put("productVersion", detailBean.getProductVersion());
        jsonObject.put("rentRuleVersion", detailBean.getRentRuleVersion());
        jsonObject.put("configQuoteId", detailBean.getConfigQuoteId());
        jsonObject.put("optType", isOtherScheme ? 1 : 0);

        String url = "";
        if (isRenew) {
            // Only renewals add the agent name as keeperName.
            jsonObject.put("keeperName", UserPreferences.getAgentName());
            url = "proprietor-zo-restful/renewQuote/submitQuotePrice";
        } else {
            url = "proprietor-zo-restful/quote/submitQuotePrice";
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject, new ContextCallback<ResultInfo>(mView.getMvpContext(), new ResponseParser2<>(ResultInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ResultInfo resultInfo) {
                super.onSuccess(statusCode, resultInfo);
                // The screen may have closed during the request, so the view is checked first.
                if (getView() == null)
                    return;
                if (resultInfo == null) {
                    return;
                }
                // Turns literal backslash-n pairs from the server into real line breaks: contains
                // looks for a backslash followed by n, and the regex written as "\\\\n" matches
                // that same two-character pair.
                if (!HousekeeperUtils.isEmpty(resultInfo.getResult()) && resultInfo.getResult().contains("\\n")) {
                    resultInfo.setResult(resultInfo.getResult().replaceAll("\\\\n", "\n"));
                }
                // With dialogFlag "1" a single-button dialog comes first, and only dialogType "1"
                // opens the success page once it is acknowledged; any other type just closes the
                // dialog and stays. Without the flag the success page opens at once.
                if ("1".equals(resultInfo.getDialogFlag())) {
                    String dialogType = resultInfo.getDialogType();
                    CommonDialog commonDialog = new CommonDialog(mContext);
                    commonDialog.setContent(resultInfo.getDialogContent());
                    commonDialog.setTitle(resultInfo.getDialogTitle());
                    commonDialog.setSingleBottom(true);
                    commonDialog.setRightButton("我知道了");
                    commonDialog.setOnSingleClickDialogListener(new CommonDialog.OnSingleClickDialogListener() {
                        @Override
                        public void onClickRight() {
                            commonDialog.dismiss();
                            if ("1".equals(dialogType)) {
                                mView.gotoSubmitSuc(resultInfo.getResult(), resultInfo.getApprovalStatus());
                            }
                        }
                    });
                    commonDialog.show();

                } else {
                    mView.gotoSubmitSuc(resultInfo.getResult(), resultInfo.getApprovalStatus());
                }

            }
        });
    }

    public String getAssetsProfitRate() {
        return assetsProfitRate;
    }

    /**
     * Returns "-1" until a sign year is chosen.
     */
    public String getVacancyPeriod() {
        return String.valueOf(vacancyPeriodFirstYear);
    }

    public String getReceiveEvaluateId() {
        return receiveEvaluateId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public String getSignYearVo() {
        return JSONObject.toJSONString(signYearVo);
    }

    /**
     * Asks for the receive price of a custom sign year and month under the current pay type and
     * passes the single result to the view's addSignYear. It needs the stored bean, and unlike
     * getYearList it sends no optType; signMount is sent as signMonth.
     */
    public void addYear(String signYear, String signMount) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payWay", payType);
        jsonObject.put("livingType", detailBean.getLivingType());
        jsonObject.put("quoteOrderId", quoteOrderId);
        jsonObject.put("signYear", signYear);
        jsonObject.put("houseCode", detailBean.getHouseCode());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("signMonth", signMount);
        jsonObject.put("productVersion", detailBean.getProductVersion());

        jsonObject.put("decorateType", detailBean.getDecorateTevel());

        jsonObject.put("houseType", detailBean.getHouseType());

        jsonObject.put("broadbandCost", detailBean.getBroadbandCost());

        jsonObject.put("configurationCost", detailBean.getConfigTotalCost());

        jsonObject.put("standardPriceSum", detailBean.getRentPrice());

        jsonObject.put("habitableRoomNum", detailBean.getHabitableRoomNum());
        String url = "";
        if (isRenew) {
            url = "proprietor-zo-restful/renewQuote/getReceivePriceBySignTime";
        } else {
            url = "proprietor-zo-restful/quote/getReceivePriceBySignTime";
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, jsonObject, new ContextCallback<ConfigurationDetailBean.SignYearVo>(mView.getMvpContext(), new ResponseParser2<>(ConfigurationDetailBean.SignYearVo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ConfigurationDetailBean.SignYearVo signYearVo) {
                super.onSuccess(statusCode, signYearVo);
                if (signYearVo == null) return;
                getView().addSignYear(signYearVo);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }

    public boolean getIsEdit() {
        return isEdit;
    }
}
