/*
 * Loads cancel reasons and submits the chosen one for the view's emptyNo, both through
 * CheckEmptyApi via getResponse. A successful submit posts a refresh event on the default EventBus
 * before telling the view. Any subscribers to that event are therefore notified before the view
 * reacts, and so before the screen can close.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageRefreshModel;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonItemBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CheckEmptyReasonPresenterImpl extends BasePresenter2<CheckEmptyReasonContract.CheckEmptyReasonView>
        implements CheckEmptyReasonContract.CheckEmptyReasonPresenter {
    public CheckEmptyReasonPresenterImpl(CheckEmptyReasonContract.CheckEmptyReasonView view) {
        super(view);
    }

    @Override
    public void requestCancelReason() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 2);
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyReason(jsonObject),
                new ApiResultCallback<List<CheckEmptyReasonItemBean>>() {

                    @Override
                    public void onNext(List<CheckEmptyReasonItemBean> data) {
                        // Only null is filtered; an empty reason list is still passed to
                        // showReasons.
                        if (data == null) return;
                        getView().showReasons(data);
                    }
                }
        );
    }

    @Override
    public void submitReason(String content, String code) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        // The code argument is sent as reasonNo, and the account from UserPreferences is sent as
        // empCode alongside the view's emptyNo.
        jsonObject.put("reasonNo", code);
        jsonObject.put("emptyNo", mView.getEmptyNo());
        jsonObject.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(CheckEmptyApi.class).submitCheckEmptyCancelReason(jsonObject),
                new ApiResultCallback<Object>() {

                    @Override
                    public void onNext(Object data) {
                        // The payload is ignored, so any successful response counts as success.
                        // The event is the shared instance from getInstance, not a new object per
                        // submit.
                        EventBus.getDefault().post(CheckEmptyManageRefreshModel.getInstance());
                        getView().submitSuccess();
                    }
                }
        );
    }
}
