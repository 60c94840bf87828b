/*
 * Sends three HireApi requests keyed by ownerPortraitId and busOppNum and passes each parsed
 * result to the matching view callback. Every method builds a fastjson JSONObject body, hands the
 * Retrofit call to BasePresenter2.getResponse with an ApiResultCallback, and overrides only
 * onNext. Errors therefore go to the callback's inherited handling, and the view gets no success
 * call for them. The presenter keeps no state of its own beyond the mView it inherits from
 * BasePresenter2.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean;

public class GainLevelDetailPresenter extends BasePresenter2<GainLevelDetailContract.GainLevelDetailViewContract> implements GainLevelDetailContract.GainLevelDetailPresenterContract {
    public GainLevelDetailPresenter(GainLevelDetailContract.GainLevelDetailViewContract view) {
        super(view);
    }

    /**
     * The body carries exactly two keys, whose names must match what the server reads. Both ids
     * are put in as given, with no check.
     */
    public void queryGradeSummary(String ownerPortraitId, String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ownerPortraitId", ownerPortraitId);
        jsonObject.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class).queryGradeSummary(jsonObject), new ApiResultCallback<GainLevelSummaryBean>() {
            @Override // com.gallera.commonlib.retrofitnet.ApiResultCallback
            public void onNext(GainLevelSummaryBean bean) {
                // Runs only when the response parses into a GainLevelSummaryBean, which is passed
                // to the view unchanged.
                GainLevelDetailPresenter.this.mView.queryGradeSummarySuccess(bean);
            }
        }, true);
    }

    public void querySystemGradeDetail(String ownerPortraitId, String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ownerPortraitId", ownerPortraitId);
        jsonObject.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class).querySystemGradeDetail(jsonObject), new ApiResultCallback<SystemLevelDetailBean>() {
            @Override // com.gallera.commonlib.retrofitnet.ApiResultCallback
            public void onNext(SystemLevelDetailBean bean) {
                GainLevelDetailPresenter.this.mView.querySystemGradeDetailSuccess(bean);
            }
        }, true);
    }

    /**
     * The four ints are boxed with Integer.valueOf before being put into the JSON body. The
     * expected rent time is sent as a string under expectRentTimeStr.
     */
    public void systemGradeDetailSave(String ownerPortraitId, String busOppNum, String expectRentTimeStr, int decorateType, int vacancyPeriod, int signYear, int notLocal) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ownerPortraitId", ownerPortraitId);
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("expectRentTimeStr", expectRentTimeStr);
        jsonObject.put("decorateType", Integer.valueOf(decorateType));
        jsonObject.put("vacancyPeriod", Integer.valueOf(vacancyPeriod));
        jsonObject.put("signYear", Integer.valueOf(signYear));
        jsonObject.put("notLocal", Integer.valueOf(notLocal));
        // The save call yields the same SystemLevelDetailBean type as querySystemGradeDetail. This
        // lets the view redraw the system level section from the saved result without issuing
        // another query.
        getResponse(getService(HireApi.class).systemGradeDetailSave(jsonObject), new ApiResultCallback<SystemLevelDetailBean>() {
            @Override // com.gallera.commonlib.retrofitnet.ApiResultCallback
            public void onNext(SystemLevelDetailBean bean) {
                GainLevelDetailPresenter.this.mView.systemGradeDetailSaveSuccess(bean);
            }
        }, true);
    }
}
