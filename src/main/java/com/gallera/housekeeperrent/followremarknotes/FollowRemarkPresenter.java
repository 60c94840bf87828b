/*
 * Presenter for the follow-up remark screen: it builds request data, calls two HouseRentOrderApi
 * endpoints through the base presenter's response helpers, and reports the outcome to the view.
 * Loading sends six string fields as a JSON object and forwards a non-null page bean to the view.
 * Saving posts a prepared parameter object, tells the view on success, and shows the error's
 * display message as a toast on failure.
 */
package com.gallera.housekeeperrent.followremarknotes;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.ToastCustomerUtils;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.FollowRemarkPageInitBean;
import com.gallera.housekeeperrent.bean.GetFollowRemarkSaveParam;

public class FollowRemarkPresenter extends BasePresenter2<FollowRemarkContract.FollowRemarkView> implements FollowRemarkContract.IFollowRemarkPresenter {

    public FollowRemarkPresenter(FollowRemarkContract.FollowRemarkView mView) {
        super(mView);
    }

    /**
     * Each argument is stored under its own key without any checks, so the values reach the
     * request exactly as the caller passed them.
     */
    public void getFollowRemarkPageInitData(String relationCode, String followupCode, String keeperId, String userId, String followupCert, String operateType) {
        JSONObject params = new JSONObject();
        params.put("relationCode", relationCode);
        params.put("followupCode", followupCode);
        params.put("keeperId", keeperId);
        params.put("userId", userId);
        params.put("followupCert", followupCert);
        params.put("operateType", operateType);

        getResponse(getService(HouseRentOrderApi.class).getFollowRemarkPageInit(params), new ApiResultCallback<FollowRemarkPageInitBean>() {
            @Override
            public void onNext(FollowRemarkPageInitBean followRemarkBean) {
                // A null body is dropped silently: the view gets no callback and keeps whatever it
                // already shows.
                if (followRemarkBean == null) {
                    return;
                }
                mView.getFollowRemarkPageInitDataSuccess(followRemarkBean);
            }

            @Override
            public void onError(ApiException e) {
                // Errors go only to the base callback's handling; unlike the save call, no toast
                // is raised here directly.
                super.onError(e);
            }
        }, true);

    }

    public void getFollowRemarkSaveData(GetFollowRemarkSaveParam params) {
        // The no-body helper is used because only success matters; the returned RetrofitResult is
        // never read.
        getResponseNoBody(getService(HouseRentOrderApi.class).getFollowRemarkSave(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult model) {
                mView.getFollowRemarkSaveDataSuccess();
            }

            @Override
            public void onError(ApiException e) {
                // Failure is reported only as a toast; the view gets no failure callback of its
                // own.
                ToastCustomerUtils.showErrorCustomerToast(mView.getMvpContext(), e.getDisplayMessage());
            }
        }, true);

    }
}
