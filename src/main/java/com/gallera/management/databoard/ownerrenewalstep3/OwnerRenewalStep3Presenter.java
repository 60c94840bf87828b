/*
 * Fetches the renewal dashboard data through DataBoardApi using the base presenter's getService
 * and getResponse. It passes a non-null result to the view's setData and calls hide when the
 * result is null.
 */
package com.gallera.management.databoard.ownerrenewalstep3;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.databoard.net.DataBoardApi;
import com.gallera.management.model.OwnerRenewalHomeData;

public class OwnerRenewalStep3Presenter extends BasePresenter2<OwnerRenewalStep3Contract.View2> implements OwnerRenewalStep3Contract.Presenter {

    public OwnerRenewalStep3Presenter(OwnerRenewalStep3Contract.View2 mView) {
        super(mView);
    }

    public void getData() {
        // The request is sent with an empty JSON body; no filters are applied.
        JSONObject params = new JSONObject();
        DataBoardApi mApi = getService(DataBoardApi.class);

        getResponse(mApi.getHomeDataDashboardHireRenewal(params), new ApiResultCallback<OwnerRenewalHomeData>() {
            @Override
            public void onNext(OwnerRenewalHomeData data) {
                // A null payload collapses the card instead of showing empty fields.
                if (data != null) {
                    mView.setData(data);
                } else {
                    mView.hide();
                }
            }
        });
    }
}
