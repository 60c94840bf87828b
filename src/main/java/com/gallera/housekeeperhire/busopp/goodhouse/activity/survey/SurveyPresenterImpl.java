/*
 * Each survey-screen server call builds a small fastjson request body that always carries the
 * current user account. The body goes out as the "identifier" in getAbGroup and as "keeperId" in
 * every other method. The Retrofit call and a result callback are then handed to the base
 * presenter's getResponse, or to getResponseNoBody when no payload is expected. Each callback
 * passes the outcome to its matching SurveyView method through mView, so the view learns results
 * only through those methods. getAbGroup and getBuildingInfo also turn errors and unusable data
 * into false or null, so the view is answered on failure too.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.activity.survey;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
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

public class SurveyPresenterImpl extends BasePresenter2<SurveyContract.SurveyView> implements SurveyContract.SurveyPresenter {
    public SurveyPresenterImpl(SurveyContract.SurveyView view) {
        super(view);
    }

    /**
     * Asks which test group the user belongs to. The view gets true only when the measure-rules
     * variant name is exactly "yesMeasureRules". It gets false for a null bean, null rules, any
     * other name or an error.
     */
    public void getAbGroup(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("identifier", UserPreferences.getUser_account());
        getResponse(getService(AssignmentApi.class).getAbGroup(jsonObject),
                new ApiResultCallback<SurveyAssignmentBean>(){

                    @Override
                    public void onNext(SurveyAssignmentBean surveyAssignmentBean) {
                        if(surveyAssignmentBean == null || surveyAssignmentBean.getMeasureRules() == null){
                            mView.getAbGroupResult(false);
                        }else {
                            mView.getAbGroupResult("yesMeasureRules".equals(surveyAssignmentBean.getMeasureRules().getVariantName()));
                        }
                    }
                    @Override
                    public void onError(ApiException error) {
                        // Lets the base callback handle the error first, then still reports false
                        // so the view is not left without a result.
                        super.onError(error);
                        mView.getAbGroupResult(false);
                    }
                },true);
    }

    /**
     * Sends the opportunity number and keeper id and passes the whole response to
     * submitApproveSucess. There is no onError override, so a failure produces no view callback
     * here.
     */
    public void checkoutSubmitApprove(String busOppNum){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperId",UserPreferences.getUser_account());

        getResponse(getService(MeasureDistanceApi.class).checkoutSubmitApprove(jsonObject),
                new ApiResultCallback<CheckoutSubmitApproveData>(){
            @Override
            public void onNext(CheckoutSubmitApproveData data) {

                mView.submitApproveSucess(data);
            }

        },true);
    }

    /**
     * Sends the same body as checkoutSubmitApprove plus the user's applyReason. Only the
     * DialogInfoBean part comes back, and it goes to submitApproveSuccess.
     */
    public void submitApprove(String busOppNum,String applyReason){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("applyReason",applyReason);
        jsonObject.put("keeperId",UserPreferences.getUser_account());

        getResponse(getService(MeasureDistanceApi.class).submitApprove(jsonObject),
                new ApiResultCallback<CheckoutSubmitApproveData.DialogInfoBean>() {
                    @Override
                    public void onNext(CheckoutSubmitApproveData.DialogInfoBean data) {

                        mView.submitApproveSuccess(data);
                    }
                }, true);
    }

    /**
     * Uses getResponseNoBody, so success carries no payload and the view is only told that the
     * call went through.
     */
    public void decreaseTimes(String busOppNum){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        getResponseNoBody(getService(MeasureDistanceApi.class).decreaseTimes(jsonObject),new ApiResultCallback<RetrofitResult>(){
            @Override
            public void onNext(RetrofitResult data) {
                mView.decreaseTimesSuccess();
            }
        },true);
    }

    /**
     * Sends only the keeper id and forwards the count model unchanged.
     */
    public void surveyErrorCount(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        getResponse(getService(MeasureDataApi.class).surveyErrorCount(jsonObject), new ApiResultCallback<SurveyErrorCountModel>() {
            @Override
            public void onNext(SurveyErrorCountModel data) {
                mView.surveyErrorCountSuccess(data);
            }
        },true);
    }

    /**
     * 查寻商机地址信息
     * @param busOppNum
     */
    public void getBuildingInfo(String busOppNum){
        // Also sends the user's city code. A result is passed on only when both coordinates are
        // nonzero. For example, latitude 0.0 with longitude 116.4 counts as no location and the
        // view gets null, as it does on any error.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        jsonObject.put("cityCode",UserPreferences.getCityCode());

        getResponse(getService(MeasureDistanceApi.class).getBuildingInfo(jsonObject), new ApiResultCallback<BusOppPartDto>() {
            @Override
            public void onNext(BusOppPartDto data) {
                if(data != null && data.getLatitude() != 0.0 && data.getLongitude() != 0.0){
                    mView.getBuildingInfoSuccess(data);
                }else {
                    mView.getBuildingInfoSuccess(null);
                }
            }
            @Override
            public void onError(ApiException error) {
                // Does not call super.onError, so the base callback's error handling is skipped
                // here and the view just receives null.
                mView.getBuildingInfoSuccess(null);
            }
        },true);
    }
    
    /**
     * Sends the given coordinates as strings under gpsLongitude and gpsLatitude. As with
     * decreaseTimes, success has no body.
     */
    public void submitLocationAppeal(String busOppNum, String reportLongitude,String reportLatitude){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("gpsLongitude",reportLongitude);
        jsonObject.put("gpsLatitude",reportLatitude);
        getResponseNoBody(getService(MeasureDistanceApi.class).submitLoactionAppeal(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.submitLocationAppealSuccess();
            }
        },true);
    }
}
