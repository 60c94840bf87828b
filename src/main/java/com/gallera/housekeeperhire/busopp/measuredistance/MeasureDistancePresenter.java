/*
 * Sends the measure-distance screen's requests and hands each parsed reply to the View2 given to
 * the constructor. Every method builds a fastjson JSONObject body and adds the current keeperId,
 * read from UserPreferences at call time. It then passes the MeasureDistanceApi or MeasureDataApi
 * call to getResponse or getResponseNoBody with a callback. Most callbacks only forward results;
 * getBuildingInfo also filters the data and handles errors. The methods are independent and share
 * no state beyond the view reference.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.MeasureDataApi;
import com.gallera.housekeeperhire.api.MeasureDistanceApi;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.measuredistance.SurplusTimeAndApproveNodeData;

/**
 * 机会详情测量距离
 */
public class MeasureDistancePresenter extends BasePresenter2<MeasureDistanceContract2.View2> implements MeasureDistanceContract2.Presenter {
    /**
     * mView is kept by BasePresenter2 and receives every callback below.
     */
    public MeasureDistancePresenter(MeasureDistanceContract2.View2 mView) {
        super(mView);
    }

    /**
     * The caller's isToast value is forwarded as the last getResponse argument, where the other
     * methods pass true.
     */
    public void surplusTimeAndApproveNode(String buschanceNum, boolean isToast) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", buschanceNum);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).surplusTimeAndApproveNode(jsonObject), new ApiResultCallback<SurplusTimeAndApproveNodeData>() {
            @Override
            public void onNext(SurplusTimeAndApproveNodeData surplusTimeAndApproveNodeData) {
                // The reply reaches the view as parsed, with no checks here.
                mView.surplusTimeAndApproveNodeSucess(surplusTimeAndApproveNodeData);

            }
        }, isToast);
    }

    /**
     * 提交审批信息
     */
    public void checkoutSubmitApprove(String busOppNum) {
        // The body matches surplusTimeAndApproveNode: the business opportunity number plus
        // keeperId.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).checkoutSubmitApprove(jsonObject), new ApiResultCallback<CheckoutSubmitApproveData>() {
            @Override
            public void onNext(CheckoutSubmitApproveData checkoutSubmitApproveData) {
                // The whole CheckoutSubmitApproveData goes to submitApproveSucess, while
                // submitApprove below delivers only its nested DialogInfoBean to
                // submitApproveSuccess.
                mView.submitApproveSucess(checkoutSubmitApproveData);
            }
        }, true);
    }

    /**
     * 点击提交审批
     */
    public void submitApprove(String buschanceNum, String remark) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", buschanceNum);
        // The remark argument is sent under the applyReason key.
        jsonObject.put("applyReason", remark);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).submitApprove(jsonObject), new ApiResultCallback<CheckoutSubmitApproveData.DialogInfoBean>() {
            @Override
            public void onNext(CheckoutSubmitApproveData.DialogInfoBean dialogInfoBean) {
                mView.submitApproveSuccess(dialogInfoBean);
            }
        }, true);
    }

    /**
     * 减少一次勾选次数
     */
    public void decreaseTimes(String buschanceNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", buschanceNum);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        // The RetrofitResult is not read, since decreaseTimesSuccess takes no data.
        getResponseNoBody(getService(MeasureDistanceApi.class).decreaseTimes(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.decreaseTimesSuccess();
            }
        }, true);
    }


    /**
     * 查询楼栋信息
     */
    public void getBuildingInfo(String buildingCode) {
        JSONObject jsonObject = new JSONObject();
        // The buildingCode argument is sent under the busOppNum key. This is the only request in
        // this class that also carries cityCode.
        jsonObject.put("busOppNum", buildingCode);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(MeasureDistanceApi.class).getBuildingInfo(jsonObject), new ApiResultCallback<BusOppPartDto>() {
            @Override
            public void onNext(BusOppPartDto data) {

                // A zero latitude or longitude counts as no location. For example, latitude 31.2
                // with longitude 0 reaches the view as null, as does a null body.
                if (data == null || data.getLatitude() == 0 || data.getLongitude() == 0) {
                    mView.getBuildingInfoSuccess(null);
                } else {
                    mView.getBuildingInfoSuccess(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors go to the same callback with null, so the view handles failure and
                // unusable data in one branch.
                mView.getBuildingInfoSuccess(null);
            }
        }, true);
    }

    public void surveyErrorCount() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        // Goes to MeasureDataApi rather than MeasureDistanceApi and sends only keeperId.
        getResponse(getService(MeasureDataApi.class).surveyErrorCount(jsonObject), new ApiResultCallback<SurveyErrorCountModel>() {
            @Override
            public void onNext(SurveyErrorCountModel countModel) {
                mView.surveyErrorCountSuccess(countModel);
            }
        }, true);
    }

    public void submitLocationAppeal(String busOppNum, String longitude, String latitude) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("busOppNum", busOppNum);
        // The coordinates are sent as the caller's strings, unparsed, under gpsLongitude and
        // gpsLatitude.
        jsonObject.put("gpsLongitude", longitude);
        jsonObject.put("gpsLatitude", latitude);
        getResponseNoBody(getService(MeasureDistanceApi.class).submitLoactionAppeal(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // The reply body is not read; the view is only told the appeal went through.
                mView.submitLocationAppealSuccess();
            }
        }, true);
    }


}
