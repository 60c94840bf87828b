/*
 * Presenter for a list of quote plans on one business opportunity. It reads the opportunity's
 * details from the launching Intent, loads the plans page by page, sends price, cancellation and
 * measure-order requests, and opens the detail, survey, configuration and signing screens.
 * fetchIntents fills the fields that later request bodies and Bundles copy, so it is expected to
 * run before the other methods. busOppStatus is the exception: it is filled only when a list page
 * loads. Requests go out by two routes: the inherited getService and getResponse calls with an
 * ApiResultCallback, or GateWayService with a ContextCallback and ResponseParser2. Most successful
 * results are handed back to the view, and some also post a RefreshBusoppModel on EventBus.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.activity.quotelist;

import android.content.Intent;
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
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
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

import org.greenrobot.eventbus.EventBus;

public class QuoteListPresenter extends BasePresenter2<GoodHouseQuoteListContract.View2> implements GoodHouseQuoteListContract.Presenter {

    /**
     * Read from the Intent and forwarded only to the survey screen by toSurvey. applyPrice and
     * toQuoteDetail use the flow type carried by each list item instead.
     */
    private String flowType;
    /**
     * Not taken from the Intent. It is set from each successful getQuoteList response and stays
     * null until the first one arrives. toSign branches on it, and the navigation methods copy it
     * into their Bundles.
     */
    private String busOppStatus;
    /**
     * Defaults to 0 when the extra is absent, and is copied unchanged into Bundles and the survey
     * model.
     */
    private int hasValidContract;
    private String busOppNum;
    /**
     * toiletCount and bedroom both default to 0 when their extras are missing.
     */
    private int toiletCount;
    private int bedroom;
    private String buildingArea; //建面
    private String busOppAddress;
    /**
     * Holds the most recent price-entry dialog so submitStandardPrice can close it after a
     * successful save. Each call of saveOrModifyStandardPrice replaces it.
     */
    private InputDialog priceDialog;

    /**
     * Passed to the quote detail screen. toSurvey takes its own parameter of the same name, which
     * hides this field inside that method.
     */
    private String surveyOrderRecordId;

    public QuoteListPresenter(GoodHouseQuoteListContract.View2 view) {
        super(view);
    }

    @Override
    public void fetchIntents(Intent intent) {
        // Any missing String extra leaves its field null, and that null is passed on unchanged to
        // later request bodies and Bundles.
        flowType = intent.getStringExtra("flowType");
        hasValidContract = intent.getIntExtra("hasValidContract",0);
        buildingArea = intent.getStringExtra("buildingArea");
        busOppNum = intent.getStringExtra("busOppNum");
        toiletCount = intent.getIntExtra("toiletCount", 0);
        bedroom = intent.getIntExtra("bedroom", 0);
        busOppAddress = intent.getStringExtra("busOppAddress");
        surveyOrderRecordId = intent.getStringExtra("surveyOrderRecordId");
    }

    //获取方案列表
    @Override
    public void getQuoteList(int pageNumber, final boolean isLoadMore, final boolean isRefreshBusopp) {
        // Pages are fixed at 10 items and pageNumber is sent as given, so the caller keeps count
        // of pages. isLoadMore is passed straight to the view together with the result.
        JSONObject object = new JSONObject();
        object.put("busOppNum",busOppNum);
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("pageSize", 10);
        object.put("pageNum",pageNumber);
        getResponse(getService(QuoteApi.class).getQuoteList(object), new ApiResultCallback<SurveyOfferListItemNewModel>() {
            @Override
            public void onNext(SurveyOfferListItemNewModel model) {
                dissmissProgress();
                // Caches the status for toSign and the navigation Bundles, so each refresh keeps
                // it current.
                busOppStatus = model.getBusOppStatus();
                // The refresh event is posted only when the caller asked for it. It goes out after
                // the status is cached and before the view receives the list.
                RefreshBusoppModel model1 = new RefreshBusoppModel(true);
                model1.isRefreshBusopp=true;
                if(isRefreshBusopp){
                    EventBus.getDefault().post(model1);
                }
                mView.getQuoteListSuccess(model,isLoadMore);
            }

            @Override
            public void onError(ApiException error) {
                // The progress indicator is dismissed on both success and error, so a failed page
                // does not leave it showing.
                super.onError(error);
                dissmissProgress();
                mView.getQuoteListError();
            }
        });
    }

    /**
     * @Description:再次出价
     */
    @Override
    public void getPriceAgain(final SurveyOfferListItemModel item) {
        // Requests a new price for one plan. gotoSurvey receives the response together with the
        // list item's quoteOrder and quoteOrderId, which this request does not send.
        JSONObject object = new JSONObject();
        object.put("configPlanId", item.getConfigPlanId());
        object.put("houseCode", item.getStandardId());
        object.put("villageId", item.getVillageId());
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("busOppId", item.getBusOppId());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/price/again", object,
                new ContextCallback<SurveyPriceAgainModel>(mView.getMvpContext(), new ResponseParser2<SurveyPriceAgainModel>(SurveyPriceAgainModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, SurveyPriceAgainModel model) {
                        super.onSuccess(statusCode, model);
                        // A null parsed model ends the callback after the base handling, and the
                        // view is not told anything.
                        if (model == null) {
                            return;
                        }
                        mView.gotoSurvey(model,item.getQuoteOrder(),item.getQuoteOrderId());
                    }
                });
    }

    @Override
    public void uploadPrice(final SurveyOfferListItemModel model, final int position) {
        // Asks the server for the current rent price of one plan. position is carried through only
        // so the view can update that single row with the returned price.
        JSONObject object = new JSONObject();
        object.put("quoteOrder", model.getQuoteOrder());
        object.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/updateRentPrice", object, new ContextCallback<RnetPriceMode>(mView.getMvpContext(), new ResponseParser2<RnetPriceMode>(RnetPriceMode.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RnetPriceMode mode) {
                super.onSuccess(statusCode, mode);
                if (mode == null) {
                    return;
                }
                mView.notifyItem(mode.getRentPrice(), position);
            }
        });
    }

    @Override
    public void rebackQuote(String id) {
        // Cancels a quote price by its id. On success a toast is shown, a RefreshBusoppModel(true)
        // is posted for EventBus subscribers, and the view is told. The parsed body is ignored, so
        // any successful response counts.
        JSONObject object = new JSONObject();
        object.put("quoteOrderId", id);
        object.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/cancelQuotePrice", object, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object object) {
                super.onSuccess(statusCode, object);
                ToastHelper.showToast("已撤销");
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mView.rebackQuoteSuccess();
            }
        });
    }

    @Override
    public void rebackQuote2(String quoteOrder) {
        // Same success flow as rebackQuote, but keyed by quoteOrder instead of quoteOrderId and
        // sent to a different endpoint with an extra path prefix.
        JSONObject object = new JSONObject();
        object.put("keeperCode", UserPreferences.getUser_account());
        object.put("quoteOrder", quoteOrder);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/quote/cancelStandardPrice", object, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object object) {
                super.onSuccess(statusCode, object);
                ToastHelper.showToast("已撤销");
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mView.rebackQuoteSuccess();
            }
        });
    }

    /**
     * 保存或修改方案线下出价
     */
    @Override
    public void saveOrModifyStandardPrice(final SurveyOfferListItemModel model) {
        // Opens the price-entry dialog, whose submit listener calls submitStandardPrice with the
        // entered text. The dialog is closed from code only after that save succeeds.
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle("请输入线下房评会审核后的出房价")
                .setRightButton("提交").setLeftButton("取消")
                .setOnDialogClickListener(price -> submitStandardPrice(model,price))
                .setToastStr("请填写线下房评会审核后的出房价")
                .setHintStr("例如：30000");
        priceDialog = builder.create(mView.getMvpContext());
        priceDialog.show();
    }

    private void submitStandardPrice(SurveyOfferListItemModel model, String price) {
        JSONObject jsonObject = new JSONObject();
        // A null model drops both quote keys, leaving the save identified only by busOppNum from
        // the Intent.
        if(null != model){
            jsonObject.put("quoteOrderId",model.getQuoteOrderId());
            jsonObject.put("quoteOrder",model.getQuoteOrder());
        }
        jsonObject.put("busOppNum",busOppNum);
        // The price text goes as entered, with no parsing here; for example, "30000" is sent as
        // that string.
        jsonObject.put("modifyPrice",price);
        jsonObject.put("pageType",1);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        getResponseNoBody(getService(QuoteApi.class).saveOrModifyStandardPrice(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                // Dismissal happens only on success, so after a failed save the dialog remains on
                // screen for another try. The null and isShowing checks cover a dialog that was
                // never created or is already closed.
                if(priceDialog != null && priceDialog.isShowing()){
                    priceDialog.dismiss();
                }
                mView.saveOrModifyStandardPriceSuccess();
            }

        }, true);
    }

    @Override
    public void toSurvey(SurveyPriceAgainModel model, String quoteOrder, String quoteOrderId, String surveyOrderRecordId) {
        // The surveyOrderRecordId stored here is the method parameter, not the field read from the
        // Intent.
        Bundle bundle = new Bundle();
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        bundle.putString("surveyRecordCode", model.getSurveyRecordCode());
        // A configPlanId of 0 is sent as an empty string and any other value as its decimal text;
        // for example, 0 gives "" and 42 gives "42".
        bundle.putString("configPlanId", model.getConfigPlanId()==0?"":String.valueOf(model.getConfigPlanId()));
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putInt("beforeRoomNum", model.getBedroomNum());
        bundle.putString("beforeHouseTypeCode", model.getBeforeHouseTypeCode());
        bundle.putBoolean("isJumpConfig",true);
        // The survey model built from the response is filled with the house facts from the Intent
        // and the cached busOppStatus before it is serialized into the Bundle.
        SurveyModel beforeRoomTypeModel = SurveyModel.getBeforeRoomTypeModel(model, true);
        beforeRoomTypeModel.setHasValidContract(hasValidContract);
        beforeRoomTypeModel.setBuildingArea(buildingArea);
        beforeRoomTypeModel.setToiletCount(toiletCount);
        beforeRoomTypeModel.setBusOppStatus(busOppStatus);
        beforeRoomTypeModel.setBedroom(bedroom);
        bundle.putSerializable("beforeRoomTypeModel", beforeRoomTypeModel);

        bundle.putString("flowType",flowType);
        // isLockArea is put only when the measuring mode is not "OnlyHand"; in that mode the key
        // is left out rather than set to false. changeInfo makes the same check.
        if(!"OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())){
            bundle.putBoolean("isLockArea",true);
        }
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);

    }

    /**
     * @Description:申请出价，跳转到编辑方案页
     */
    @Override
    public void applyPrice(final SurveyOfferListItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract",hasValidContract);
        bundle.putString("quoteOrder",model.getQuoteOrder());
        bundle.putInt("villaFlag",model.getVillaFlag());
        // The route follows the item's flow type, not the presenter's field. "light_trust" and
        // "fast_rent" open their own detail screens without the edit flags. Every other value,
        // null included, opens the survey quote detail with isEdit true and isList false.
        if("light_trust".equals(model.getFlowType())){
            ActivityJumper.jumpToActivity(mView.getMvpContext(),"zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        }else if("fast_rent".equals(model.getFlowType())){
            ActivityJumper.jumpToActivity(mView.getMvpContext(),"zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
        }else {
            bundle.putBoolean("isEdit",true);
            bundle.putBoolean("isList",false);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }

    /**
     * @Description:修改配置或重新规划
     */
    @Override
    public void changeInfo(final SurveyOfferListItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putString("villageId", model.getVillageId());
        bundle.putBoolean("toChangeConfig",true);
        if(!"OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())){
            bundle.putBoolean("isLockArea",true);
        }
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireChangeConfigInfoActivity", bundle);
    }

    /**
     * @Description:前往签约
     */
    @Override
    public void toSign(SurveyOfferListItemModel model) {
        // Only statuses "4", "11" and "10" lead anywhere. Any other value, including null before
        // the list has loaded, makes this call do nothing. The equals calls are made on the
        // literals, so a null status cannot throw.
        if("4".equals(busOppStatus) || "11".equals(busOppStatus)){
            HousekeeperDialogUtils.handleToqy(mView.getMvpContext(),busOppStatus);
        }else if("10".equals(busOppStatus)){
            HousekeeperDialogUtils.handleToqyByDqyStatus(mView.getMvpContext(),hasValidContract,"1",busOppNum,model.getQuoteOrder(),"");
        }
    }

    /**
     * @Description:查看方案详情
     */
    @Override
    public void toLookQuote(SurveyOfferListItemModel model, boolean isModifyPrice) {
        // Opens the same detail screen whatever the item's flow type, unlike applyPrice.
        // isModifyPrice is forwarded as isModifyPriceProposal.
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", model.getBusOppNum());
        bundle.putString("configPlanId", model.getConfigPlanId());
        bundle.putString("quoteOrderId", model.getQuoteOrderId());
        bundle.putString("busOppStatus", busOppStatus);
        bundle.putInt("hasValidContract",hasValidContract);
        bundle.putString("quoteOrder",model.getQuoteOrder());
        bundle.putBoolean("isModifyPriceProposal",isModifyPrice);
        ActivityJumper.jumpToActivity(mView.getMvpContext(),"zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
    }

    //查看方案详情
    @Override
    public void toQuoteDetail(SurveyOfferListItemModel item) {
        // Collects identifiers from the item and house facts from the Intent. isRenew is always 0
        // on this path.
        Bundle bundle = new Bundle();
        bundle.putInt("isRenew",0); //续约标识
        bundle.putString("quoteOrder",item.getQuoteOrder());
        bundle.putString("quoteOrderId",item.getQuoteOrderId());
        bundle.putString("busOppNum",item.getBusOppNum());
        bundle.putString("busOppStatus",busOppStatus);
        bundle.putInt("hasValidContract",hasValidContract);
        bundle.putString("busOppId",item.getBusOppId());
        bundle.putString("surveyRecordCode",item.getSurveyRecordCode());
        bundle.putString("surveyOrderRecordId",surveyOrderRecordId);
        bundle.putInt("toiletCount",toiletCount);
        bundle.putString("buildingArea",buildingArea);
        bundle.putString("configPlanId",item.getConfigPlanId());
        bundle.putString("flowType", item.getFlowType());
        bundle.putString("villageId", item.getVillageId());
        bundle.putString("productVersion",item.getProductVersion());
        ActivityJumper.jumpToActivity(mView.getMvpContext(),"zaldevexCustomer://zrBusOPPModule/QuoteDetailActivity", bundle);
    }

    //取消量房
    @Override
    public void cancelMeasure(final String quoteOrder, String cancelReason) {
        // The relative path "quote/measureOrder/cancel" is passed to the API call alongside the
        // body, and only success reaches the view.
        JSONObject object = new JSONObject();
        object.put("quoteOrder", quoteOrder);
        object.put("cancelReason", cancelReason);
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("keeperName", UserPreferences.getAgentName());
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(object, "quote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.cancelMeasureSuccess();
            }
        }, true);
    }

    //量房单加发
    @Override
    public void offerUpdate(final String quoteOrderId) {
        JSONObject object = new JSONObject();
        object.put("quoteOrderId", quoteOrderId);
        getResponse(getService(MeasureOrderApi.class).offerUpdate(object), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel model) {
                // Nothing happens when the response or its tip is null. A non-zero tipsType shows
                // the tip content in an intercept dialog instead of reporting success, so
                // offerUpdateSuccess is reached only for tipsType 0.
                if (model != null&&model.getTipInfo()!=null) {
                    if (model.getTipInfo().getTipsType() != 0) {
                        HousekeeperDialogUtils.showInterceptDialog(mView.getMvpContext(),model.getTipInfo().getContent());
                    } else {
                        mView.offerUpdateSuccess(model);
                    }
                }
            }


        }, true);
    }

    @Override
    public void updateLatestMeasureOrder(final SurveyOfferListItemModel item,boolean needRefresh) {
        // Unlike the list and price calls, the keeper id and city code come from the inherited
        // getKeeperId and getCityCode rather than from UserPreferences. needRefresh and item are
        // handed back with the result unchanged.
        JSONObject object = new JSONObject();
        object.put("quoteOrder", item.getQuoteOrder());
        object.put("keeperId", getKeeperId());
        object.put("cityCode", getCityCode());
        getResponse(getService(QuoteApi.class).updateLatestMeasureOrder(object), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel model) {
                mView.updateLatestMeasureOrderSuccess(model,needRefresh,item);
            }
        }, true);
    }

    /**
     * Read from the Intent and not used by any request here. It is null if the extra was absent.
     */
    public String getBusOppAddress() {
        return busOppAddress;
    }

    @Override
    public void checkLatestMeasureOrder(final SurveyOfferListItemModel item) {
        // Sends the same body as updateLatestMeasureOrder but expects only the tip info back,
        // which the view receives together with the item.
        JSONObject object = new JSONObject();
        object.put("quoteOrder", item.getQuoteOrder());
        object.put("keeperId", getKeeperId());
        object.put("cityCode", getCityCode());
        getResponse(getService(QuoteApi.class).checkLatestMeasureOrder(object), new ApiResultCallback<UpdateLatestMeasureOrderModel.TipInfo>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel.TipInfo tipInfo) {
                mView.checkLatestMeasureOrderSuccess(tipInfo,item);
            }

        }, true);
    }

    @Override
    public void resetHouseUpgradePlan(String quoteOrder) {
        // The response body is not read; success alone triggers the view callback.
        JSONObject object = new JSONObject();
        object.put("quoteOrder", quoteOrder);
        object.put("keeperId", getKeeperId());
        getResponseNoBody(getService(QuoteApi.class).resetHouseUpgradePlan(object), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.resetHouseUpgradePlanSuccess();
            }
        }, true);
    }
}
