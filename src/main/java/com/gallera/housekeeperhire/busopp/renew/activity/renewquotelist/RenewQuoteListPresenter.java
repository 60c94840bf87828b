/*
 * Serves the renewal quote list screen: it loads pages of quotes, runs each row action against the
 * backend, and opens the next screens with the extras they read. Its only state is the
 * business-opportunity number taken from the launching intent, which setIntent must set before
 * getQuoteList runs. Some requests go through the typed API services with getResponse and others
 * through the gateway service with a context callback. Every request identifies the keeper by the
 * stored user account. Results go back through the view callbacks, and revoke and cancel also post
 * a refresh event on the default bus.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewquotelist;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class RenewQuoteListPresenter extends BasePresenter2<RenewQuoteListContract.ContractView> implements RenewQuoteListContract.ContractPresenter {
    /**
     * Null until setIntent runs.
     */
    private String mBusOppNum;

    public RenewQuoteListPresenter(RenewQuoteListContract.ContractView mView) {
        super(mView);
    }

    public void setIntent(Intent intent) {
        mBusOppNum = intent.getStringExtra("busOppNum");
    }

    /**
     * The page size of 10 sent here must stay in step with the activity's size >= 10 check that
     * decides whether another page may exist. pagenum starts at 1.
     */
    public void getQuoteList(final int pagenum, final boolean isrefresh) {
        JSONObject js = new JSONObject();
        js.put("busOppNum", mBusOppNum);
        js.put("keeperId", UserPreferences.getUser_account());
        js.put("pageSize", 10);
        js.put("pageNum", pagenum);

        if (isrefresh) {
            // Only first-page loads show the progress indicator. Both callbacks dismiss it
            // whatever the page.
            showProgress();
        }
        getResponse(getService(QuoteApi.class).getRenewQuoteList(js),
                new ApiResultCallback<RenewOfferListItemModel>() {

                    @Override
                    public void onNext(RenewOfferListItemModel bean) {

                        dissmissProgress();
                        // A null body goes to the error callback so the view stops its refresh
                        // indicator; an empty page, or one without a list, goes to the success
                        // callback like any other.
                        if (bean == null) {
                            mView.getQuoteListError();
                            return;
                        }
                        if (bean.getQuotedPriceList() == null) {
                            // An empty list takes the place of a missing one, so the view can call
                            // size() and addAll without checking for null.
                            bean.setQuotedPriceList(new ArrayList<>());
                        }
                        mView.getQuoteListSuccess(isrefresh, bean);

                    }

                    @Override
                    public void onError(ApiException error) {
                        // The base handling runs first. Then the view stops its refresh indicator
                        // and rolls back the page number.
                        super.onError(error);
                        dissmissProgress();
                        mView.getQuoteListError();
                    }
                });

    }

    /**
     * Revokes a quote by its order id. On success it shows a toast, posts a refresh event and asks
     * the view to reload page 1. On failure only the base callback runs, so the view is not told.
     */
    public void rebackQuote(final String quoteOrderid) {

        JSONObject js = new JSONObject();
        js.put("quoteOrderId", quoteOrderid);
        js.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/renewQuote/cancelQuotePrice", js, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<Object>(Object.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                ToastHelper.showToast("已撤销");
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mView.rebackQuoteSuccess();
            }
        });


    }



    /**
     * Does the same as rebackQuote, but sends the quote order number instead of its id, to a
     * different cancel path with a different prefix. Despite its name, header is the request body.
     */
    public void rebackQuote2(String quoteOrder) {
        JSONObject header = new JSONObject();
        header.put("keeperCode", UserPreferences.getUser_account());
        header.put("quoteOrder", quoteOrder);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/renewQuote/cancelStandardPrice", header, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                ToastHelper.showToast("已撤销");
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mView.rebackQuoteSuccess();
            }
        });
    }

    /**
     * Each caller gives only one of the two ids. The re-price flow passes checkLayoutId with
     * configPlanId null and change false. The modify-info flow passes configPlanId with
     * checkLayoutId null and change true. The row's standard id is sent as "houseCode", the two
     * type codes are always empty, and isEditable is always true.
     */
    public void toProductInfo(RenewOfferListItemModel.QuotedPriceListBean quotedPriceListBean, String check_layout_id, String configPlanId, boolean change) {
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", configPlanId);
        bundle.putString("busOppNum", quotedPriceListBean.getBusOppNum());
        bundle.putString("renewBusOppExploreId", quotedPriceListBean.getRenewExploreId());
        bundle.putString("villageId", quotedPriceListBean.getVillageId());
        bundle.putString("houseCode", quotedPriceListBean.getStandardId());
        bundle.putString("beforeHouseTypeCode", "");
        bundle.putString("checkLayoutId", check_layout_id);
        bundle.putString("houseTypeId", "");
        bundle.putBoolean("isChange", change);
        bundle.putBoolean("isEditable", true);
        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/RenewProductInfoActivity",
                bundle);
    }

    /**
     * isGetPriceAgain is always the opposite of canGetPrice, while isNeedPopGetPrice equals it.
     * Example: canGetPrice true gives isGetPriceAgain false and isNeedPopGetPrice true.
     */
    public void gotoSurvey(RenewOfferListItemModel.QuotedPriceListBean itemBean, boolean canGetPrice, boolean isConfirm, boolean isLookPriceDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("configPlanId", itemBean.getConfigPlanId());
        bundle.putBoolean("isJumpConfig", isConfirm);
        bundle.putBoolean("isXuyue", true);
        bundle.putString("quoteOrderId", itemBean.getQuoteOrderId());
        bundle.putString("quoteOrder", itemBean.getQuoteOrder());
        bundle.putBoolean("isGetPriceAgain", !canGetPrice);
        // Order statuses 9, 10 and 11 hide the quote section and every other status shows it.
        // Example: status 10 puts isShowBaojia false.
        if (itemBean.getOrderStatus() == 10
                || itemBean.getOrderStatus() == 11
                || itemBean.getOrderStatus() == 9) {
            bundle.putBoolean("isShowBaojia", false);
        } else {
            bundle.putBoolean("isShowBaojia", true);
        }
        bundle.putString("renewBusOppExploreId", itemBean.getRenewExploreId());
        // When confirming, the target screen gets isChange and no layout id. Otherwise it gets the
        // row's layout id as a string and no isChange.
        if (!isConfirm) {
            bundle.putString("checkLayoutId", String.valueOf(itemBean.getCheckLayoutId()));// 房型编号
        } else {
            bundle.putBoolean("isChange", true);// 是否是变更户型
        }
        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getSurveyXuyueModel(itemBean, isLookPriceDetail));
        bundle.putBoolean("isNeedPopGetPrice", canGetPrice);
        bundle.putString("flowType", "base");
        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
    }

    /**
     * The product mode code picks the detail screen. Mode "2" uses isEditable as
     * isModifyPriceProposal. Mode "3" ignores isEditable. Any other code, null included since the
     * comparison starts from the literal, opens the survey detail with isEdit and isList always
     * true.
     */
    public void toLookQuote(RenewOfferListItemModel.QuotedPriceListBean itemBean, boolean isEditable, boolean isOtherScheme) {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", itemBean.getBusOppNum());
        bundle.putString("configPlanId", itemBean.getConfigPlanId());
        bundle.putString("quoteOrderId", itemBean.getQuoteOrderId());
        bundle.putString("quoteOrder", itemBean.getQuoteOrder());
        bundle.putBoolean("isRenew", true);
        bundle.putBoolean("isOtherScheme", isOtherScheme);
        if ("2".equals(itemBean.getProductModeCode())) {
            bundle.putBoolean("isModifyPriceProposal", isEditable);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireHeartQuoteDetailActivity", bundle);
        } else if ("3".equals(itemBean.getProductModeCode())) {
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/FastRentQuoteDetailActivity", bundle);
        } else {
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isList", true);
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
        }
    }

    /**
     * position is captured for the callback, so it must still point to the same row when the
     * response arrives.
     */
    public void uploadPrice(RenewOfferListItemModel.QuotedPriceListBean itemBean, final int position) {
        JSONObject js = new JSONObject();
        js.put("quoteOrder", itemBean.getQuoteOrder());
        js.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/renewQuote/updateRentPrice", js, new ContextCallback<RnetPriceMode>(mView.getMvpContext(), new ResponseParser2<RnetPriceMode>(RnetPriceMode.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, RnetPriceMode rnetPriceMode) {
                // A null result returns before the base onSuccess runs and leaves the row
                // unchanged.
                if (rnetPriceMode == null) {
                    return;
                }
                // The view's row is updated before the base success handling runs.
                mView.notifyItem(rnetPriceMode.getRentPrice(),position);
                super.onSuccess(code, rnetPriceMode);
            }
        });
    }


    /**
     * The request has no response body, so success alone triggers the view's toast and refresh
     * event. The reason text is sent as given.
     */
    public void cancelMeasure(String quoteOrder, String reason) {

        JSONObject js = new JSONObject();
        js.put("quoteOrder", quoteOrder);
        js.put("cancelReason", reason);
        js.put("keeperId",UserPreferences.getUser_account());
        js.put("keeperName",UserPreferences.getAgentName());
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(js, "renewQuote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {

            @Override
            public void onNext(RetrofitResult bean) {

                mView.cancelMeasureSuccess();
            }

        }, true);

    }

    /**
     * The row is captured so the view can open product info for it once the server answers.
     */
    public void getAgainPrice(final RenewOfferListItemModel.QuotedPriceListBean bean) {
        JSONObject js = new JSONObject();
        js.put("keeperId", UserPreferences.getUser_account());
        js.put("busOppNum", bean.getBusOppNum());
        js.put("houseCode", bean.getStandardId());
        getResponse(getService(RenewApi.class).getAgainPrice(js), new ApiResultCallback<GetAgainPriceModel>() {
            @Override
            public void onNext(GetAgainPriceModel model) {
                mView.getAgainPriceSuccess(model,bean);
            }
        }, true);
    }

    /**
     * Both values go through JsonPutUtils rather than a direct put. The model handed to the view
     * may be null, and modifyInfoSuccess then does nothing.
     */
    public void modifyInfo(final RenewOfferListItemModel.QuotedPriceListBean bean) {
        JSONObject js = new JSONObject();
        JsonPutUtils.putNullValue(js, "configPlanId", bean.getConfigPlanId());
        JsonPutUtils.putNullValue(js, "keeperId", UserPreferences.getUser_account());
        getResponse(getService(RenewApi.class).modifyInfo(js), new ApiResultCallback<ModifyInfoModel>() {
            @Override
            public void onNext(ModifyInfoModel model) {
                mView.modifyInfoSuccess(bean,model);

            }
        }, true);
    }
}
