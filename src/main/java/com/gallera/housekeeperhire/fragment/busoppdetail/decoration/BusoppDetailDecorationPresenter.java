/*
 * Sends an inspection invite time change and notifies the view on success. The body carries
 * checkInviteId and inviteTime as given. getResponseNoBody is used, so the callback gets a
 * RetrofitResult without a typed payload. onNext only calls modifyInvitationTimeScu, leaving the
 * view to show the time it already holds.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;

public class BusoppDetailDecorationPresenter extends BasePresenter2<BusoppDetailDecorationContract.View2> implements BusoppDetailDecorationContract.Presenter {
    public BusoppDetailDecorationPresenter(BusoppDetailDecorationContract.View2 view) {
        super(view);
    }

    @Override
    public void modifyInviteTime(String checkInviteId, String time) {
        JSONObject postData = new JSONObject();
        postData.put("checkInviteId", checkInviteId);
        postData.put("inviteTime", time);
        HireApi service = getService(HireApi.class);
        getResponseNoBody(service.modifyInvietTime(postData), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult model) {
                BusoppDetailDecorationPresenter.this.mView.modifyInvitationTimeScu();
            }
        });
    }
}
