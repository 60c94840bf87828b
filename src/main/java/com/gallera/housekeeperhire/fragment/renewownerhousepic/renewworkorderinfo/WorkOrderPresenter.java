/*
 * Queries the work orders tied to an owner's phone number. queryWorkOrder puts the phone into a
 * one-field JSON body and sends it through RenewApi, using the base presenter's getService and
 * getResponse. The returned list is then handed to the view.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewworkorderinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renew.RenewWorkOrderInfoModel;

import java.util.List;

public class WorkOrderPresenter extends BasePresenter2<RenewWorkOrderContract.View2> implements RenewWorkOrderContract.Presenter {

    public WorkOrderPresenter(RenewWorkOrderContract.View2 mView) {
        super(mView);
    }

    public void queryWorkOrder(String ownerPhone) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("ownerPhone", ownerPhone);
        RenewApi renewApi = getService(RenewApi.class);
        // Only onNext is overridden, so no other outcome reaches the view from here. The list is
        // passed on as received, and an empty list makes the fragment show its no-data text.
        getResponse(renewApi.queryWorkOrder(requestParams), new ApiResultCallback<List<RenewWorkOrderInfoModel>>() {
            @Override
            public void onNext(List<RenewWorkOrderInfoModel> renewWorkOrderInfoModels) {
                mView.queryWorkOrderSuccess(renewWorkOrderInfoModels);
            }
        });
    }
}
