/*
 * Fetches a room's price-adjustment and maintenance records and hands each result to the matching
 * view callback. Both methods build a one-key JSON body from invId and send it through the
 * RoomEfficiencyApi service via the base getResponse. Only non-null results are forwarded, and
 * errors are left to the base callback's handling. The contract's presenter interface declares
 * neither method, so callers need this concrete type.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;

public class MaintainAndPricePresenter extends BasePresenter2<MaintainAndPriceContract.MaintainAndPriceContractView> implements MaintainAndPriceContract.MaintainAndPriceContractPresenter {

    public MaintainAndPricePresenter(MaintainAndPriceContract.MaintainAndPriceContractView mView) {
        super(mView);
    }

    /**
     * 获取调价记录
     */
    public void getRoomPriceAdjustment(String invId) {
        // The request body holds only "invId", and the value is sent as given, even when it is
        // null or empty.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("invId", invId);

        getResponse(getService(RoomEfficiencyApi.class).getRoomPriceAdjustment(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel result) {
                // When the result is null, no view callback is made.
                if (result != null) {
                    mView.setRoomPriceAdjustment(result);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }

    /**
     * 获取维修记录
     */
    public void getRoomMaintain(String invId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("invId", invId);
        getResponse(getService(RoomEfficiencyApi.class).getRoomMaintain(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel result) {
                if (result != null) {
                    mView.setRoomMaintain(result);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }
}
