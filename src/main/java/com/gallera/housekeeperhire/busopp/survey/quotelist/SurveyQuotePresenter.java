/*
 * Presenter behind a business-opportunity quote list screen. It loads quote pages, runs per-quote
 * actions such as re-pricing, cancelling, rent price refresh, measure order checks and standard
 * price submission, and opens other screens through route URIs carrying Bundles. fetchIntents
 * seeds the opportunity context from the launching Intent, and each successful getQuoteList
 * response caches busOppStatus; the navigation and signing methods read these fields, so both
 * should run before them. Requests go either through Retrofit services via the base presenter's
 * getResponse/getResponseNoBody or through GateWayService with a ContextCallback. Results return
 * to view callbacks, and some requests also post a RefreshBusoppModel on EventBus.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemNewModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.view.dialog.InputDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the opportunity context for one screen and acts as the view's data side: each public
 * method builds a JSONObject body or a Bundle from that context plus the tapped list item.
 */
public class SurveyQuotePresenter extends BasePresenter2<QuoteOrderContract.QuoteOrderView> implements QuoteOrderContract.QuoteOrderDataView  {
    /**
     * Set only from the Intent, with 0 when the extra is absent, and forwarded unchanged into
     * Bundles, the SurveyModel and the signing dialog.
     */
    private int hasValidContract;
    /**
     * busOppStatus is the one field here not read from the Intent: it stays null until the first
     * successful getQuoteList response and is overwritten by each later page.
     */
    private String busOppNum,buildingArea, flowType, busOppStatus, busOppAddress;
    private String surveyOrderRecordId;
    /**
     * bedroom and toiletCount default to 0 when the launching Intent lacks them.
     */
    private int bedroom;
    private int toiletCount;
    /**
     * Kept so the submit callback can dismiss the dialog after the price is saved; each
     * saveOrModifyStandardPrice call replaces it.
     */
    private InputDialog priceDialog;

    public SurveyQuotePresenter(QuoteOrderContract.QuoteOrderView mView) {
        super(mView);
    }

    /**
     * Must run before any request or navigation, since every other method reads these fields;
     * missing string extras leave the fields null.
     */
    public void fetchIntents(Intent intent) {
        this.flowType = intent.getStringExtra("flowType");
        this.hasValidContract = intent.getIntExtra("hasValidContract", 0);
        this.buildingArea = intent.getStringExtra("buildingArea");
        this.busOppNum = intent.getStringExtra("busOppNum");
        this.toiletCount = intent.getIntExtra("toiletCount", 0);
        this.bedroom = intent.getIntExtra("bedroom", 0);
        this.busOppAddress = intent.getStringExtra("busOppAddress");
        this.surveyOrderRecordId = intent.getStringExtra("surveyOrderRecordId");
    }

    /**
     * Requests one page of 10 quotes for busOppNum; pageCount is sent as pageNum and hasNextPage
     * is not computed here but handed back to the view unchanged. The progress indicator is
     * dismissed on both the success and error paths.
     */
    public void getQuoteList(int pageCount, boolean hasNextPage, boolean isRefreshBusopp) {
        JSONObject object = new JSONObject();
        object.put("busOppNum", busOppNum);
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("pageSize", 10);
        object.put("pageNum", pageCount);
        getResponse(getService(QuoteApi.class).getQuoteList(object), new ApiResultCallback<SurveyOfferListItemNewModel>() {
            @Override
            public void onNext(SurveyOfferListItemNewModel result) {
                dissmissProgress();
                // Cached before the view is notified so that toSign, applyPrice and the other
                // Bundle builders already see the new status when the list renders.
                busOppStatus = result.getBusOppStatus();
                RefreshBusoppModel refreshBusoppModel = new RefreshBusoppModel(true);
                refreshBusoppModel.isRefreshBusopp = true;
                // The refresh event is posted only when the caller asks for it, so plain paging
                // does not make other screens reload.
                if (isRefreshBusopp) {
                    EventBus.getDefault().post(refreshBusoppModel);
                }
                mView.getQuoteListSuccess(result, hasNextPage);
            }

            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                dissmissProgress();
                mView.getQuoteListError();
            }
        });
    }

    /**
     * Asks the gateway for a fresh price on one quote; the item's standardId is sent under the key
     * houseCode, while city and keeper come from stored user preferences.
     */
    public void getPriceAgain(SurveyOfferListItemModel modelNew) {
        JSONObject object = new JSONObject();
        object.put("configPlanId", modelNew.getConfigPlanId());
        object.put("houseCode", modelNew.getStandardId());
        object.put("villageId", modelNew.getVillageId()); //小区编码
        object.put("cityCode", UserPreferences.getCityCode()); //城市编码
        object.put("keeperId", UserPreferences.getUser_account()); //管家code码
        object.put("busOppId", modelNew.getBusOppId());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/price/again", object, new ContextCallback<SurveyPriceAgainModel>(mView.getMvpContext(), new ResponseParser2<>(SurveyPriceAgainModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SurveyPriceAgainModel model) {
                super.onSuccess(code, model);
                // A null parsed model ends the flow silently, without navigation or an error
                // message.
                if (model == null) {
                    return;
                }
                // The item's quoteOrder and quoteOrderId travel with the response, because the
                // price response alone does not identify which quote was re-priced.
                mView.gotoSurvey(model, modelNew.getQuoteOrder(), modelNew.getQuoteOrderId());
            }
        });
    }

    /**
     * position is held only for the callback, so the view can update just that row with the
     * returned rent price instead of reloading the list.
     */
    public void uploadPrice(SurveyOfferListItemModel model, int position) {
        JSONObject object = new JSONObject();
        object.put("quoteOrder", model.getQuoteOrder());
        object.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/updateRentPrice", object, new ContextCallback<RnetPriceMode>(mView.getMvpContext(), new ResponseParser2<>(RnetPriceMode.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, RnetPriceMode model) {
                super.onSuccess(code, model);
                if (model == null) {
                    return;
                }
                mView.notifyItem(model.getRentPrice(), position);
            }
        });
    }

    /**
     * Cancels a quote by its quoteOrderId through the cancelQuotePrice path; the response body is
     * ignored and any success shows the same toast, posts a refresh event and tells the view.
     */
    public void rebackQuote(String quoteOrderId) {
        JSONObject object = new JSONObject();
        object.put("quoteOrderId", quoteOrderId);
        object.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/cancelQuotePrice", object, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object model) {
                super.onSuccess(code, model);
                ToastHelper.showToast("已撤销");
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mView.rebackQuoteSuccess();
            }
        });
    }

    /**
     * Same success handling as rebackQuote, but this cancels the standard price and identifies the
     * quote by its quoteOrder rather than its id.
     */
    public void rebackQuote2(String quoteOrder) {
        JSONObject object = new JSONObject();
        object.put("keeperCode", UserPreferences.getUser_account());
        object.put("quoteOrder", quoteOrder);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/quote/cancelStandardPrice", object, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object model) {
                super.onSuccess(code, model);
                ToastHelper.showToast("已撤销");
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mView.rebackQuoteSuccess();
            }
        });
    }

    /**
     * Builds the survey screen's Bundle from the re-price response, the quote identifiers and the
     * Intent-derived fields, including busOppStatus cached by getQuoteList.
     */
    public void toSurvey(SurveyPriceAgainModel model, String quoteOrder, String quoteOrderId, String surveyOrderRecordId) {
        Bundle bundle = new Bundle();
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putString("surveyRecordCode", model.getSurveyRecordCode());
        // A configPlanId of 0 is sent as an empty string, otherwise as its decimal text: 0 becomes
        // "" and 57 becomes "57".
        bundle.putString("configPlanId", model.getConfigPlanId() == 0 ? "" : String.valueOf(model.getConfigPlanId()));
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putInt("beforeRoomNum", model.getBedroomNum());
        bundle.putString("beforeHouseTypeCode", model.getBeforeHouseTypeCode());
        bundle.putBoolean("isJumpConfig", true);
        // The SurveyModel from the price response is then overlaid with this screen's context
        // before being put in the Bundle as a Serializable.
        SurveyModel surveyModel = SurveyModel.getBeforeRoomTypeModel(model, true);
        surveyModel.setHasValidContract(hasValidContract);
        surveyModel.setBuildingArea(buildingArea);
        surveyModel.setToiletCount(toiletCount);
        surveyModel.setBusOppStatus(busOppStatus);
        surveyModel.setBedroom(bedroom);
        bundle.putSerializable("beforeRoomTypeModel",surveyModel);
        bundle.putString("flowType", flowType);
        // Both branches open the same survey screen; the only difference is that any measuring
        // mode other than "OnlyHand" also adds isLockArea true.
        if ("OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
        } else {
            bundle.putBoolean("isLockArea", true);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
        }
    }

    /**
     * Routes by the item's flow type: "light_trust" and "fast_rent" have dedicated detail screens,
     * and any other value, null included, falls through to the survey quote detail screen.
     */
    public void applyPrice(SurveyOfferListItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract", hasValidContract);
        bundle.putString("quoteOrder", model.getQuoteOrder());
        if ("light_trust".equals(model.getFlowType())) {
            //去轻托管报价详情页
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else if ("fast_rent".equals(model.getFlowType())) {
            //去快速出房报价详情
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
        } else {
            //去房龙详情页
            bundle.putBoolean("isEdit", true);
            // isList false marks this entry as coming from the apply action; toLookQuote opens the
            // same screen with isList true.
            bundle.putBoolean("isList", false);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }

    public void changeInfo(SurveyOfferListItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putString("villageId", model.getVillageId());
        bundle.putBoolean("toChangeConfig", true);
        // As in toSurvey, the target is the same either way and only non-"OnlyHand" measuring
        // modes add isLockArea true.
        if ("OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
        } else {
            bundle.putBoolean("isLockArea", true);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
        }
    }

    public void toSign(SurveyOfferListItemModel model) {
        // Status "4" or "11" and status "10" go to different signing dialogs; any other status,
        // including null before the list has loaded, does nothing.
        if ("4".equals(busOppStatus) || "11".equals(busOppStatus)) {
            HousekeeperDialogUtils.handleToqy(mView.getMvpContext(), busOppStatus);
        } else if ("10".equals(busOppStatus)) {
            // Only the status-10 path passes the contract flag, the opportunity number and the
            // item's quoteOrder to the dialog helper.
            HousekeeperDialogUtils.handleToqyByDqyStatus(mView.getMvpContext(), hasValidContract, "1", busOppNum, model.getQuoteOrder(), "");
        }
    }

    /**
     * Unlike applyPrice, "villa" also goes to the light-trust detail screen here, and only that
     * branch carries isModifyPriceProposal.
     */
    public void toLookQuote(SurveyOfferListItemModel model, boolean isModifyPriceProposal) {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract", hasValidContract);
        bundle.putString("quoteOrder", model.getQuoteOrder());
        if ("light_trust".equals(model.getFlowType()) || "villa".equals(model.getFlowType())) {
            //去轻托管报价详情页
            bundle.putBoolean("isModifyPriceProposal", isModifyPriceProposal);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else if ("fast_rent".equals(model.getFlowType())) {
            //去快速出房报价详情
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
        } else {
            //去房龙
            bundle.putBoolean("isEdit", true);
            // isList true tells the survey quote detail screen it was opened for viewing from the
            // list, in contrast with applyPrice.
            bundle.putBoolean("isList", true);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }

    //去报价详情页
    public void toQuoteDetail(SurveyOfferListItemModel model) {
        // Always targets one detail screen with isRenew 0, mixing item fields with the
        // Intent-derived surveyOrderRecordId, toiletCount and buildingArea.
        Bundle bundle = new Bundle();
        bundle.putInt("isRenew", 0);
        bundle.putString("quoteOrder", model.getQuoteOrder());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract", hasValidContract);
        bundle.putString("busOppId", model.getBusOppId());
        bundle.putString("surveyRecordCode", model.getSurveyRecordCode());
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putInt("toiletCount", toiletCount);
        bundle.putString("buildingArea", buildingArea);
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("flowType", model.getFlowType());
        bundle.putString("villageId", model.getVillageId());
        bundle.putString("productVersion", model.getProductVersion());
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/QuoteDetailActivity", bundle);
    }

    /**
     * Sends the keeper's id and name with the reason; the endpoint path is passed to the API
     * method as a second argument rather than fixed in the interface.
     */
    public void cancelMeasure(String quoteOrder, String cancelReason) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("cancelReason", cancelReason);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(jsonObject, "quote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.cancelMeasureSuccess();
            }
        }, true);
    }

    /**
     * Only the quote id is sent; the response decides whether the update may proceed.
     */
    public void offerUpdate(String quoteOrderId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrderId", quoteOrderId);
        getResponse(getService(MeasureOrderApi.class).offerUpdate(jsonObject), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel result) {
                // A null result or a missing tip gives no feedback at all.
                if (null == result || null == result.getTipInfo()) {
                    return;
                }
                // A non-zero tipsType blocks the update with a dialog showing the tip content;
                // only tipsType 0 reaches offerUpdateSuccess.
                if (0 != result.getTipInfo().getTipsType()) {
                    HousekeeperDialogUtils.showInterceptDialog(mView.getMvpContext(), result.getTipInfo().getContent());
                } else {
                    mView.offerUpdateSuccess(result);
                }
            }
        }, true);
    }

    /**
     * The item and isRefreshBusopp are not used in the request; they are carried through the
     * closure so the view gets them back with the result.
     */
    public void updateLatestMeasureOrder(SurveyOfferListItemModel model, boolean isRefreshBusopp) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", model.getQuoteOrder());
        // Keeper and city come from the base presenter's getKeeperId and getCityCode, whereas
        // getQuoteList reads UserPreferences directly.
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("cityCode", getCityCode());
        getResponse(getService(QuoteApi.class).updateLatestMeasureOrder(jsonObject), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel result) {
                mView.updateLatestMeasureOrderSuccess(result, isRefreshBusopp, model);
            }
        }, true);
    }

    /**
     * Success carries no data; the view is only told that the sync finished.
     */
    public void synchronizeServiceRate(String quoteOrderId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrderId);
        getResponseNoBody(getService(QuoteApi.class).synchronizeServiceRate(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.synchronizeServiceRateSuccess();
            }
        }, true);
    }

    public String getBusOppAddress() {
        return busOppAddress;
    }

    /**
     * Same body as updateLatestMeasureOrder, but the response is parsed straight into a TipInfo
     * and passed to the view with the item.
     */
    public void checkLatestMeasureOrder(SurveyOfferListItemModel model) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", model.getQuoteOrder());
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("cityCode", getCityCode());
        getResponse(getService(QuoteApi.class).checkLatestMeasureOrder(jsonObject), new ApiResultCallback<UpdateLatestMeasureOrderModel.TipInfo>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel.TipInfo result) {
                mView.checkLatestMeasureOrderSuccess(result, model);
            }
        }, true);
    }

    /**
     * The view gets only a completion signal; no result data is read from the response.
     */
    public void resetHouseUpgradePlan(String qouteOrder) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", qouteOrder);
        jsonObject.put("keeperId", getKeeperId());
        getResponseNoBody(getService(QuoteApi.class).resetHouseUpgradePlan(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.resetHouseUpgradePlanSuccess();
            }
        }, true);
    }

    /**
     * Opens an input dialog whose submit action passes the entered text and this item to
     * submitModifiedPrice; the dialog is created before show() and stored in priceDialog so the
     * success path can close it.
     */
    public void saveOrModifyStandardPrice(SurveyOfferListItemModel model) {
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle("请输入线下房评会审核后的出房价").setRightButton("提交").setLeftButton("取消").setOnDialogClickListener(modifyPrice -> SurveyQuotePresenter.this.submitModifiedPrice(model, modifyPrice)).setToastStr("请填写线下房评会审核后的出房价").setHintStr("例如：30000");
        priceDialog = builder.create(mView.getMvpContext());
        priceDialog.show();
    }

    private void submitModifiedPrice(SurveyOfferListItemModel model, String modifyPrice) {
        JSONObject jsonObject = new JSONObject();
        // A null item only leaves out the quote identifiers; busOppNum from the Intent and the
        // keeper fields are always sent.
        if (null != model) {
            jsonObject.put("quoteOrderId", model.getQuoteOrderId());
            jsonObject.put("quoteOrder", model.getQuoteOrder());
        }
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("modifyPrice", modifyPrice);
        jsonObject.put("pageType", 1);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        getResponseNoBody(getService(QuoteApi.class).saveOrModifyStandardPrice(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                // The dialog is closed only after the server accepts the price, so a failed
                // request leaves it open with the entered value.
                if (null != priceDialog && priceDialog.isShowing()) {
                    priceDialog.dismiss();
                }
                mView.saveOrModifyStandardPriceSuccess();
            }
        }, true);
    }

    /**
     * The keeper id is sent under the key keeperCode, matching the other cancel calls.
     */
    public void cancelQuoteOrderApply(String quoteOrder) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("keeperCode", getKeeperId());
        getResponseNoBody(getService(QuoteApi.class).cancelQuoteOrderApply(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.cancelQuoteOrderApplySuccess();
            }
        }, true);
    }

    /**
     * Only the item's opportunity number is checked; the item itself is kept for building the next
     * screen's Bundle.
     */
    public void checkIsCanQuotationOrder(SurveyOfferListItemModel model) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", model.getBusOppNum());
        getResponse(getService(QuoteApi.class).checkIsCanQuotationOrder(jsonObject), new ApiResultCallback<CheckAgainPriceModel>() {
            @Override
            public void onNext(CheckAgainPriceModel result) {
                handleCheckResult(model, result);
            }
        }, true);
    }

    /**
     * A null result does nothing. Status 1 opens product version selection using the item's
     * villageId and surveyRecordCode with this presenter's busOppNum, contract flag and cached
     * status; any other status shows the server's title and content in a bottom dialog.
     */
    private void handleCheckResult(SurveyOfferListItemModel model, CheckAgainPriceModel result) {
        if (null != result) {
            if (1 == result.getStatus()) {
                Bundle bundle = new Bundle();
                bundle.putString("villageId", model.getVillageId());
                bundle.putString("surveyRecordCode", model.getSurveyRecordCode());
                bundle.putString("busOppNum", busOppNum);
                bundle.putInt("hasValidContract", hasValidContract);
                bundle.putString("busOppStatus", busOppStatus);
                ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/SelectProductVersionActivity", bundle);
            } else {
                DialogUtils.showBottomTwoButtonDialog(mView.getMvpContext(), result.getTitle(), result.getContent(), "", "知道啦", 0, 0, null);
            }
        }
    }
}
