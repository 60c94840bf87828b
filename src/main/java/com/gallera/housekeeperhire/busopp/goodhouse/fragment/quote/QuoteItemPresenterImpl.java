/*
 * Presenter for one quote entry on the opportunity detail screen; it turns user actions into
 * backend requests or screen jumps and reports results back to the view. Network methods build a
 * JSONObject body, send it through the base class's getResponse helpers or the gateway service,
 * and on success call the matching QuoteItemView callback. Jump methods pack a Bundle and open a
 * route through ActivityJumper. The opportunity overview given to setBusoppDetailHaveQuoteModel is
 * shared state that several methods read, so it must be set before toSign, toLookQuote or
 * toQuoteDetail run.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.fragment.quote;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;

public class QuoteItemPresenterImpl extends BasePresenter2<QuoteItemContract.QuoteItemView> implements QuoteItemContract.QuoteItemPresenter {
    //商机详情 已报价下的 商机概况
    private BusoppDetailHaveQuoteModel busoppDetailHaveQuoteModel;

    public QuoteItemPresenterImpl(QuoteItemContract.QuoteItemView mView) {
        super(mView);

    }

    /**
     * Sends the quote order with the keeper id and city code from the base class; only a
     * successful response reaches the view, as checkLatestMeasureOrderSuccess with the returned
     * tip info.
     */
    public void checkLatestMeasureOrder(String quoteOrder) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("cityCode", getCityCode());

        getResponse(getService(QuoteApi.class).checkLatestMeasureOrder(jsonObject), new ApiResultCallback<UpdateLatestMeasureOrderModel.TipInfo>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel.TipInfo tipInfo) {
                mView.checkLatestMeasureOrderSuccess(tipInfo);
            }
        }, true);
    }

    /**
     * isUpdate is not sent to the server; the callback holds it and passes it unchanged to the
     * view as isJumpQuoteDetail, so the caller decides what happens after the update.
     */
    public void updateLatestMeasureOrder(String quoteOrder, boolean isUpdate) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("cityCode", getCityCode());

        getResponse(getService(QuoteApi.class).updateLatestMeasureOrder(jsonObject), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel model) {
                mView.updateLatestMeasureOrderSuccess(model, isUpdate);
            }
        }, true);
    }

    /**
     * Builds the price-change body. If the overview or its latest quotation is missing, the three
     * quotation ids are left out and the request still goes out with only the price, page type and
     * keeper fields.
     */
    public void saveOrModifyStandardPrice(String modifyPrice) {
        JSONObject jsonObject = new JSONObject();
        if (busoppDetailHaveQuoteModel != null && busoppDetailHaveQuoteModel.getLatestQuotation() != null) {
            jsonObject.put("quoteOrderId", busoppDetailHaveQuoteModel.getLatestQuotation().getQuoteOrderId());
            jsonObject.put("quoteOrder", busoppDetailHaveQuoteModel.getLatestQuotation().getQuoteOrder());
            jsonObject.put("busOppNum", busoppDetailHaveQuoteModel.getLatestQuotation().getBusOppNum());
        }
        jsonObject.put("modifyPrice", modifyPrice);
        // pageType is always 1 here, and the keeper id comes from UserPreferences rather than the
        // base class getter that the measure-order calls use.
        jsonObject.put("pageType", 1);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());

        // getResponseNoBody is used because only success matters; the RetrofitResult itself is not
        // read.
        getResponseNoBody(getService(QuoteApi.class).saveOrModifyStandardPrice(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.saveOrModifyStandardPriceSuccess();
            }
        }, true);
    }

    /***
     * 去签约
     */
    public void toSign(SurveyOfferListItemModel model) {
        // Picks the signing dialog by opportunity status: "4" or "11" go to handleToqy with that
        // status, "10" goes to handleToqyByDqyStatus with the contract flag and this item's quote
        // order, and any other status does nothing. The overview is read directly, so it must
        // already be set.
        if ("4".equals(busoppDetailHaveQuoteModel.getBusOppStatus())
                || "11".equals(busoppDetailHaveQuoteModel.getBusOppStatus())) {
            HousekeeperDialogUtils.handleToqy(mView.getMvpContext(), busoppDetailHaveQuoteModel.getBusOppStatus());
        } else if ("10".equals(busoppDetailHaveQuoteModel.getBusOppStatus())) {
            HousekeeperDialogUtils.handleToqyByDqyStatus(mView.getMvpContext(), busoppDetailHaveQuoteModel.getHasValidContract(), "1",
                    busoppDetailHaveQuoteModel.getBusOppNum(), model.getQuoteOrder(), "");
        }
    }

    /**
     * 查看报价
     */
    public void toLookQuote(SurveyOfferListItemModel model,boolean isModifyPriceProposal) {
        // Status and contract flag come from the shared overview, while the ids come from the
        // tapped item; isModifyPriceProposal is passed through to the target screen.
        Bundle bundle = new Bundle();
        bundle.putString("busOppStatus", busoppDetailHaveQuoteModel.getBusOppStatus());
        bundle.putInt("hasValidContract", busoppDetailHaveQuoteModel.getHasValidContract());
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("quoteOrder", model.getQuoteOrder());

        bundle.putBoolean("isModifyPriceProposal", isModifyPriceProposal);

        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
    }

    /**
     * Stores the overview that the jump and price methods read; only the reference is kept, so
     * later changes to the passed object show up here.
     */
    public void setBusoppDetailHaveQuoteModel(BusoppDetailHaveQuoteModel busoppDetailHaveQuoteModel) {
        this.busoppDetailHaveQuoteModel = busoppDetailHaveQuoteModel;
    }

    /**
     * 报价详情
     */
    public void toQuoteDetail(SurveyOfferListItemModel model, String surveyOrderRecordId) {
        Bundle bundle = new Bundle();
        // isRenew is always 0 from this entry point. The bundle mixes item fields, the caller's
        // surveyOrderRecordId and house data from the overview, such as toilet count and building
        // area, so the overview must be set first.
        bundle.putInt("isRenew", 0);
        bundle.putString("quoteOrder", model.getQuoteOrder());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppNum", model.getBusOppNum());

        bundle.putString("surveyRecordCode", model.getSurveyRecordCode());
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putString("busOppStatus", busoppDetailHaveQuoteModel.getBusOppStatus());
        bundle.putInt("hasValidContract", busoppDetailHaveQuoteModel.getHasValidContract());
        bundle.putInt("toiletCount", busoppDetailHaveQuoteModel.getToiletCount());
        bundle.putString("buildingArea", busoppDetailHaveQuoteModel.getBuildingArea());
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("flowType", model.getFlowType());
        bundle.putString("villageId", model.getVillageId());
        bundle.putString("productVersion", model.getProductVersion());

        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/QuoteDetailActivity", bundle);
    }


    /**
     * The request path is passed to the API method together with the body; on success the view
     * gets cancelMeasureSuccess with no data.
     */
    public void cancelMeasure(String quoteOrder, String reason) {
        JSONObject object = new JSONObject();
        object.put("quoteOrder", quoteOrder);
        object.put("cancelReason", reason);
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("keeperName", UserPreferences.getAgentName());
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(object, "quote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.cancelMeasureSuccess();
            }
        }, true);
    }


    /**
     * 重新调价入口
     */
    public void getPriceAgain(SurveyOfferListItemModel model) {
        // Goes through GateWayService rather than the retrofit helpers, with the URL built on
        // ApiUrls.toreadUrl; houseCode is filled from the item's standard id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("configPlanId", model.getConfigPlanId());
        jsonObject.put("houseCode", model.getStandardId());
        jsonObject.put("villageId", model.getVillageId());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("keeperId", UserPreferences.getUser_account());

        jsonObject.put("busOppId", model.getBusOppId());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/quote/price/again", jsonObject, new ContextCallback<SurveyPriceAgainModel>(mView.getMvpContext(), new ResponseParser2<>(SurveyPriceAgainModel.class, new BiweeklyCleanResponseHandler())) {
                    // Inside this callback model still refers to the tapped list item, and model2
                    // is the parsed response. A null response is ignored, so gotoSurvey only
                    // receives a non-null model together with the item's quote order id and quote
                    // order.
                    @Override
                    public void onSuccess(int code, SurveyPriceAgainModel model2) {
                        super.onSuccess(code, model2);
                        if (model2 == null) {
                            return;
                        }
                        mView.gotoSurvey(model2, model.getQuoteOrderId(), model.getQuoteOrder());
                    }
                }
        );
    }

    /**
     * Opens the survey screen for a repeat pricing. surveyRecordTime is stored under the key
     * surveyOrderRecordId, and quoteOrderType under quoteOrder.
     */
    public void toSurvey(SurveyPriceAgainModel model, String quoteOrderId, String quoteOrderType, String surveyRecordTime) {
        Bundle bundle = new Bundle();
        bundle.putString("surveyOrderRecordId", surveyRecordTime);
        bundle.putString("surveyRecordCode", model.getSurveyRecordCode());
        // A configPlanId of 0 is sent as an empty string, and any other value as its decimal text;
        // for example 1203 becomes "1203".
        bundle.putString("configPlanId", model.getConfigPlanId() == 0 ? "" : String.valueOf(model.getConfigPlanId()));
        bundle.putInt("beforeRoomNum", model.getBedroomNum());
        bundle.putString("beforeHouseTypeCode", model.getBeforeHouseTypeCode());
        bundle.putBoolean("isJumpConfig", true);
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrderType);
        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(model, busoppDetailHaveQuoteModel, true));
        // flowType is added only when the overview and its latest quotation exist; otherwise the
        // key is absent from the bundle.
        if (busoppDetailHaveQuoteModel != null && busoppDetailHaveQuoteModel.getLatestQuotation() != null) {
            bundle.putString("flowType", busoppDetailHaveQuoteModel.getLatestQuotation().getFlowType());
        }
        // When the current measure mode is "OnlyHand", the isLockArea key is left out entirely
        // rather than set to false.
        if (!"OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            //不是手工测量时锁定面积不可编辑
            bundle.putBoolean("isLockArea", true);
        }
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
    }
}
