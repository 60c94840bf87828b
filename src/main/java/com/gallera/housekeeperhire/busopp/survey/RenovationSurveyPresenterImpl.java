/*
 * Sends the renovation survey screen's requests for a business opportunity and passes each parsed
 * reply to one RenovationSurveyView callback. Each method builds a fastjson JSONObject, usually
 * adding the signed-in account from UserPreferences, gets the Retrofit interface from
 * BasePresenter2.getService, and hands the call with an ApiResultCallback to getResponse, or to
 * getResponseNoBody when no reply model is parsed. No fields are kept and any request can be sent
 * at any time; replies reach the view through mView in whatever order they finish. getAbGroup and
 * getBuildingInfo also report to the view on error.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.AssignmentApi;
import com.gallera.housekeeperhire.api.MeasureDataApi;
import com.gallera.housekeeperhire.api.MeasureDistanceApi;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.SurveyAssignmentBean;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;

public class RenovationSurveyPresenterImpl extends com.gallera.commonlib.godbase.mvp.BasePresenter2<RenovationSurveyContract.RenovationSurveyView> implements RenovationSurveyContract.RenovationSurveyPresenter {
    public RenovationSurveyPresenterImpl(RenovationSurveyContract.RenovationSurveyView baseView) {
        super(baseView);
    }

    /**
     * Reduces the account's A/B group to one flag, true only when the measure-rules variant is
     * named yesMeasureRules.
     */
    public void getAbGroup() {
        JSONObject params = new JSONObject();
        params.put("identifier", UserPreferences.getUser_account());
        getResponse(getService(AssignmentApi.class).getAbGroup(params), new ApiResultCallback<SurveyAssignmentBean>() {
            @Override
            public void onNext(SurveyAssignmentBean data) {
                // equals is called on the constant, so a null variant name gives false without an
                // exception, as does a null body or missing measure rules.
                if (data != null && data.getMeasureRules() != null) {
                    RenovationSurveyPresenterImpl.this.mView.getAbGroupResult("yesMeasureRules".equals(data.getMeasureRules().getVariantName()));
                } else {
                    RenovationSurveyPresenterImpl.this.mView.getAbGroupResult(false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling runs, then false is sent so the screen still receives a
                // result.
                super.onError(e);
                RenovationSurveyPresenterImpl.this.mView.getAbGroupResult(false);
            }
        }, true);
    }

    /**
     * Pre-check for the approval request; its full result goes to submitApproveSucess, and
     * submitApprove below sends the request itself.
     */
    public void checkoutSubmitApprove(String busOppNum) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).checkoutSubmitApprove(params), new ApiResultCallback<CheckoutSubmitApproveData>() {
            @Override
            public void onNext(CheckoutSubmitApproveData data) {
                RenovationSurveyPresenterImpl.this.mView.submitApproveSucess(data);
            }
        }, true);
    }

    /**
     * Sends the given reason; only a DialogInfoBean is parsed and forwarded.
     */
    public void submitApprove(String busOppNum, String applyReason) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("applyReason", applyReason);
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).submitApprove(params), new ApiResultCallback<CheckoutSubmitApproveData.DialogInfoBean>() {
            @Override
            public void onNext(CheckoutSubmitApproveData.DialogInfoBean data) {
                RenovationSurveyPresenterImpl.this.mView.submitApproveSuccess(data);
            }
        }, true);
    }

    /**
     * The reply is not parsed into a model, so the view gets a bare decreaseTimesSuccess.
     */
    public void decreaseTimes(String busOppNum) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("keeperId", UserPreferences.getUser_account());
        getResponseNoBody(getService(MeasureDistanceApi.class).decreaseTimes(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                RenovationSurveyPresenterImpl.this.mView.decreaseTimesSuccess();
            }
        }, true);
    }

    /**
     * Needs no business-opportunity number; the account alone keys the request.
     */
    public void surveyErrorCount() {
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDataApi.class).surveyErrorCount(params), new ApiResultCallback<SurveyErrorCountModel>() {
            @Override
            public void onNext(SurveyErrorCountModel data) {
                RenovationSurveyPresenterImpl.this.mView.surveyErrorCountSuccess(data);
            }
        }, true);
    }

    public void getBuildingInfo(String busOppNum) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("keeperId", UserPreferences.getUser_account());
        // cityCode comes from UserPreferences, not from a parameter.
        params.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(MeasureDistanceApi.class).getBuildingInfo(params), new ApiResultCallback<BusOppPartDto>() {
            @Override
            public void onNext(BusOppPartDto data) {
                // Zero in either coordinate means no usable position: lat 0.0 with lng 121.5 sends
                // null, exactly like a null body.
                if (data == null || data.getLatitude() == 0.0d || data.getLongitude() == 0.0d) {
                    RenovationSurveyPresenterImpl.this.mView.getBuildingInfoSuccess(null);
                } else {
                    RenovationSurveyPresenterImpl.this.mView.getBuildingInfoSuccess(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError is not called here; the failure reaches the view only as null.
                RenovationSurveyPresenterImpl.this.mView.getBuildingInfoSuccess(null);
            }
        }, true);
    }

    /**
     * Longitude comes before latitude in the parameters; both are sent as the given strings, and
     * the reply carries no model.
     */
    public void submitLocationAppeal(String busOppNum, String longitude, String latitude) {
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("busOppNum", busOppNum);
        params.put("gpsLongitude", longitude);
        params.put("gpsLatitude", latitude);
        getResponseNoBody(getService(MeasureDistanceApi.class).submitLoactionAppeal(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                RenovationSurveyPresenterImpl.this.mView.submitLocationAppealSuccess();
            }
        }, true);
    }
}
