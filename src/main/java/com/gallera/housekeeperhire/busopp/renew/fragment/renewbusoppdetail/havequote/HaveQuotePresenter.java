/*
 * Presenter for the quoted-price part of the renew business-opportunity detail screen. Each method
 * either posts a JSON request and hands the parsed result back to the view, or fills a Bundle and
 * opens another screen by its route string. Requests go one of two ways. uploadPrice and the two
 * quote-cancel methods go through GateWayService with a ContextCallback and a ResponseParser2. The
 * other requests go through the base presenter's getService and getResponse with an
 * ApiResultCallback. Every request except getAgainPriceDoubleA sends a keeper identity along with
 * its ids.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.havequote;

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
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.renew.AssetPlanEntranceModel;
import com.gallera.housekeeperhire.model.renew.CommonResultPageModel;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

public class HaveQuotePresenter extends BasePresenter2<RenewBusoppDetailHaveQuoteContract.RenewBusoppDetailHaveQuoteView> implements RenewBusoppDetailHaveQuoteContract.RenewBusoppDetailHaveQuotePresenter {
    /**
     * Passes the view to BasePresenter2; every method below reaches it as mView for the context
     * and for delivering results.
     */
    public HaveQuotePresenter(RenewBusoppDetailHaveQuoteContract.RenewBusoppDetailHaveQuoteView view) {
        super(view);
    }

    /**
     * Sends the item's quoteOrder and the keeper account to the updateRentPrice endpoint, then
     * passes the returned RnetPriceMode to setRentPrice.
     */
    @Override
    public void uploadPrice(RenewOfferListItemModel.QuotedPriceListBean item) {
        JSONObject params = new JSONObject();
        params.put("quoteOrder", item.getQuoteOrder());
        params.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/renewQuote/updateRentPrice", params,
                new ContextCallback<RnetPriceMode>(mView.getMvpContext(),
                        new ResponseParser2<>(RnetPriceMode.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, RnetPriceMode mode) {
                        // The base callback runs first, including when the body parses to null.
                        super.onSuccess(code, mode);
                        // A null model returns early, so setRentPrice only ever receives a parsed
                        // object.
                        if (mode == null) {
                            return;
                        }
                        mView.setRentPrice(mode);
                    }
                });
    }

    /**
     * Cancels a quote identified by quoteOrderId. On success it shows a confirmation toast and
     * posts RefreshBusoppModel(true) on the default EventBus, so any subscriber to that event can
     * refresh.
     */
    @Override
    public void rebackQuote(String quoteOrderId) {
        JSONObject params = new JSONObject();
        params.put("quoteOrderId", quoteOrderId);
        params.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/renewQuote/cancelQuotePrice", params,
                new ContextCallback<Object>(mView.getMvpContext(),
                        new ResponseParser2<>(Object.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, Object model) {
                        super.onSuccess(code, model);
                        ToastHelper.showToast("已撤销");
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }
                });
    }

    /**
     * Has the same success handling as rebackQuote, but it identifies the quote by quoteOrder and
     * calls cancelStandardPrice under a different path prefix.
     */
    @Override
    public void rebackQuote2(String quoteOrder) {
        JSONObject params = new JSONObject();
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("quoteOrder",quoteOrder);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renewQuote/cancelStandardPrice", params,
                new ContextCallback<Object>(mView.getMvpContext(),
                        new ResponseParser2<>(Object.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, Object model) {
                        super.onSuccess(code, model);
                        ToastHelper.showToast("已撤销");
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }
                });
    }

    /**
     * Opens the renew survey screen for a quote. It carries the quote ids, the owner-derived room
     * model and flags describing how the screen was entered.
     */
    @Override
    public void gotoSurvey(
            RenewBusoppDetailModel.OwnerInfo ownerInfo,
            RenewOfferListItemModel.QuotedPriceListBean quotedPriceList,
            boolean isNeedPopGetPrice,
            boolean isJumpConfig,
            boolean isNewRenewFlow
    ) {
        Bundle bundle = new Bundle();

        bundle.putString("configPlanId", quotedPriceList.getConfigPlanId());
        bundle.putBoolean("isJumpConfig", isJumpConfig);
        bundle.putBoolean("isXuyue", true);
        bundle.putString("quoteOrderId", quotedPriceList.getQuoteOrderId());
        bundle.putString("quoteOrder", quotedPriceList.getQuoteOrder());
        // This is the inverse of isNeedPopGetPrice, which is also sent under its own key below.
        // For example, isNeedPopGetPrice true gives isGetPriceAgain false, so the target receives
        // both values.
        bundle.putBoolean("isGetPriceAgain", !isNeedPopGetPrice);
        bundle.putBoolean("isShowBaojia", true);
        // Built from the owner info and the flow flag, then attached below as beforeRoomTypeModel.
        SurveyModel surveyModel = SurveyModel.getSurveyXuyueModel(ownerInfo, isNewRenewFlow);
        bundle.putString("renewBusOppExploreId", quotedPriceList.getRenewExploreId());
        // The two branches are exclusive: a plain survey gets the layout id, while a config jump
        // gets isChange true instead and no checkLayoutId.
        if (!isJumpConfig) {
            // Converted with String.valueOf, so a numeric id such as 12 is sent as "12".
            bundle.putString("checkLayoutId", String.valueOf(quotedPriceList.getCheckLayoutId()));
        } else {
            bundle.putBoolean("isChange", true);
        }

        bundle.putSerializable("beforeRoomTypeModel", surveyModel);
        bundle.putBoolean("isNeedPopGetPrice", isNeedPopGetPrice);

        // The flow type is fixed to "base" for every entry to this screen.
        bundle.putString("flowType", "base");
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
    }

    /**
     * Chooses the quote detail screen by product mode code. isRenew and isOtherScheme are sent on
     * every route.
     */
    @Override
    public void toLookQuote(RenewOfferListItemModel.QuotedPriceListBean item, boolean isModifyPriceProposal, boolean isOtherScheme) {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", item.getBusOppNum());
        bundle.putString("configPlanId", item.getConfigPlanId());
        bundle.putString("quoteOrderId", item.getQuoteOrderId());
        bundle.putString("quoteOrder", item.getQuoteOrder());
        bundle.putBoolean("isRenew", true);
        bundle.putBoolean("isOtherScheme", isOtherScheme);
        // Putting the constant first means a null code does not throw. Null, or any code other
        // than "2" or "3", falls through to the survey quote detail branch.
        if ("2".equals(item.getProductModeCode())) {
            // isModifyPriceProposal is added only on this route.
            bundle.putBoolean("isModifyPriceProposal", isModifyPriceProposal);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else if ("3".equals(item.getProductModeCode())) {
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
        } else {
            // isEdit and isList are set only for the default route.
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isList", true);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }

    /**
     * Opens the renew product info screen in editable mode, with the opportunity, village and
     * standard house ids taken from the item.
     */
    @Override
    public void toProductInfo(RenewOfferListItemModel.QuotedPriceListBean item, RenewBusoppDetailModel.OwnerInfo ownerInfo, String houseTypeId, String configPlanId, boolean isChange) {
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", configPlanId);
        bundle.putString("busOppNum", item.getBusOppNum());
        bundle.putString("renewBusOppExploreId", item.getRenewExploreId());
        bundle.putString("villageId", item.getVillageId());
        bundle.putString("houseCode", item.getStandardId());
        // The houseTypeId argument is sent under checkLayoutId. The beforeHouseTypeCode and
        // houseTypeId keys are sent as empty strings.
        bundle.putString("beforeHouseTypeCode", "");
        bundle.putString("checkLayoutId", houseTypeId);
        bundle.putString("houseTypeId", "");
        bundle.putBoolean("isChange", isChange);
        bundle.putBoolean("isEditable", true);

        ActivityRouter.open(mView.getMvpContext(),"zaldevexCustomer://zrUserModule/RenewProductInfoActivity",bundle);
    }

    /**
     * Cancels a measure order with a reason, tagged with the keeper's account and agent name.
     */
    @Override
    public void cancelMeasure(String quoteOrder, String cancelReason) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("cancelReason", cancelReason);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        // getResponseNoBody is used because success needs only the signal. The second argument is
        // the endpoint path the API method is given.
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(jsonObject, "renewQuote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.cancelMeasureSuccess();
            }
        }, true);
    }

    /**
     * The caller's houseId is sent under the key houseCode. The parsed GetAgainPriceModel goes
     * straight to getAgainPriceSuccess.
     */
    @Override
    public void getAgainPrice(String busOppNum, String houseId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("houseCode", houseId);
        getResponse(getService(RenewApi.class).getAgainPrice(jsonObject), new ApiResultCallback<GetAgainPriceModel>() {
            @Override
            public void onNext(GetAgainPriceModel result) {
                mView.getAgainPriceSuccess(result);
            }
        }, true);
    }

    /**
     * Unlike the other requests, this one sends only busOppNum, with no keeper id.
     */
    @Override
    public void getAgainPriceDoubleA(String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        getResponse(getService(RenewApi.class).getAgainPriceDoubleA(jsonObject), new ApiResultCallback<CommonResultPageModel>() {
            @Override
            public void onNext(CommonResultPageModel result) {
                mView.getAgainPriceDoubleASuccess(result);
            }
        }, true);
    }

    /**
     * keeperId here comes from getKeeperId(), while the gateway requests above read
     * UserPreferences.getUser_account() directly.
     */
    @Override
    public void modifyInfo(String configPlanId) {
        JSONObject jsonObject = new JSONObject();
        JsonPutUtils.putNullValue(jsonObject, "configPlanId", configPlanId);
        JsonPutUtils.putNullValue(jsonObject, "keeperId", getKeeperId());
        // The parsed ModifyInfoModel is passed to the view with no null check in this method.
        getResponse(getService(RenewApi.class).modifyInfo(jsonObject), new ApiResultCallback<ModifyInfoModel>() {
            @Override
            public void onNext(ModifyInfoModel result) {
                mView.modifyInfoSuccess(result);
            }
        }, true);
    }

    /**
     * Loads the asset-plan entrance for an opportunity and passes the result to
     * getAssetPlanEntranceSuccess. It builds its parameters the same way as modifyInfo.
     */
    @Override
    public void getAssetPlanEntrance(String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        JsonPutUtils.putNullValue(jsonObject, "busOppNum", busOppNum);
        JsonPutUtils.putNullValue(jsonObject, "keeperId", getKeeperId());
        getResponse(getService(RenewApi.class).getAssetPlanEntrance(jsonObject), new ApiResultCallback<AssetPlanEntranceModel>() {
            @Override
            public void onNext(AssetPlanEntranceModel result) {
                mView.getAssetPlanEntranceSuccess(result);
            }
        }, true);
    }
}
