/*
 * Handles the quoted-item actions on an opportunity detail screen. It builds JSON request bodies
 * from list items and user preferences and sends them either through the gateway service or
 * through API interfaces obtained from getService. It then reports each result to the view. The
 * navigation methods only fill a Bundle and jump to another screen by route string. Most of them
 * read the detail model stored by setBusoppDetailHaveQuoteModel, so that setter has to run first.
 * The two quote-revoke requests also post a RefreshBusoppModel event when they succeed.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.havequoteitem;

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
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class HaveQuotePresenterImpl extends BasePresenter2<HaveQuoteContract.HaveQuoteView> implements HaveQuoteContract.Presenter{

    /**
     * Opportunity detail supplied by setBusoppDetailHaveQuoteModel and null until then. toSurvey
     * tolerates null here, while the other navigation methods dereference it directly.
     */
    private  BusoppDetailHaveQuoteModel busoppDetailHaveQuoteModel;


    public HaveQuotePresenterImpl(HaveQuoteContract.HaveQuoteView view) {
        super(view);
    }


    /**
     * 重新报价详情
     * @param model
     */
    public  void getPriceAgain(final SurveyOfferListItemModel model){
        // Request body for the re-quote lookup. The item's standardId is sent under the houseCode
        // key, and the city and keeper values come from the logged-in user's preferences.
        JSONObject json = new JSONObject();
        json.put("configPlanId", model.getConfigPlanId());
        json.put("houseCode",model.getStandardId());
        json.put("villageId",model.getVillageId());
        json.put("cityCode", UserPreferences.getCityCode());
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("busOppId", model.getBusOppId());
        // Posts to the gateway and parses the reply into SurveyPriceAgainModel. The callback keeps
        // the original item so that its quoteOrderId and quoteOrder can be passed to the view
        // along with the reply.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/price/again", json, new ContextCallback<SurveyPriceAgainModel>(mView.getMvpContext(), new ResponseParser2<>(SurveyPriceAgainModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SurveyPriceAgainModel model1) {
                super.onSuccess(code, model1);
                // A null parsed body ends the flow silently, so the view never moves on to the
                // survey.
                if(model1==null){
                    return;
                }
                mView.gotoSurvey(model1,model.getQuoteOrderId(),model.getQuoteOrder());
            }
        });
    }


    /**
     * 上传最新的价格
     * @param model
     */
    public void uploadPrice(final SurveyOfferListItemModel model){
        // Refreshing the rent price needs only the quote order number and the keeper account.
        JSONObject json = new JSONObject();
        json.put("quoteOrder", model.getQuoteOrder());
        json.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/updateRentPrice", json, new ContextCallback<RnetPriceMode>(mView.getMvpContext(), new ResponseParser2<>(RnetPriceMode.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, RnetPriceMode model1) {
                super.onSuccess(code, model1);
                // Same null guard as in getPriceAgain: the view gets no callback without a parsed
                // RnetPriceMode.
                if(model1==null){
                    return;
                }
                mView.uploadPrice(model1);
            }
        });
    }

    /**
     * 撤销报价
     * @param quoteOrderId
     */
    public  void rebackQuote(String quoteOrderId){
        // Revokes a quote by its id. The reply body is parsed as a plain Object and never read.
        JSONObject json = new JSONObject();
        json.put("quoteOrderId", quoteOrderId);
        json.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/cancelQuotePrice", json, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                ToastHelper.showToast("已撤销");
                // The refresh is broadcast on the default EventBus rather than through a view
                // callback, so any registered subscriber, not only this view, can reload after the
                // revoke.
                EventBus.getDefault().post(new RefreshBusoppModel(true));
            }
        });

    }

    /**
     * 撤销智能报价
     * @param quoteOrder
     */
    public void rebackQuote2(String quoteOrder){
        // Unlike rebackQuote, this revoke is keyed by the quote order number rather than the quote
        // id and goes to a different endpoint path. It ends with the same toast and the same
        // refresh event.
        JSONObject json = new JSONObject();
        json.put("keeperCode", UserPreferences.getUser_account());
        json.put("quoteOrder", quoteOrder);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/quote/cancelStandardPrice", json, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                ToastHelper.showToast("已撤销");
                EventBus.getDefault().post(new RefreshBusoppModel(true));
            }
        });
    }

    /**
     * 取消测量订单
     * @param quoteOrder
     */
    public void  cancelMeasure(String quoteOrder,String cancelReason){
        // The cancellation sends the reason text together with both the keeper account and the
        // agent name.
        JSONObject json = new JSONObject();
        json.put("quoteOrder", quoteOrder);
        json.put("cancelReason", cancelReason);
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("keeperName",UserPreferences.getAgentName());
        // Uses the no-body response path, so success carries only the RetrofitResult wrapper and
        // the view is simply told that the cancel went through.
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(json,"quote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.cancelMeasureSuccess();
            }
        },true);

    }


    /**
     　* 有改价提议、有价无量
     　* @param quoteOrderId
     */
    public  void offerUpdate(String quoteOrderId){
        JSONObject json = new JSONObject();
        json.put("quoteOrderId", quoteOrderId);
        getResponse(getService(MeasureOrderApi.class).offerUpdate(json), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                // Without a reply or its tip info no decision can be made, so neither the dialog
                // nor the view callback fires.
                if(updateLatestMeasureOrderModel==null||updateLatestMeasureOrderModel.getTipInfo()==null){
                    return;
                }
                // Any tipsType other than 0 blocks the update. For example, tipsType 1 shows an
                // intercept dialog with the tip content and returns, while tipsType 0 falls
                // through to offerUpdateSuccess.
                if(updateLatestMeasureOrderModel.getTipInfo().getTipsType()!=0){
                    HousekeeperDialogUtils.showInterceptDialog(mView.getMvpContext(),updateLatestMeasureOrderModel.getTipInfo().getContent());
                    return;
                }
                    mView.offerUpdateSuccess();
                }
        },true);

    }


    /**
     * Call this before applyPrice, changeInfo, toSign, toLookQuote or toQuoteDetail, because they
     * read the status, contract flag, number, toilet count or area from this model.
     */
    public void setBusoppDetailHaveQuoteModel(BusoppDetailHaveQuoteModel busoppDetailHaveQuoteModel) {
        this.busoppDetailHaveQuoteModel = busoppDetailHaveQuoteModel;
    }

    /**
     * 跳试算页
     * @param model
     * @param surveyOrderRecordId
     */
    public void toSurvey(SurveyPriceAgainModel model,String quoteOrderId,String quoteOrder,String surveyOrderRecordId) {
        // Fills the survey screen's extras from the re-quote reply plus the ids the caller passes
        // through.
        Bundle bundle = new Bundle();
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putString("surveyRecordCode", model.getSurveyRecordCode());
        // A configPlanId of 0 is sent as an empty string and any other value as its decimal text,
        // so 37 becomes "37".
        bundle.putString("configPlanId", model.getConfigPlanId() == 0 ? "" : String.valueOf(model.getConfigPlanId()));
        bundle.putInt("beforeRoomNum", model.getBedroomNum());
        bundle.putString("beforeHouseTypeCode", model.getBeforeHouseTypeCode());
        bundle.putBoolean("isJumpConfig", true);
        bundle.putString("quoteOrderId",quoteOrderId);
        bundle.putString("quoteOrder",quoteOrder);
        // The before-room-type model is built from both the reply and the stored detail model, and
        // the detail model is passed even while it is still null.
        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(model,busoppDetailHaveQuoteModel,true));
        // flowType is added only when both the detail model and its latest quotation exist.
        // Otherwise the key is left out of the bundle.
        if(busoppDetailHaveQuoteModel!=null&&busoppDetailHaveQuoteModel.getLatestQuotation()!=null){
            bundle.putString("flowType",busoppDetailHaveQuoteModel.getLatestQuotation().getFlowType());
        }
        // Both branches open the same survey route. The only difference is that any mode other
        // than "OnlyHand", including a null mode, also sets isLockArea to true.
        if ("OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
        } else {
            bundle.putBoolean("isLockArea", true);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
        }
    }

    /**
     * 跳详情页
     * @param surveyOfferListItemModel
     */
    public void applyPrice(SurveyOfferListItemModel surveyOfferListItemModel) {
        // Opens the detail screen that matches the item's flow type, carrying the opportunity
        // status and contract flag from the stored detail model.
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum",surveyOfferListItemModel.getBusOppNum());
        bundle.putString("configPlanId", surveyOfferListItemModel.getConfigPlanId());
        bundle.putString("quoteOrderId",surveyOfferListItemModel.getQuoteOrderId());
        bundle.putString("busOppStatus", busoppDetailHaveQuoteModel.getBusOppStatus());
        bundle.putInt("hasValidContract", busoppDetailHaveQuoteModel.getHasValidContract());
        bundle.putString("quoteOrder",surveyOfferListItemModel.getQuoteOrder());
        // Putting the constant first keeps a null flow type from throwing. A null or unknown flow
        // type falls through to the editable survey quote detail with isList false.
        if ("light_trust".equals(surveyOfferListItemModel.getFlowType())){
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        }else if("fast_rent".equals(surveyOfferListItemModel.getFlowType())){
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
        }else{
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isList", false);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }


    public void changeInfo(SurveyOfferListItemModel surveyOfferListItemModel) {
        // Opens the change-config screen with toChangeConfig set. Unlike applyPrice, busOppNum
        // comes from the stored detail model and not from the list item.
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", surveyOfferListItemModel.getConfigPlanId());
        bundle.putString("quoteOrderId",surveyOfferListItemModel.getQuoteOrderId());
        bundle.putString("busOppNum",busoppDetailHaveQuoteModel.getBusOppNum());
        bundle.putString("busOppStatus", busoppDetailHaveQuoteModel.getBusOppStatus());
        bundle.putInt("hasValidContract", busoppDetailHaveQuoteModel.getHasValidContract());
        bundle.putString("villageId",surveyOfferListItemModel.getVillageId());
        bundle.putBoolean("toChangeConfig", true);
        // As in toSurvey, the route is the same either way, and only modes other than "OnlyHand"
        // add isLockArea.
        if ("OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            ActivityJumper.jumpToActivity(this.mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
        } else {
            bundle.putBoolean("isLockArea", true);
            ActivityJumper.jumpToActivity(this.mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
        }
    }

    /**
     * 去签约流程
     */
    public void toSign(SurveyOfferListItemModel model) {
        // Branches on the opportunity status string. "4" and "11" share one handler, while "10"
        // uses a handler that also takes the contract flag, the opportunity number and the quote
        // order. Any other status, including null, does nothing.
        if ("4".equals(busoppDetailHaveQuoteModel.getBusOppStatus()) || "11".equals(busoppDetailHaveQuoteModel.getBusOppStatus())) {
            HousekeeperDialogUtils.handleToqy(this.mView.getMvpContext(), busoppDetailHaveQuoteModel.getBusOppStatus());
        } else if ("10".equals(busoppDetailHaveQuoteModel.getBusOppStatus())) {
            HousekeeperDialogUtils.handleToqyByDqyStatus(this.mView.getMvpContext(), busoppDetailHaveQuoteModel.getHasValidContract(), "1", busoppDetailHaveQuoteModel.getBusOppNum(), model.getQuoteOrder(),"");
        }
    }

    /**
     * 查看报价详情
      * @param surveyOfferListItemModel
     * @param isModifyPriceProposalPage : 是否为修改报价方案&改价提议页面
     */
    public void toLookQuote(SurveyOfferListItemModel surveyOfferListItemModel,boolean isModifyPriceProposalPage) {
        // Mirrors applyPrice, except that the light_trust screen also gets isModifyPriceProposal
        // and the default screen opens with isList true.
        Bundle bundle = new Bundle();
        bundle.putString("busOppStatus", busoppDetailHaveQuoteModel.getBusOppStatus());
        bundle.putInt("hasValidContract", busoppDetailHaveQuoteModel.getHasValidContract());
        bundle.putString("busOppNum",surveyOfferListItemModel.getBusOppNum());
        bundle.putString("configPlanId", surveyOfferListItemModel.getConfigPlanId());
        bundle.putString("quoteOrderId",surveyOfferListItemModel.getQuoteOrderId());
        bundle.putString("quoteOrder",surveyOfferListItemModel.getQuoteOrder());
        if ("light_trust".equals(surveyOfferListItemModel.getFlowType())){
            bundle.putBoolean("isModifyPriceProposal",isModifyPriceProposalPage);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        }else if("fast_rent".equals(surveyOfferListItemModel.getFlowType())){
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
        }else{
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isList", true);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }

    public void toQuoteDetail(SurveyOfferListItemModel model,String surveyOrderRecordId){
        // Packs the item ids plus the toilet count and building area from the stored detail model
        // for the quote detail screen. isRenew is always 0 here.
        Bundle bundle = new Bundle();
        bundle.putInt("isRenew",0);
        bundle.putString("quoteOrder",model.getQuoteOrder());
        bundle.putString("quoteOrderId",model.getQuoteOrderId());
        bundle.putString("busOppNum",model.getBusOppNum());
        bundle.putString("surveyRecordCode",model.getSurveyRecordCode());
        bundle.putString("surveyOrderRecordId",surveyOrderRecordId);
        bundle.putString("busOppStatus", busoppDetailHaveQuoteModel.getBusOppStatus());
        bundle.putInt("hasValidContract", busoppDetailHaveQuoteModel.getHasValidContract());
        bundle.putInt("toiletCount", busoppDetailHaveQuoteModel.getToiletCount());
        bundle.putString("buildingArea",busoppDetailHaveQuoteModel.getBuildingArea());
        bundle.putString("configPlanId",model.getConfigPlanId());
        bundle.putString("flowType",model.getFlowType());
        bundle.putString("villageId",model.getVillageId());
        bundle.putString("productVersion",model.getProductVersion());
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/QuoteDetailActivity", bundle);
    }

    /**
     * 验证订单是否失效-有价无量报价单与测量单
     * @param quoteOrder
     */
    public void updateLatestMeasureOrder(String quoteOrder,boolean hasToast){
        // The keeper id and city code come from the getKeeperId and getCityCode getters rather
        // than from direct UserPreferences calls as in the gateway requests above.
        JSONObject json = new JSONObject();
        json.put("quoteOrder", quoteOrder);
        json.put("keeperId", getKeeperId());
        json.put("cityCode",getCityCode());
        getResponse(getService(QuoteApi.class).updateLatestMeasureOrder(json),new ApiResultCallback<UpdateLatestMeasureOrderModel>(){

            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                // The reply goes to the view without a null check, together with the caller's
                // hasToast flag, so the view decides whether to show a message.
                mView.updateLatestMeasureOrderSuccess(updateLatestMeasureOrderModel,hasToast);
            }
        },true);
    }

    /**
     * 服务费同步
     * @param quoteOrder
     */
    public void synchronizeServiceRate(String quoteOrder){
        JSONObject json = new JSONObject();
        json.put("quoteOrder", quoteOrder);
        // A no-body call: success carries no data, so the view learns only that syncing finished.
        getResponseNoBody(getService(QuoteApi.class).synchronizeServiceRate(json),new ApiResultCallback<RetrofitResult>(){

            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.synchronizeServiceRateSuccess();
            }
        },true);
    }

    /**
     * 验证订单是否失效-有价无量报价单与测量单
     *
     * @param quoteOrder
     */
    public void checkLatestMeasureOrder(String quoteOrder) {
        // Same request body as updateLatestMeasureOrder, but the reply is parsed straight into a
        // TipInfo and forwarded unchanged.
        JSONObject json = new JSONObject();
        json.put("quoteOrder", quoteOrder);
        json.put("keeperId", getKeeperId());
        json.put("cityCode", getCityCode());
        getResponse(getService(QuoteApi.class).checkLatestMeasureOrder(json), new ApiResultCallback<UpdateLatestMeasureOrderModel.TipInfo>() {

            @Override
            public void onNext(UpdateLatestMeasureOrderModel.TipInfo tipInfo) {
                mView.checkLatestMeasureOrderSuccess(tipInfo);
            }
        }, true);
    }


    /**
     　* 撤销房屋升级方案
     　* @param quoteOrder
     */
    public void resetHouseUpgradePlan(String quoteOrder){
        JSONObject json = new JSONObject();
        json.put("quoteOrder", quoteOrder);
        json.put("keeperId", getKeeperId());
        // The upgrade-plan reset sends the keeper id under the keeperId key and expects no
        // response body.
        getResponseNoBody(getService(QuoteApi.class).resetHouseUpgradePlan(json),new ApiResultCallback<RetrofitResult>(){

            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.resetHouseUpgradePlanSuccess();
            }
        },true);
    }

    /**
     　* 撤销重新报价申请
     　* @param quoteOrder
     */
    public void cancelQuoteOrderApply(String quoteOrder){
        JSONObject json = new JSONObject();
        json.put("quoteOrder", quoteOrder);
        // This endpoint receives the keeper id under the keeperCode key, unlike
        // resetHouseUpgradePlan, which uses keeperId.
        json.put("keeperCode", getKeeperId());
        getResponseNoBody(getService(QuoteApi.class).cancelQuoteOrderApply(json),new ApiResultCallback<RetrofitResult>(){

            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.cancelQuoteOrderApplySuccess();
            }
        },true);
    }


    /**
     　* 重新报价：校验是否可以进入列表
     　* @param busOppNum
     */
    public void checkIsCanQuotationOrder(String busOppNum) {
        JSONObject json = new JSONObject();
        json.put("busOppNum", busOppNum);
        // The CheckAgainPriceModel reply goes to the view with no check here, so any decision
        // based on it is left to the view.
        getResponse(getService(QuoteApi.class).checkIsCanQuotationOrder(json), new ApiResultCallback<CheckAgainPriceModel>() {
            @Override
            public void onNext(CheckAgainPriceModel checkAgainPriceModel) {
                mView.checkIsCanQuotationOrderSuccess(checkAgainPriceModel);
            }
        }, true);

    }

}
