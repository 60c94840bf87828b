/*
 * Requests the home data through getHomeDataDashboardHireRenewal with an empty JSON body and
 * routes the outcome to the view. A non-null result goes to setData, and a null result makes the
 * view hide its content. Only onNext is overridden, so failures are handled by whatever
 * ApiResultCallback does on its own.
 */
package com.gallera.main.ownerrenewalstep3;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.model.OwnerRenewalHomeData;

public class OwnerRenewalStep3Presenter extends BasePresenter2<OwnerRenewalStep3Contract.View2> implements OwnerRenewalStep3Contract.Presenter {

    public OwnerRenewalStep3Presenter(OwnerRenewalStep3Contract.View2 mView) {
        super(mView);
    }

    public void getData() {
        // The body stays empty, so the request carries no parameters.
        JSONObject params = new JSONObject();
        getResponse(getService(HouseKeeperApi.class).getHomeDataDashboardHireRenewal(params), new ApiResultCallback<OwnerRenewalHomeData>() {
            @Override
            public void onNext(OwnerRenewalHomeData result) {
                // A null result hides the card, so an earlier successful render is not left
                // showing.
                if (result != null) {
                    mView.setData(result);
                } else {
                    mView.hide();
                }
            }
        });
    }
}
