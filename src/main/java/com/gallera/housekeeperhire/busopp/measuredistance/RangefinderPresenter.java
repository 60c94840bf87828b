/*
 * Issues the rangefinder screen's requests and reports results to a MeasureDistanceContract.View2
 * rather than the Contract2 view. Four of its five methods repeat MeasureDistancePresenter's
 * requests, with the same JSON bodies and callbacks. getRangefinderInfo is its own: it sends an
 * empty body and passes back a RangeBannerModel. Every request passes true as the last getResponse
 * or getResponseNoBody argument, and no state is kept beyond the view reference.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.MeasureDataApi;
import com.gallera.housekeeperhire.api.MeasureDistanceApi;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.measuredistance.RangeBannerModel;

public class RangefinderPresenter extends BasePresenter2<MeasureDistanceContract.View2> implements MeasureDistanceContract.Presenter {
    public RangefinderPresenter(MeasureDistanceContract.View2 mView) {
        super(mView);
    }

    public void getRangefinderInfo() {
        // The empty JSONObject body carries no keeperId and no business opportunity number.
        getResponse(getService(MeasureDistanceApi.class).getRangefinderInfo(new JSONObject()), new ApiResultCallback<RangeBannerModel>() {
            @Override
            public void onNext(RangeBannerModel rangeBannerModel) {
                // The banner model reaches getRangefinderInfoSuccess as parsed.
                mView.getRangefinderInfoSuccess(rangeBannerModel);
            }
        }, true);
    }

    /**
     * Its full reply is delivered to submitApproveSucess, unlike submitApprove, which delivers
     * only the nested dialog bean.
     */
    public void checkoutSubmitApprove(String buschanceNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", buschanceNum);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).checkoutSubmitApprove(jsonObject), new ApiResultCallback<CheckoutSubmitApproveData>() {
            @Override
            public void onNext(CheckoutSubmitApproveData checkoutSubmitApproveData) {
                mView.submitApproveSucess(checkoutSubmitApproveData);
            }
        }, true);
    }

    public void submitApprove(String busOppNum, String applyReason) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        // The caller's text is sent as applyReason, with no length or empty check here.
        jsonObject.put("applyReason", applyReason);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).submitApprove(jsonObject), new ApiResultCallback<CheckoutSubmitApproveData.DialogInfoBean>() {
            @Override
            public void onNext(CheckoutSubmitApproveData.DialogInfoBean dialogInfoBean) {
                mView.submitApproveSuccess(dialogInfoBean);
            }
        }, true);
    }

    public void decreaseTimes(String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        // Only success is signalled; decreaseTimesSuccess receives nothing from the reply.
        getResponseNoBody(getService(MeasureDistanceApi.class).decreaseTimes(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.decreaseTimesSuccess();
            }
        }, true);
    }

    public void surveyErrorCount() {
        JSONObject jsonObject = new JSONObject();
        // The body holds only keeperId, with no business opportunity number.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDataApi.class).surveyErrorCount(jsonObject), new ApiResultCallback<SurveyErrorCountModel>() {
            @Override
            public void onNext(SurveyErrorCountModel countModel) {
                mView.surveyErrorCountSuccess(countModel);
            }
        }, true);
    }

}
