/*
 * Fetches the trip list for the view's emptyNo in a single request and passes the returned model
 * straight to the view, with no paging or local state.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyTripListModel;

/**
 * 行程页Presenter
 */
public class CheckEmptyTripPresenter extends BasePresenter2<CheckEmptyTripContract.TripView> implements CheckEmptyTripContract.TripPresenter {

    public CheckEmptyTripPresenter(CheckEmptyTripContract.TripView view) {
        super(view);
    }

    @Override
    public void requestTripList() {
        JSONObject paramJSON = new JSONObject();
        paramJSON.put("emptyNo", mView.getEmptyNo());
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyTripList(paramJSON), new ApiResultCallback<CheckEmptyTripListModel>() {
            @Override
            public void onNext(CheckEmptyTripListModel data) {
                // A null model ends the callback without calling the view, so the page keeps
                // whatever it showed before.
                if(data == null) {
                    return;
                }

                getView().showTripList(data);
            }
        });
    }
}
