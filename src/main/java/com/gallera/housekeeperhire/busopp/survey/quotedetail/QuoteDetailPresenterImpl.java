/*
 * Runs the network actions of the quote detail screen and reports each result to the attached
 * view. Each method builds a JSON request body from its arguments, and some add the city code and
 * keeper account. It then sends the body either through GateWayService, with a ContextCallback
 * parsing into a model, or through the base presenter's getResponse/getResponseNoBody with a
 * service interface. On success, the callback forwards the result to the matching QuoteDetailView
 * method. Several methods choose between a renewQuote and a quote endpoint through a mode or renew
 * argument. Delete and revoke actions also post a RefreshBusoppModel(true) on the default
 * EventBus, so other subscribers can refresh.
 */
package com.gallera.housekeeperhire.busopp.survey.quotedetail;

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
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class QuoteDetailPresenterImpl extends BasePresenter2<QuoteDetailContract.QuoteDetailView> implements QuoteDetailContract.QuoteDetailPresenter {
    public QuoteDetailPresenterImpl(QuoteDetailContract.QuoteDetailView quoteDetailView) {
        super(quoteDetailView);
    }

    /**
     * The mode argument picks the endpoint. Mode 1 requests renewQuote/quoteDetail, while any
     * other value, such as 0 or 2, falls back to quote/quoteDetail.
     */
    public void getQuoteDetail(String quoteOrder, String busOppNum, int mode) {
        // If either identifier is empty, the method returns without sending a request, so the view
        // gets no getQuoteDetailResult call at all.
        if (HousekeeperUtils.isEmpty(quoteOrder) || HousekeeperUtils.isEmpty(busOppNum)) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("cityCode", UserPreferences.getCityCode());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("busOppNum", busOppNum);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + (mode == 1 ? "yz-radar/proprietor-zo-restful/renewQuote/quoteDetail" : "yz-radar/proprietor-zo-restful/quote/quoteDetail"), jSONObject, new ContextCallback<HireQuoteDetailModel>(this.mView.getMvpContext(), new ResponseParser2<>(HireQuoteDetailModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HireQuoteDetailModel hireQuoteDetailModel) {
                super.onSuccess(code, hireQuoteDetailModel);
                QuoteDetailPresenterImpl.this.mView.getQuoteDetailResult(hireQuoteDetailModel);
            }
        });
    }

    /**
     * The request body carries only the keeper account and the quote order id. No city code is
     * sent.
     */
    public void deleteQuote(String quoteOrderId) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrderId", quoteOrderId);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/quote/deleteQuoteOrder", jSONObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object obj) {
                super.onSuccess(code, obj);
                // The refresh event is posted before the view callback, so subscribers are
                // notified even if the view reacts to deleteQuoteSuccess by closing.
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                QuoteDetailPresenterImpl.this.mView.deleteQuoteSuccess();
            }
        });
    }

    /**
     * Sends the plan, house, village and opportunity ids together with the city and keeper. The
     * parsed SurveyPriceAgainModel is then handed to the view's gotoSurvey.
     */
    public void getPriceAgain(String configPlanId, String houseCode, String villageId, String busOppId) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("configPlanId", configPlanId);
        jSONObject.put("houseCode", houseCode);
        jSONObject.put("villageId", villageId);
        jSONObject.put("cityCode", UserPreferences.getCityCode());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("busOppId", busOppId);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/price/again", jSONObject, new ContextCallback<SurveyPriceAgainModel>(this.mView.getMvpContext(), new ResponseParser2<>(SurveyPriceAgainModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SurveyPriceAgainModel surveyPriceAgainModel) {
                super.onSuccess(code, surveyPriceAgainModel);
                // A null parsed model ends the callback silently, so gotoSurvey is never called
                // with null.
                if (surveyPriceAgainModel == null) {
                    return;
                }
                QuoteDetailPresenterImpl.this.mView.gotoSurvey(surveyPriceAgainModel);
            }
        });
    }

    /**
     * Here the account is sent under the key keeperCode, not keeperId. The endpoint's expected
     * keys differ, so each name must stay as written.
     */
    public void rebackQuote(String quoteOrder, int mode) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperCode", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", quoteOrder);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + (mode == 1 ? "yz-radar/proprietor-zo-restful/renewQuote/cancelStandardPrice" : "yz-radar/proprietor-zo-restful/quote/cancelStandardPrice"), jSONObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object obj) {
                super.onSuccess(code, obj);
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                QuoteDetailPresenterImpl.this.mView.rebackQuoteSuccess();
            }
        });
    }

    /**
     * Unlike rebackQuote, this variant takes the quote order id rather than the order number. It
     * hits the cancelQuotePrice endpoint, again switching to renewQuote when mode is 1.
     */
    public void rebackQuote2(String quoteOrderId, int mode) {
        String url = ApiUrls.toreadUrl + (mode == 1 ? "proprietor-zo-restful/renewQuote/cancelQuotePrice" : "proprietor-zo-restful/quote/cancelQuotePrice");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrderId", quoteOrderId);
        jSONObject.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this.mView.getMvpContext(), url, jSONObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object obj) {
                // The toast is shown before the base onSuccess runs, and then the same refresh
                // event and view callback as in rebackQuote follow.
                ToastHelper.showToast("已撤销");
                super.onSuccess(code, obj);
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                QuoteDetailPresenterImpl.this.mView.rebackQuoteSuccess();
            }
        });
    }

    /**
     * The renew flag picks the path segment that is passed into MeasureOrderApi.cancelMeasure:
     * true selects renewQuote/measureOrder/cancel. The body also carries the free-text cancel
     * reason and the agent name.
     */
    public void cancelMeasure(String quoteOrder, String cancelReason, boolean renew) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("cancelReason", cancelReason);
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("keeperName", UserPreferences.getAgentName());
        // getResponseNoBody is used because only success matters here. The RetrofitResult payload
        // is ignored and cancelMeasureSuccess takes no data.
        getResponseNoBody(getService(MeasureOrderApi.class).cancelMeasure(jSONObject, renew ? "renewQuote/measureOrder/cancel" : "quote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                QuoteDetailPresenterImpl.this.mView.cancelMeasureSuccess();
            }
        }, true);
    }

    /**
     * The view is notified only when the response has a tip with tipsType 0. Any other tip type
     * shows an intercept dialog with the tip content instead.
     */
    public void offerUpdate(String quoteOrderId) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrderId", quoteOrderId);
        getResponse(getService(MeasureOrderApi.class).offerUpdate(jSONObject), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                // A null response or a missing tip ends the callback with neither the dialog nor
                // the view callback.
                if (updateLatestMeasureOrderModel == null || updateLatestMeasureOrderModel.getTipInfo() == null) {
                    return;
                }
                if (updateLatestMeasureOrderModel.getTipInfo().getTipsType() != 0) {
                    HousekeeperDialogUtils.showInterceptDialog(QuoteDetailPresenterImpl.this.mView.getMvpContext(), updateLatestMeasureOrderModel.getTipInfo().getContent());
                } else {
                    QuoteDetailPresenterImpl.this.mView.offerUpdateSuccess(updateLatestMeasureOrderModel);
                }
            }
        }, true);
    }

    /**
     * Takes the keeper id and city code from the base presenter's getters rather than from
     * UserPreferences directly. The tip object is forwarded as returned, including null, with no
     * check here.
     */
    public void checkLatestMeasureOrder(String quoteOrder) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("keeperId", getKeeperId());
        jSONObject.put("cityCode", getCityCode());
        getResponse(getService(QuoteApi.class).checkLatestMeasureOrder(jSONObject), new ApiResultCallback<UpdateLatestMeasureOrderModel.TipInfo>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel.TipInfo tipInfo) {
                QuoteDetailPresenterImpl.this.mView.checkLatestMeasureOrderSuccess(tipInfo);
            }
        }, true);
    }

    /**
     * Builds the same body as checkLatestMeasureOrder, but posts it to the update endpoint, and
     * forwards the full model to the view.
     */
    public void updateLatestMeasureOrder(String quoteOrder) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("keeperId", getKeeperId());
        jSONObject.put("cityCode", getCityCode());
        getResponse(getService(QuoteApi.class).updateLatestMeasureOrder(jSONObject), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                QuoteDetailPresenterImpl.this.mView.updateLatestMeasureOrderSuccess(updateLatestMeasureOrderModel);
            }
        }, true);
    }

    public void getCancelReason() {
        // Sends an empty JSON object as the body, because the reason list needs no parameters.
        getResponse(getService(MeasureOrderApi.class).cancelReason(new JSONObject()), new ApiResultCallback<List<String>>() {
            @Override
            public void onNext(List<String> list) {
                QuoteDetailPresenterImpl.this.mView.getCancelReasonSuccess(list);
            }

            @Override
            public void onError(ApiException apiException) {
                // A failure is reported through the same success callback with null. This lets the
                // view close out its reason picker on either outcome.
                QuoteDetailPresenterImpl.this.mView.getCancelReasonSuccess(null);
            }
        }, true);
    }

    /**
     * pageType is boxed to Integer so that fastjson writes it as a JSON number. Both the quote
     * order id and the order number are sent alongside the opportunity number.
     */
    public void upgradeScheme(String quoteOrderId, String quoteOrder, String busOppNum, int pageType) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrderId", quoteOrderId);
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("busOppNum", busOppNum);
        jSONObject.put("pageType", Integer.valueOf(pageType));
        getResponseNoBody(getService(MeasureOrderApi.class).upgradeScheme(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                QuoteDetailPresenterImpl.this.mView.upgradeSchemeSuccess();
            }
        }, true);
    }

    /**
     * The keeper id from getKeeperId() is sent under the key keeperCode, which this endpoint
     * expects.
     */
    public void cancelQuoteOrderApply(String quoteOrder) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("keeperCode", getKeeperId());
        getResponseNoBody(getService(QuoteApi.class).cancelQuoteOrderApply(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                QuoteDetailPresenterImpl.this.mView.cancelQuoteOrderApplySuccess();
            }
        }, true);
    }

    /**
     * Asks the server whether a new quotation can be made for the given opportunity number. The
     * CheckAgainPriceModel answer is forwarded to the view unchecked.
     */
    public void checkIsCanQuotationOrder(String busOppNum) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("busOppNum", busOppNum);
        getResponse(getService(QuoteApi.class).checkIsCanQuotationOrder(jSONObject), new ApiResultCallback<CheckAgainPriceModel>() {
            @Override
            public void onNext(CheckAgainPriceModel checkAgainPriceModel) {
                QuoteDetailPresenterImpl.this.mView.checkIsCanQuotationOrderSuccess(checkAgainPriceModel);
            }
        }, true);
    }
}
