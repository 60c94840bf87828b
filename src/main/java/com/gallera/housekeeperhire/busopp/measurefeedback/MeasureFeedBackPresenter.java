/*
 * Performs the two requests behind the feedback screen. One fetches reasons from HireApi under the
 * fixed code surveyErrorReason; the other saves the chosen reason and text through MeasureDataApi.
 * Each result goes to the view given to the constructor.
 */
package com.gallera.housekeeperhire.busopp.measurefeedback;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.MeasureDataApi;
import com.gallera.housekeeperhire.model.checkreason.QuestionItemModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.JsonPutUtils;

public class MeasureFeedBackPresenter extends BasePresenter2<MeasureFeedBackContract.View2> implements MeasureFeedBackContract.Presenter {
    public MeasureFeedBackPresenter(MeasureFeedBackContract.View2 mView) {
        super(mView);
    }


    /**
     * 测量反馈原因
     */
    public void surveyErrorReason() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", "surveyErrorReason");
        getResponse(getService(HireApi.class).getCheckReason(jsonObject), new ApiResultCallback<QuestionItemModel>() {
            @Override
            public void onNext(QuestionItemModel questionItemModel) {
                // A null model and an empty item list both become null, so the view needs only one
                // null-or-empty check.
                if (questionItemModel != null && !CollectionUtils.isEmpty(questionItemModel.getQuestionItemList())) {
                    mView.surveyErrorReason(questionItemModel.getQuestionItemList());
                }else{
                    mView.surveyErrorReason(null);
                }
            }
        }, true);
    }

    /**
     * 提交反馈信息
     */
    public void submitFeedBack(String checkRecordId, String name, String remark, String houseCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("checkRecordId", checkRecordId);
        jsonObject.put("questionName", name);
        // remark and houseCode go through JsonPutUtils.putNullValue, while checkRecordId and
        // questionName use plain put.
        JsonPutUtils.putNullValue(jsonObject, "remark", remark);
        JsonPutUtils.putNullValue(jsonObject, "houseCode", houseCode);
        // keeperId is read from UserPreferences at submit time rather than stored.
        jsonObject.put("keeperId", UserPreferences.getUser_account());

        // The reply is not read; submitFeedBackSuccess only signals completion.
        getResponseNoBody(getService(MeasureDataApi.class).saveFeedback(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.submitFeedBackSuccess();
            }
        }, true);
    }
}
