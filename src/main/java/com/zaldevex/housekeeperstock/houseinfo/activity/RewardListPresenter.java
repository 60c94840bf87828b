/*
 * Serves the reward list screen with two paged list requests and a cancel call, each tied to the
 * signed-in user's account from UserPreferences. Both lists come back as HouseListBean and are
 * forwarded without null checks. Cancellation refreshes the view only on a non-null response.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;

public class RewardListPresenter extends BasePresenter2<RewardListContract.View2> implements RewardListContract.Presenter {

    /**
     * Instantiates a new presenter.
     *
     * @param view the view
     */
    public RewardListPresenter(RewardListContract.View2 view) {
        super(view);
    }

    @Override
    public void getFinishList(int page, String status) {
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        // This endpoint uses the keys page and size, while getPublishList uses pageNum and
        // pageSize. Both fix the size at 10, so page 3 is sent as "page":3,"size":10 here and as
        // "pageNum":3,"pageSize":10 there.
        param.put("size", 10);
        param.put("page", page);
        param.put("tabType", status);

        getResponse(getService(HousekeeperStockApi.class).getFinishList(param), new ApiResultCallback<HouseListBean>() {
            @Override
            public void onNext(HouseListBean responseInfo) {
                mView.refreshFinishList(responseInfo);
            }
        });

    }

    @Override
    public void getPublishList(int page, String status) {
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        // Here the same argument goes under status, not tabType.
        param.put("status", status);
        param.put("pageNum", page);
        param.put("pageSize", 10);

        getResponse(getService(HousekeeperStockApi.class).getPubishList(param), new ApiResultCallback<HouseListBean>() {
            @Override
            public void onNext(HouseListBean responseInfo) {
                mView.refreshPublishList(responseInfo);
            }
        });

    }

    @Override
    public void cancelReward(String houseCode) {
        JSONObject param = new JSONObject();
        param.put("houseCode", houseCode);
        // Same body and handling as RewardHomePresenter.cancelReward: only houseCode is sent.
        getResponse(getService(HousekeeperStockApi.class).cancelReward(param), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object responseInfo) {
                // A null body, even on success, leaves the view unrefreshed.
                if (responseInfo != null) {
                    mView.refreshCancelReward();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                Log.e("tag--->",apiException.getDisplayMessage());
            }

        });
    }

}
