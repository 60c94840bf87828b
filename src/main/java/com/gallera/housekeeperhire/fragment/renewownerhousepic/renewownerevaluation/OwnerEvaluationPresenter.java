/*
 * Fetches an owner's satisfaction (NPS) score for the evaluation screen. queryNpsScore builds a
 * one-field JSON body from the phone number and sends it through RenewApi, using the base
 * presenter's getService and getResponse. The parsed RenewOwnerEvaluationModel is then passed back
 * to the view.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewownerevaluation;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renew.RenewOwnerEvaluationModel;

public class OwnerEvaluationPresenter extends BasePresenter2<RenewOwnerEvaluationContract.View2> implements RenewOwnerEvaluationContract.Presenter {

    public OwnerEvaluationPresenter(RenewOwnerEvaluationContract.View2 mView) {
        super(mView);
    }

    public void queryNpsScore(String ownerPhone) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("ownerPhone", ownerPhone);
        RenewApi renewApi = getService(RenewApi.class);
        // Only onNext is overridden, so any outcome other than a delivered result goes through
        // ApiResultCallback's own handling, and this method does not notify the view of it.
        getResponse(renewApi.queryNpsScore(requestParams), new ApiResultCallback<RenewOwnerEvaluationModel>() {
            @Override
            public void onNext(RenewOwnerEvaluationModel renewOwnerEvaluationModel) {
                mView.queryNpsScoreSuccess(renewOwnerEvaluationModel);
            }
        });
    }
}
