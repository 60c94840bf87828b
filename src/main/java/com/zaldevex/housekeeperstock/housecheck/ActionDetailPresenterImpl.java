/*
 * Sends the logged-in employee's account, an order number and an action id to the house-check
 * service, and passes a non-null detail result to the view; errors go to the base callback
 * handling.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.ActionDetailsBean;

/**
 * 事件详情
 */
public class ActionDetailPresenterImpl extends BasePresenter2<ActionDetailContract.ActionDetailView> implements ActionDetailContract.ActionDetailPresenter {

    public ActionDetailPresenterImpl(ActionDetailContract.ActionDetailView view) {
        super(view);
    }

    @Override
    public void requestResult(String orderNo, int actionId) {
        // The body's empCode is read from the user preferences at call time, so the request
        // carries whoever is logged in when this runs.
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("orderNo", orderNo);
        param.put("actionId", actionId);

        getResponse(getService(HouseCheckApi.class).businessProblemActionDetails(param), new ApiResultCallback<ActionDetailsBean>() {
            @Override
            public void onNext(ActionDetailsBean dataList) {
                // A null body is dropped without calling the view, so the screen keeps its
                // previous state.
                if (dataList == null) return;
                getView().updateView(dataList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
