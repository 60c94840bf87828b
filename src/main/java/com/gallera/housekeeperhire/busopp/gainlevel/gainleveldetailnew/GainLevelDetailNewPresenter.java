/*
 * Sends three level requests for one business opportunity through HireApi and passes each parsed
 * reply to the view. Every request body carries the same ownerPortraitId and busOppNum pair. Two
 * of them are reads: a grade summary and a system grade detail. The third saves a modifyType
 * together with three adjustment objects. Each call goes through getResponse with the flag true,
 * and the view is only reached from the callback's onNext, so nothing is delivered to it when a
 * request does not produce data.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailNewBean;

public class GainLevelDetailNewPresenter extends BasePresenter2<GainLevelDetailContract.ViewContract> implements GainLevelDetailContract.PresenterContract {
    public GainLevelDetailNewPresenter(GainLevelDetailContract.ViewContract mvpView) {
        super(mvpView);
    }

    /**
     * Builds a two-key body and delivers the GainLevelSummaryBean to queryGradeSummarySuccess.
     */
    public void queryGradeSummary(String ownerPortraitId, String busOppNum) {
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("ownerPortraitId", ownerPortraitId);
        paramsObj.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class).queryGradeSummary(paramsObj), new ApiResultCallback<GainLevelSummaryBean>() {
            @Override
            public void onNext(GainLevelSummaryBean data) {
                mView.queryGradeSummarySuccess(data);
            }
        }, true);
    }

    /**
     * Uses the same two-key body as queryGradeSummary, but a different endpoint, and hands the
     * reply to querySystemGradeDetailNewSuccess.
     */
    public void querySystemGradeDetailNew(String ownerPortraitId, String busOppNum) {
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("ownerPortraitId", ownerPortraitId);
        paramsObj.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class).querySystemGradeDetailNew(paramsObj), new ApiResultCallback<SystemLevelDetailNewBean>() {
            @Override
            public void onNext(SystemLevelDetailNewBean data) {
                mView.querySystemGradeDetailNewSuccess(data);
            }
        }, true);
    }

    public void systemGradeDetailSaveNew(String ownerPortraitId, String busOppNum, int modifyType, SystemLevelDetailNewBean.QuoteProjectAdap quoteProjectAdap, SystemLevelDetailNewBean.HouseStatusAdap houseStatusAdap, SystemLevelDetailNewBean.TimeAdap timeAdap) {
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("ownerPortraitId", ownerPortraitId);
        paramsObj.put("busOppNum", busOppNum);
        paramsObj.put("modifyType", modifyType);
        // The adjustment objects are placed in the JSON as objects, not strings, so they are
        // serialized along with the rest of the body.
        paramsObj.put("quoteProjectAdap", quoteProjectAdap);
        paramsObj.put("houseStatusAdap", houseStatusAdap);
        paramsObj.put("timeAdap", timeAdap);
        // The save reply is read as SystemLevelDetailBean, a different type from the
        // SystemLevelDetailNewBean that querySystemGradeDetailNew delivers, so it reaches the view
        // through its own callback.
        getResponse(getService(HireApi.class).systemGradeDetailSaveNew(paramsObj), new ApiResultCallback<SystemLevelDetailBean>() {
            @Override
            public void onNext(SystemLevelDetailBean data) {
                mView.systemGradeDetailSaveNewSuccess(data);
            }
        }, true);
    }
}
