/*
 * Requests a room's flow list by room number and passes it to the view. getRoomOverview sends a
 * one-key JSON body through the RoomEfficiencyApi service via the base getResponse, and the
 * callback forwards any non-null list to showFlowLayout.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.Houseflowbean;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;

import java.util.List;

public class RoomOverviewPresenter extends BasePresenter2<RoomOverviewContract.RoomOverviewContractView> implements RoomOverviewContract.RoomOverviewContractPresenter {

    public RoomOverviewPresenter(RoomOverviewContract.RoomOverviewContractView mView) {
        super(mView);
    }

    @Override
    public void getRoomOverview(String roomNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomNo", roomNo);
        getResponse(getService(RoomEfficiencyApi.class).getHouseFlowList(jsonObject), new ApiResultCallback<List<Houseflowbean>>() {
            @Override
            public void onNext(List<Houseflowbean> result) {
                // An empty list is still forwarded and only null skips the view, while errors go
                // to the base callback.
                if (result != null) {
                    mView.showFlowLayout(result);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }
}
