/*
 * Fetches one page of a customer's follow-up records through the HouseRentOrderApi service, using
 * the base presenter's getOldResponse. Each non-null result is passed to the view's
 * setUserFollowUpResult.
 */
package com.gallera.housekeeperrent.findhouse.followupmessage;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.AppointmentUserFollowUpBean;

import java.util.HashMap;

public class FollowUpMessagePresenter extends BasePresenter2<FollowUpContract.FollowUpView2> implements FollowUpContract.FollowUpPresenter {

    public FollowUpMessagePresenter(FollowUpContract.FollowUpView2 delegate) {
        super(delegate);
    }

    /**
     * 获取客户跟进记录，非空结果交给View展示
     */
    public void getUserFollowUpResult(HashMap<String, String> params) {
        getOldResponse(getService(HouseRentOrderApi.class).getUserFollowUpResult(params), new ApiResultCallback<AppointmentUserFollowUpBean.UserFollowUpData>() {
            @Override
            public void onNext(AppointmentUserFollowUpBean.UserFollowUpData data) {
                // A null result never reaches the view, so the fragment's empty-state handling and
                // page rollback see only non-null data.
                if (data != null) {
                    mView.setUserFollowUpResult(data);
                }
            }
        });
    }

}
