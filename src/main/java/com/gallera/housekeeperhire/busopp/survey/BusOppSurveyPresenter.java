/*
 * Sends the survey screen's requests for one business opportunity and routes each reply to a
 * matching BusOppSurveyView callback. Every method builds a fastjson JSONObject, mostly with the
 * signed-in account from UserPreferences as keeperId or identifier, gets the Retrofit interface
 * from BasePresenter2.getService, and passes the call with an ApiResultCallback to getResponse or
 * getResponseNoBody. The class keeps no state of its own and needs no call order; each reply
 * reaches the view through mView whenever it finishes. Only getAbGroup and getBuildingInfo
 * override onError, so those two also report a result when the request fails.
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

/**
 * The presenter marker implemented here is RenovationSurveyContract.RenovationSurveyPresenter,
 * while the view type comes from BusOppSurveyContract.
 */
public class BusOppSurveyPresenter extends com.gallera.commonlib.godbase.mvp.BasePresenter2<BusOppSurveyContract.BusOppSurveyView> implements RenovationSurveyContract.RenovationSurveyPresenter {
    public BusOppSurveyPresenter(BusOppSurveyContract.BusOppSurveyView baseView) {
        super(baseView);
    }

    /**
     * Asks for the account's A/B group and reduces it to one flag: true only when the
     * measure-rules variant is named yesMeasureRules.
     */
    public void getAbGroup() {
        JSONObject params = new JSONObject();
        params.put("identifier", UserPreferences.getUser_account());
        getResponse(getService(AssignmentApi.class).getAbGroup(params), new ApiResultCallback<SurveyAssignmentBean>() {
            @Override
            public void onNext(SurveyAssignmentBean data) {
                // A null body or a missing measure-rules entry gives false; a null variant name
                // also gives false, because equals is called on the constant.
                if (data != null && data.getMeasureRules() != null) {
                    BusOppSurveyPresenter.this.mView.getAbGroupResult("yesMeasureRules".equals(data.getMeasureRules().getVariantName()));
                } else {
                    BusOppSurveyPresenter.this.mView.getAbGroupResult(false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Default error handling runs first, then the view still gets false, the same
                // result as a non-matching group.
                super.onError(e);
                BusOppSurveyPresenter.this.mView.getAbGroupResult(false);
            }
        }, true);
    }

    /**
     * Pre-check before an approval request; the whole CheckoutSubmitApproveData goes to
     * submitApproveSucess, while submitApprove below sends the request itself.
     */
    public void checkoutSubmitApprove(String busOppNum) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).checkoutSubmitApprove(params), new ApiResultCallback<CheckoutSubmitApproveData>() {
            @Override
            public void onNext(CheckoutSubmitApproveData data) {
                BusOppSurveyPresenter.this.mView.submitApproveSucess(data);
            }
        }, true);
    }

    /**
     * Submits the approval with the given reason; only the DialogInfoBean part of the reply is
     * parsed and passed on.
     */
    public void submitApprove(String busOppNum, String applyReason) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("applyReason", applyReason);
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).submitApprove(params), new ApiResultCallback<CheckoutSubmitApproveData.DialogInfoBean>() {
            @Override
            public void onNext(CheckoutSubmitApproveData.DialogInfoBean data) {
                BusOppSurveyPresenter.this.mView.submitApproveSuccess(data);
            }
        }, true);
    }

    /**
     * getResponseNoBody is used because no reply model is parsed; success reaches the view without
     * data through decreaseTimesSuccess.
     */
    public void decreaseTimes(String busOppNum) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("keeperId", UserPreferences.getUser_account());
        getResponseNoBody(getService(MeasureDistanceApi.class).decreaseTimes(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                BusOppSurveyPresenter.this.mView.decreaseTimesSuccess();
            }
        }, true);
    }

    /**
     * Keyed only by the account, with no business-opportunity number.
     */
    public void surveyErrorCount() {
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDataApi.class).surveyErrorCount(params), new ApiResultCallback<SurveyErrorCountModel>() {
            @Override
            public void onNext(SurveyErrorCountModel data) {
                BusOppSurveyPresenter.this.mView.surveyErrorCountSuccess(data);
            }
        }, true);
    }

    /**
     * Besides the opportunity and account, the city code from UserPreferences is sent.
     */
    public void getBuildingInfo(String busOppNum) {
        JSONObject params = new JSONObject();
        params.put("busOppNum", busOppNum);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(MeasureDistanceApi.class).getBuildingInfo(params), new ApiResultCallback<BusOppPartDto>() {
            @Override
            public void onNext(BusOppPartDto data) {
                // A zero latitude or longitude counts as no location: lat 31.2 with lng 0.0 gives
                // null, just like a null body, so the view receives data only when both
                // coordinates are non-zero.
                if (data == null || data.getLatitude() == 0.0d || data.getLongitude() == 0.0d) {
                    BusOppSurveyPresenter.this.mView.getBuildingInfoSuccess(null);
                } else {
                    BusOppSurveyPresenter.this.mView.getBuildingInfoSuccess(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Unlike getAbGroup, super.onError is not called; a failure reaches the view the
                // same way as missing coordinates, as null.
                BusOppSurveyPresenter.this.mView.getBuildingInfoSuccess(null);
            }
        }, true);
    }

    /**
     * Parameters arrive longitude first, then latitude, and are sent as the given strings under
     * gpsLongitude and gpsLatitude.
     */
    public void submitLocationAppeal(String busOppNum, String longitude, String latitude) {
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("busOppNum", busOppNum);
        params.put("gpsLongitude", longitude);
        params.put("gpsLatitude", latitude);
        // The service method is named submitLoactionAppeal; its reply is not parsed into a model,
        // so success is reported without data.
        getResponseNoBody(getService(MeasureDistanceApi.class).submitLoactionAppeal(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                BusOppSurveyPresenter.this.mView.submitLocationAppealSuccess();
            }
        }, true);
    }
}
