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

/**
 * Uses two request paths: gateway calls through HttpRequestUtils with a ContextCallback, and
 * Retrofit services through getResponse or getResponseNoBody with an ApiResultCallback.
 */
public class QuoteDetailPresenterImpl extends BasePresenter2<QuoteDetailContract.QuoteDetailView> implements QuoteDetailContract.QuoteDetailPresenter {
    public QuoteDetailPresenterImpl(QuoteDetailContract.QuoteDetailView quoteDetailView) {
        super(quoteDetailView);
    }

    public void getQuoteDetail(String str, String str2, int i) {
        // Both ids are required; if either is empty no request is sent and the view receives no
        // callback at all.
        if (HousekeeperUtils.isEmpty(str) || HousekeeperUtils.isEmpty(str2)) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("cityCode", UserPreferences.getCityCode());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", str);
        jSONObject.put("busOppNum", str2);
        // A mode of 1 selects the renewal endpoint and any other value the standard quote
        // endpoint; rebackQuote and rebackQuote2 use the same switch.
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + (i == 1 ? "yz-radar/proprietor-zo-restful/renewQuote/quoteDetail" : "yz-radar/proprietor-zo-restful/quote/quoteDetail"), jSONObject, new ContextCallback<HireQuoteDetailModel>(this.mView.getMvpContext(), new ResponseParser2<>(HireQuoteDetailModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i2, HireQuoteDetailModel hireQuoteDetailModel) {
                super.onSuccess(i2, hireQuoteDetailModel);
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).getQuoteDetailResult(hireQuoteDetailModel);
            }
        });
    }

    public void deleteQuote(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrderId", str);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/quote/deleteQuoteOrder", jSONObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, Object obj) {
                super.onSuccess(i, obj);
                // Listeners for RefreshBusoppModel are notified before the view, so
                // business-opportunity lists reload even if the view closes in deleteQuoteSuccess.
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).deleteQuoteSuccess();
            }
        });
    }

    public void getPriceAgain(String str, String str2, String str3, String str4) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("configPlanId", str);
        jSONObject.put("houseCode", str2);
        jSONObject.put("villageId", str3);
        jSONObject.put("cityCode", UserPreferences.getCityCode());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("busOppId", str4);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/quote/price/again", jSONObject, new ContextCallback<SurveyPriceAgainModel>(this.mView.getMvpContext(), new ResponseParser2<>(SurveyPriceAgainModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, SurveyPriceAgainModel surveyPriceAgainModel) {
                super.onSuccess(i, surveyPriceAgainModel);
                // A null body is dropped, so no navigation to the survey takes place.
                if (surveyPriceAgainModel == null) {
                    return;
                }
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).gotoSurvey(surveyPriceAgainModel);
            }
        });
    }

    public void rebackQuote(String str, int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperCode", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", str);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + (i == 1 ? "yz-radar/proprietor-zo-restful/renewQuote/cancelStandardPrice" : "yz-radar/proprietor-zo-restful/quote/cancelStandardPrice"), jSONObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i2, Object obj) {
                super.onSuccess(i2, obj);
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).rebackQuoteSuccess();
            }
        });
    }

    /**
     * Unlike rebackQuote, this sends the id as "quoteOrderId" to cancelQuotePrice and shows a
     * toast, yet both end in rebackQuoteSuccess, so the view cannot tell which one ran.
     */
    public void rebackQuote2(String str, int i) {
        String str2 = ApiUrls.toreadUrl + (i == 1 ? "proprietor-zo-restful/renewQuote/cancelQuotePrice" : "proprietor-zo-restful/quote/cancelQuotePrice");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrderId", str);
        jSONObject.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this.mView.getMvpContext(), str2, jSONObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i2, Object obj) {
                // The toast appears before the base callback's own success handling runs.
                ToastHelper.showToast("已撤销");
                super.onSuccess(i2, obj);
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).rebackQuoteSuccess();
            }
        });
    }

    public void cancelMeasure(String str, String str2, boolean z) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", str);
        jSONObject.put("cancelReason", str2);
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("keeperName", UserPreferences.getAgentName());
        // The flag picks the renewal or standard cancel path. The no-body variant hands the
        // callback the raw RetrofitResult, with no parsed model.
        getResponseNoBody(((MeasureOrderApi) getService(MeasureOrderApi.class)).cancelMeasure(jSONObject, z ? "renewQuote/measureOrder/cancel" : "quote/measureOrder/cancel"), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).cancelMeasureSuccess();
            }
        }, true);
    }

    public void offerUpdate(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrderId", str);
        getResponse(((MeasureOrderApi) getService(MeasureOrderApi.class)).offerUpdate(jSONObject), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                // A null body or missing tip info ends silently, with neither a dialog nor a
                // callback to the view.
                if (updateLatestMeasureOrderModel == null || updateLatestMeasureOrderModel.getTipInfo() == null) {
                    return;
                }
                // Tips type 0 lets the update proceed; any other type shows the tip content in an
                // intercept dialog and offerUpdateSuccess is not called.
                if (updateLatestMeasureOrderModel.getTipInfo().getTipsType() != 0) {
                    HousekeeperDialogUtils.showInterceptDialog(((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).getMvpContext(), updateLatestMeasureOrderModel.getTipInfo().getContent());
                } else {
                    ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).offerUpdateSuccess(updateLatestMeasureOrderModel);
                }
            }
        }, true);
    }

    public void checkLatestMeasureOrder(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", str);
        jSONObject.put("keeperId", getKeeperId());
        jSONObject.put("cityCode", getCityCode());
        getResponse(((QuoteApi) getService(QuoteApi.class)).checkLatestMeasureOrder(jSONObject), new ApiResultCallback<UpdateLatestMeasureOrderModel.TipInfo>() {
            // The tip info is forwarded without a null check, unlike offerUpdate, so the view must
            // handle a null value itself.
            @Override
            public void onNext(UpdateLatestMeasureOrderModel.TipInfo tipInfo) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).checkLatestMeasureOrderSuccess(tipInfo);
            }
        }, true);
    }

    public void updateLatestMeasureOrder(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", str);
        jSONObject.put("keeperId", getKeeperId());
        jSONObject.put("cityCode", getCityCode());
        getResponse(((QuoteApi) getService(QuoteApi.class)).updateLatestMeasureOrder(jSONObject), new ApiResultCallback<UpdateLatestMeasureOrderModel>() {
            @Override
            public void onNext(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).updateLatestMeasureOrderSuccess(updateLatestMeasureOrderModel);
            }
        }, true);
    }

    public void getCancelReason() {
        // The cancel-reason list takes no parameters, so an empty JSON object is sent.
        getResponse(((MeasureOrderApi) getService(MeasureOrderApi.class)).cancelReason(new JSONObject()), new ApiResultCallback<List<String>>() {
            @Override
            public void onNext(List<String> list) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).getCancelReasonSuccess(list);
            }

            // Failure is reported through the success callback with null, so the view always hears
            // back for this request, unlike the other calls here.
            @Override
            public void onError(ApiException apiException) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).getCancelReasonSuccess(null);
            }
        }, true);
    }

    public void upgradeScheme(String str, String str2, String str3, int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrderId", str);
        jSONObject.put("quoteOrder", str2);
        jSONObject.put("busOppNum", str3);
        // pageType is sent as a JSON number, not a string.
        jSONObject.put("pageType", Integer.valueOf(i));
        getResponseNoBody(((MeasureOrderApi) getService(MeasureOrderApi.class)).upgradeScheme(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).upgradeSchemeSuccess();
            }
        }, true);
    }

    public void cancelQuoteOrderApply(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", str);
        // This endpoint takes the keeper under "keeperCode", while the measure-order checks above
        // use "keeperId".
        jSONObject.put("keeperCode", getKeeperId());
        getResponseNoBody(((QuoteApi) getService(QuoteApi.class)).cancelQuoteOrderApply(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).cancelQuoteOrderApplySuccess();
            }
        }, true);
    }

    public void checkIsCanQuotationOrder(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("busOppNum", str);
        getResponse(((QuoteApi) getService(QuoteApi.class)).checkIsCanQuotationOrder(jSONObject), new ApiResultCallback<CheckAgainPriceModel>() {
            @Override
            public void onNext(CheckAgainPriceModel checkAgainPriceModel) {
                ((QuoteDetailContract.QuoteDetailView) QuoteDetailPresenterImpl.this.mView).checkIsCanQuotationOrderSuccess(checkAgainPriceModel);
            }
        }, true);
    }
}
