/*
 * Builds the requests behind the quote detail screen and hands each parsed reply to a
 * QuoteDetailView callback. Most methods fill a fastjson JSONObject, pick a Retrofit service from
 * QuoteApi, RenewApi or MeasureOrderApi, and pass the Observable to the inherited getResponse or
 * getResponseNoBody with an ApiResultCallback. submitQuote instead posts through GateWayService to
 * ApiUrls.toreadUrl plus a path. An ifRenewal flag switches several calls between renewal and
 * plain quote endpoints, and only the plain path adds fields such as the decoration scheme code.
 * Dialogs driven by dialogFlag and dialogType in the replies are raised here, and their buttons
 * call back into the view.
 */
package com.gallera.housekeeperhire.busopp.heartquotedetail;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.ModifyFirstDecorationPayInfo;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.RenovationQuote;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;
import com.gallera.housekeeperhire.model.ResultInfo;
import com.gallera.housekeeperhire.model.SignYearModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;

import io.reactivex.Observable;

import java.util.List;

/**
 * 心动管家详情 修改P层
 */
public class QuoteDetailPresenterImpl extends BasePresenter2<QuoteDetailContract.QuoteDetailView> implements QuoteDetailContract.QuoteDetailPresenter {

    private String firstDecorateAmount;

    public void setFirstDecorateAmount(String firstDecorateAmount) {
        this.firstDecorateAmount = firstDecorateAmount;
    }

    /**
     * mView, used by every callback below, is not declared in this class and comes from
     * BasePresenter2.
     */
    public QuoteDetailPresenterImpl(QuoteDetailContract.QuoteDetailView mView) {
        super(mView);

    }

    /**
     * 上架
     *
     * @param quoteOrderId 报价单id
     */
    public void offerUpdate(String quoteOrderId) {
        // Only the quote order id is sent. The reply's tipInfo decides between an intercept dialog
        // and the success callback.
        JSONObject requestBean = new JSONObject();
        requestBean.put("quoteOrderId", quoteOrderId);

        getResponse(getService(MeasureOrderApi.class).offerUpdate(requestBean), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                // If the model or its tipInfo is null, neither branch runs and the view receives
                // no callback at all.
                if (updateLatestMeasureOrderModel != null && updateLatestMeasureOrderModel.getTipInfo() != null) {
                    if (updateLatestMeasureOrderModel.getTipInfo().getTipsType() != 0) { // 非0时弹框提示
                        HousekeeperDialogUtils.showInterceptDialog(mView.getMvpContext(), updateLatestMeasureOrderModel.getTipInfo().getContent());
                    } else {
                        mView.offerUpdateSuccess(updateLatestMeasureOrderModel);
                    }
                }
            }
        }, true);
    }

    /**
     * 获取报价详情
     */
    public void getQuotePrice(String busOppNum, String configPlanId, String quoteOrderId, int optType, boolean ifRenewal) {

        JSONObject requestBean = new JSONObject();
        requestBean.put("busOppNum", busOppNum);
        requestBean.put("configPlanId", configPlanId);
        requestBean.put("quoteOrderId", quoteOrderId);
        requestBean.put("optType", optType);
        requestBean.put("keeperCode", UserPreferences.getUser_account());
        // ifRenewal picks RenewApi.getQuotePriceDetail or QuoteApi.getQuotePrice. Both take the
        // same body and answer with a ConfigurationDetailBean.
        getResponse(ifRenewal ? getService(RenewApi.class).getQuotePriceDetail(requestBean)
                : getService(QuoteApi.class).getQuotePrice(requestBean), new ApiResultCallback<ConfigurationDetailBean>() {
            @Override
            public void onNext(ConfigurationDetailBean configurationDetailBean) {
                // The view is updated first, so the screen shows the quote even when the dialog's
                // confirm later calls finishActivivy.
                mView.getQuotePriceSuccess(configurationDetailBean);
                // A dialogType of "2" maps to isSubscribeActivity false; any other value, null
                // included, maps to true. For example, flag "1" with type "2" gives a dialog that
                // ignores outside touches and closes the screen on confirm.
                if ("1".equals(configurationDetailBean.getDialogFlag())) {
                    if ("2".equals(configurationDetailBean.getDialogType())) {
                        showQuoteDialog(configurationDetailBean, false);
                    } else {
                        showQuoteDialog(configurationDetailBean, true);
                    }
                }
            }
        }, true);
    }

    /**
     * Shows a confirm-only dialog. isSubscribeActivity controls the fallback title, whether an
     * outside touch cancels the dialog, and whether confirm finishes the screen.
     */
    private void showQuoteDialog(final ConfigurationDetailBean configurationDetailBean, final boolean isSubscribeActivity) {
        String dialogTitle = configurationDetailBean.getDialogTitle();
        // An empty server title is replaced by one of two fixed titles, chosen by the same flag.
        if (HousekeeperUtils.isEmpty(dialogTitle)) {
            if (isSubscribeActivity) {
                dialogTitle = "缓收空置期通知";
            } else {
                dialogTitle = "获取业务组信息失败";
            }
        }

        CommonEditDialog.newBuilder(mView.getMvpContext())
                .hiddenTitle(false)
                .setTitle(dialogTitle)
                .setContent(configurationDetailBean.getDialogContent())
                .setConfirmText("知道啦")
                .hiddenCancelButton(true)
                .setConfirmTextColor(ContextCompat.getColor(mView.getMvpContext(), R.color.wy_login_press))
                .setCanceledOnTouchOutside(isSubscribeActivity)
                .setOnConfirmClickListener((view, text) -> {
                    onDialogConfirmed(isSubscribeActivity, view, text);
                }).build().show();
    }

    /**
     * Only the non-subscribe case acts on confirm. The view and boolean arguments are ignored
     * here.
     */
    private void onDialogConfirmed(boolean isSubscribeActivity, View view, boolean b) {
        if (!isSubscribeActivity) {
            mView.finishActivivy();
        }

    }

    /**
     * 获取签约周期的规则
     */
    public void getYearList(int signYear, String quoteOrderId, ConfigurationDetailBean detailBean, boolean ifRenewal, int optType, String decorationSchemeCode) {
        // Several fields are read from the quote loaded earlier, so detailBean must be non-null.
        // signYear is sent as payWay and the rent price as standardPriceSum.
        JSONObject requestBean = new JSONObject();
        requestBean.put("keeperCode", UserPreferences.getUser_account());
        requestBean.put("cityCode", UserPreferences.getCityCode());
        requestBean.put("houseCode", detailBean.getHouseCode());
        requestBean.put("productVersion", detailBean.getProductVersion());
        requestBean.put("decorateType", detailBean.getDecorateTevel());
        requestBean.put("payWay", signYear);
        requestBean.put("optType", optType);
        requestBean.put("livingType", detailBean.getLivingType());
        requestBean.put("houseType", detailBean.getHouseType());
        requestBean.put("broadbandCost", detailBean.getBroadbandCost());
        requestBean.put("configurationCost", detailBean.getConfigTotalCost());
        requestBean.put("standardPriceSum", detailBean.getRentPrice());
        requestBean.put("habitableRoomNum", detailBean.getHabitableRoomNum());
        requestBean.put("quoteOrderId", quoteOrderId);
        String url;
        // Renewal uses the yz-radar renewal path and never sends decoSchemeCode. The plain path
        // adds it only when a code was given.
        if (ifRenewal) {
            url = "yz-radar/proprietor-zo-restful/renewQuote/getRentRuleByPayType";
        } else {
            if (decorationSchemeCode != null) {
                requestBean.put("decoSchemeCode", decorationSchemeCode);
            }

            url = "proprietor-zo-restful/quote/getRentRuleByPayType";
        }
        // The chosen path is passed to QuoteApi.getYearList together with the body, and the
        // returned list goes to the view as is.
        getResponse(getService(QuoteApi.class).getYearList(requestBean, url), new ApiResultCallback<List<ConfigurationDetailBean.SignYearVo>>() {
            @Override
            public void onNext(List<ConfigurationDetailBean.SignYearVo> signYearVos) {
                mView.getYearListSuccess(signYearVos);
            }
        }, true);
    }


    /**
     * 获取装修
     */
    public void getDecorateModule(String quoteOrder, String rentRuleVersion, List<SignYearModel> signYearList, int signYear, boolean ifRenewal, boolean renovaiton, String decorationSchemeCode) {
        JSONObject requestBean = new JSONObject();
        requestBean.put("quoteOrder", quoteOrder);
        // rentRuleVersion is left out when empty, while signYear and the whole signYearList are
        // always sent.
        if (!HousekeeperUtils.isEmpty(rentRuleVersion)) {
            requestBean.put("rentRuleVersion", rentRuleVersion);
        }
        requestBean.put("signYear", signYear);
        requestBean.put("signYearList", signYearList);
        Observable observable;
        if (ifRenewal) {
            observable = getService(RenewApi.class).getDecorateModule(requestBean);
        } else {
            // On the plain path the scheme code is sent under the key decorationSchemeCode and
            // only when non-null.
            if (decorationSchemeCode != null) {
                requestBean.put("decorationSchemeCode", decorationSchemeCode);
            }
            observable = getService(QuoteApi.class).getDecorateModule(requestBean);
        }
        // The two-argument getResponse is used here, and onError is overridden so a failure is
        // also reported to the view.
        getResponse(observable, new ApiResultCallback<RenovationQuoteVo>() {
            @Override
            public void onNext(RenovationQuoteVo renovationQuote) {
                mView.getDecorateModuleSuccess(renovationQuote, renovaiton);
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs the default ApiResultCallback error handling before the
                // message is forwarded.
                super.onError(e);
                mView.getDecorateModuleFail(e.getMessage());
            }

        });
    }


    /**
     * 取消预约
     */
    public void cancelMeasure(String quoteOrder, String cancelReason, boolean ifRenewal) {
        JSONObject requestBean = new JSONObject();
        requestBean.put("quoteOrder", quoteOrder);
        requestBean.put("cancelReason", cancelReason);
        requestBean.put("keeperId", UserPreferences.getUser_account());
        requestBean.put("keeperName", UserPreferences.getAgentName());

        // The relative path is passed into MeasureOrderApi.cancelMeasure. The callback ignores the
        // RetrofitResult and only reports success.
        String url = ifRenewal ? "renewQuote/measureOrder/cancel" : "quote/measureOrder/cancel";
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(requestBean, url), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.cancelMeasureSuccess();
            }

        }, true);

    }


    /**
     * 提交报价
     *
     * @param busOppNum         商机号
     * @param payType           付款方式
     * @param repairFund        预收维修基金
     * @param receiveEvaluateId 评估表ID
     * @param receivePrice      应收租金
     * @param realReceivePrice  反调应收租金
     * @param modifyPriceFlag   为1时传反调后的租金
     * @param year              签约年限
     * @param month             签约月份
     * @param assetsProfitRate  分成比例
     */
    public void submitQuote(ConfigurationDetailBean product, String busOppNum, int payType, String repairFund, String receiveEvaluateId, String receivePrice, String realReceivePrice, int modifyPriceFlag, String year, String month, String vacancyPeriod, String assetsProfitRate, ConfigurationDetailBean.SignYearVo signYearVo, int optType, RenovationQuote renovationQuote, List<RenovationQuoteVo.GainActivityInfoList> gainActivityInfoList, boolean ifRenewal, String decorationSchemeCode) {

        // Assembles the full quote from product, the caller's choices and signYearVo, whose
        // yearMoreDetailList is sent unchanged. product and signYearVo are dereferenced without
        // checks, so both must be non-null.
        JSONObject requestBean = new JSONObject();
        requestBean.put("optType", optType);

        requestBean.put("quoteOrderId", product.getQuoteOrderId());
        //报价单号
        requestBean.put("quoteOrder", product.getQuoteOrder());
        requestBean.put("cityCode", UserPreferences.getCityCode());
        requestBean.put("habitableRoomNum", product.getHabitableRoomNum());
        //商机号
        requestBean.put("busOppNum", busOppNum);
        //管家code
        requestBean.put("keeperCode", UserPreferences.getUser_account());
        //管家name
        requestBean.put("keeperName", UserPreferences.getAgentName());
        //  房源编号
        requestBean.put("houseCode", product.getHouseCode());
        //  房型ID
        requestBean.put("houseTypeId", product.getHouseTypeId());
        //  付款方式
        requestBean.put("payType", payType);


        //预收维修基金
        requestBean.put("repairFund", repairFund);

        // 评估表ID
        requestBean.put("receiveEvaluateId", receiveEvaluateId);
        //  标准租金
        requestBean.put("rentPrice", product.getRentPrice());
        //  有效签约租金
        requestBean.put("receivePrice", receivePrice);
        // Example: with flag 0 and receivePrice "5000", realReceivePrice is also "5000" and
        // realRentPrice equals rentPrice. With flag 1, the realReceivePrice argument and product's
        // real rent price are sent instead.
        if (modifyPriceFlag == 1) {
            //调过标准租金后 反调 需要传反调后的数据 其他情况以正常的走
            requestBean.put("realRentPrice", product.getRealRentPrice());
            requestBean.put("realReceivePrice", realReceivePrice);
        } else {
            requestBean.put("realReceivePrice", receivePrice);
            requestBean.put("realRentPrice", product.getRentPrice());
        }
        //配置租金
        requestBean.put("configurationCost", product.getConfigTotalCost());
        //签约年限
        requestBean.put("signYear", year);
        //签约月份
        requestBean.put("signMonth", month);
        //空置期
        requestBean.put("vacancyPeriod", vacancyPeriod);
        //装修规格
        requestBean.put("decorateLevel", product.getDecorateTevel());
        //宽带费用
        requestBean.put("broadbandCost", product.getBroadbandCost());
        // 实收比例和标准比例一样
        requestBean.put("assetsProfitRate", assetsProfitRate);
        requestBean.put("realAssetsProfitRate", assetsProfitRate);
        //applyReason 传居室数
        requestBean.put("applyReason", product.getHabitableRoomNum());
        // The request always carries modifyPriceFlag 0. The parameter only decides which real
        // values are written above.
        requestBean.put("modifyPriceFlag", 0);
        //房间列表
        requestBean.put("roomList", product.getRoomVoList());
        //默认签约周期所有金额金额信息
        requestBean.put("yearMoreDetailList", signYearVo.getYearMoreDetailList());
        requestBean.put("productType", product.getProductType());
        requestBean.put("productVersion", product.getProductVersion());
        requestBean.put("rentRuleVersion", product.getRentRuleVersion());
        requestBean.put("configQuoteId", product.getConfigQuoteId());

        // renovationQuote, quoteHouseReceivePrice and gainActivityInfoList are added only when
        // non-null, so a null value leaves its key out of the body.
        if (renovationQuote != null) {
            requestBean.put("renovationQuote", renovationQuote);
        }
        if (product.getQuoteHouseReceivePrice() != null) {
            requestBean.put("quoteHouseReceivePrice", product.getQuoteHouseReceivePrice());
        }

        if (gainActivityInfoList != null) {
            //活动信息
            requestBean.put("gainActivityInfoList", gainActivityInfoList);
        }


        String url;
        // Only the plain path sends discountServiceRateFlag, rentRule, timePlanYear and, when
        // given, decoSchemeCode.
        if (ifRenewal) {
            url = "proprietor-zo-restful/renewQuote/submitQuotePrice";
        } else {
            requestBean.put("discountServiceRateFlag", product.getDiscountServiceRateFlag());
            //租金规则
            requestBean.put("rentRule", product.getRentRule());
            requestBean.put("timePlanYear", product.getTimePlanYear());
            if (decorationSchemeCode != null) {
                requestBean.put("decoSchemeCode", decorationSchemeCode);
            }
            url = "proprietor-zo-restful/quote/submitQuotePrice";
        }

        // Posted through GateWayService rather than getResponse. ResponseParser2 with
        // BiweeklyCleanResponseHandler turns the reply into ResultInfo for the ContextCallback.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + url,
                requestBean,
                new ContextCallback<ResultInfo>(mView.getMvpContext(), new ResponseParser2<>(ResultInfo.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, ResultInfo info) {
                        // The base ContextCallback handling runs before the result text is
                        // rewritten and the dialog or success path is taken.
                        super.onSuccess(resultCode, info);
                        // The guard and the regex both look for one backslash followed by n, and
                        // each such pair is replaced by a real line break.
                        if (!HousekeeperUtils.isEmpty(info.getResult()) && info.getResult().contains("\\n")) {
                            info.setResult(info.getResult().replaceAll("\\\\n", "\n"));
                        }
                        // The line-break rewrite above runs first, so both the dialog path and the
                        // direct path pass on the converted result.
                        if ("1".equals(info.getDialogFlag())) {
                            // dialogType is captured as a final local so the button listener below
                            // can compare it after the dialog is shown.
                            final String dialogType = info.getDialogType();
                            final CommonDialog dialog = new CommonDialog(mContext);
                            dialog.setContent(info.getDialogContent());
                            dialog.setTitle(info.getDialogTitle());
                            // Type "3" offers two buttons. Cancel only dismisses, while the right
                            // button dismisses and asks the view to reload the decoration module.
                            if ("3".equals(dialogType)) {
                                dialog.setLeftButton("取消");
                                dialog.setRightButton("去刷新");
                                dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClickLeft() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onClickRight() {
                                        dialog.dismiss();
                                        mView.refreshDecorateModule();
                                    }
                                });
                            } else {
                                // Every type other than "3" gets a single right button.
                                dialog.setSingleBottom(true);
                                dialog.setRightButton("我知道了");
                                dialog.setOnSingleClickDialogListener(new CommonDialog.OnSingleClickDialogListener() {
                                    @Override
                                    public void onClickRight() {
                                        dialog.dismiss();
                                        // Only type "1" moves on to the success screen. Any other
                                        // type just dismisses and leaves the user on the quote.
                                        if ("1".equals(dialogType)) {
                                            mView.gotoSubmitSuc(info.getResult(), info.getApprovalStatus());
                                        }
                                    }
                                });
                            }
                            dialog.show();
                        } else {
                            // Without a dialog flag of "1", submission success is reported
                            // straight away.
                            mView.gotoSubmitSuc(info.getResult(), info.getApprovalStatus());
                        }

                    }
                }
        );
    }

    /**
     * 获取付款信息
     */
    public void getPayInfo() {
        // Sends an empty body and uses the two-argument getResponse with no onError override.
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getPayInfo(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getPayInfoSuccess(payInfoModel);
            }
        });

    }

    /**
     * 应收租金配置
     */
    public void getReceivePriceCms() {
        // Each CMS getter from here on sends an empty JSON body to its own QuoteApi endpoint. It
        // passes the DkPayInfoModel straight to the matching view method, and none overrides
        // onError.
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getReceivePriceCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getReceivePriceCmsSuccess(payInfoModel);
            }
        });

    }

    /**
     * 应收租金分成比例配置
     */
    public void getBaseRentRateShowCms() {
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getBaseRentRateShowCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getBaseRentRateShowCmsSuccess(payInfoModel);
            }
        });
    }


    /**
     * 基础应收租金配置
     */
    public void getBaseReceivePriceCms() {
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getBaseReceivePriceCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getBaseReceivePriceCmsSuccess(payInfoModel);
            }
        });

    }

    /**
     * 年限首免开关
     */
    public void getShareRateShowCms() {
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getShareRateShowCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getShareRateShowCmsSuccess(payInfoModel);
            }
        });
    }

    /**
     * 有效签约租金 基础
     */
    public void getBaseRealReceivePriceCms() {
        JSONObject requestBean = new JSONObject();
        // The result is delivered to getBaseRealReceivePriceCmsSuccess.
        getResponse(getService(QuoteApi.class).getBaseRealReceivePriceCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getBaseRealReceivePriceCmsSuccess(payInfoModel);
            }
        });
    }

    /**
     * 装修延期期数
     */
    public void getDecorateDaysCms() {
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getDecorateDaysCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getDecorateDaysCmsSuccess(payInfoModel);
            }
        });
    }

    /**
     * 装修首期
     */
    public void getFirstDecorateAmountCms() {
        JSONObject requestBean = new JSONObject();
        // The result is delivered to getFirstDecorateAmountCmsSuccess. The firstDecorateAmount
        // field set through the setter is not consulted here.
        getResponse(getService(QuoteApi.class).getFirstDecorateAmountCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getFirstDecorateAmountCmsSuccess(payInfoModel);

            }
        });
    }


    /**
     * 首期租金配置
     */
    public void getMonthlyRentCms() {
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getMonthlyRentCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getMonthlyRentCmsSuccess(payInfoModel);
            }
        });
    }

    /**
     * 首期实收配置
     */
    public void getActuallyAmountCms() {
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getActuallyAmountCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getActuallyAmountCmsSuccess(payInfoModel);
            }
        });
    }

    /**
     * 优享-向上滚配置
     */
    public void getLoanMoreCms() {
        JSONObject requestBean = new JSONObject();
        getResponse(getService(QuoteApi.class).getLoanMoreCms(requestBean), new ApiResultCallback<DkPayInfoModel>() {
            @Override
            public void onNext(DkPayInfoModel payInfoModel) {
                mView.getLoanMoreCmsSuccess(payInfoModel);
            }
        });
    }

    public void updateLatestMeasureOrder(String quoteOrder) {
        // keeperId and cityCode come from the inherited getKeeperId and getCityCode, whereas the
        // other methods read UserPreferences directly.
        JSONObject requestBean = new JSONObject();
        requestBean.put("quoteOrder", quoteOrder);
        requestBean.put("keeperId", getKeeperId());
        requestBean.put("cityCode", getCityCode());

        getResponse(getService(QuoteApi.class).updateLatestMeasureOrder(requestBean), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                mView.updateLatestMeasureOrderSuccess(updateLatestMeasureOrderModel);
            }
        }, true);
    }

    public void saveOrModifyStandardPrice(String modifyPrice, String quoteOrderId, String quoteOrder, String busOppNum) {
        JSONObject requestBean = new JSONObject();
        requestBean.put("quoteOrderId", quoteOrderId);
        requestBean.put("quoteOrder", quoteOrder);
        requestBean.put("busOppNum", busOppNum);
        requestBean.put("modifyPrice", modifyPrice);
        // pageType is always sent as 2. The keeper id and name are read from UserPreferences when
        // the call is made.
        requestBean.put("pageType", 2);
        requestBean.put("keeperId", UserPreferences.getUser_account());
        requestBean.put("keeperName", UserPreferences.getAgentName());
        // The reply body is not read, and success only triggers saveOrModifyStandardPriceSuccess.
        getResponseNoBody(getService(QuoteApi.class).saveOrModifyStandardPrice(requestBean), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.saveOrModifyStandardPriceSuccess();
            }
        }, true);
    }

    /**
     * 变更首期付款
     */
    public void modifyFirstDecorationPay(String quoteOrder, PriceChangeQuoteModel.ShareYearInfo shareYearInfo) {
        JSONObject requestBean = new JSONObject();
        requestBean.put("quoteOrder", quoteOrder);
        // shareYearInfo is put into the body as an object and serialized with the rest of the
        // JSONObject.
        requestBean.put("shareYearInfo", shareYearInfo);
        getResponse(getService(QuoteApi.class).modifyFirstDecorationPay(requestBean), new ApiResultCallback<ModifyFirstDecorationPayInfo>() {
            @Override
            public void onNext(ModifyFirstDecorationPayInfo modifyFirstDecorationPayInfo) {
                // A null reply produces no view callback. Otherwise only its share years are
                // passed on.
                if (modifyFirstDecorationPayInfo != null) {
                    mView.onReceiveModifyFirstDecorationPay(modifyFirstDecorationPayInfo.getShareYears());
                }
            }
        }, true);
    }
}
