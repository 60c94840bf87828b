/*
 * Loads data for an invId from one of two RoomEfficiencyApi endpoints, getRoomHire or getRoomRent.
 * Both deliver a ManagementCityModel to the same setRoomData, so the view cannot tell from the
 * call which endpoint produced a result. Each request goes through getResponse, inherited from
 * BasePresenter2.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;

/**
 * roomhire及roomrent的Presenter
 *
 */
public class RoomHirePresenterImpl extends BasePresenter2<RoomHireContract.RoomHireView> implements RoomHireContract.RoomHirePresenter {
    public RoomHirePresenterImpl(RoomHireContract.RoomHireView view) {
        super(view);
    }

    public void getRoomHire(String invId) {
        JSONObject json = new JSONObject();
        // The body holds the single field invId, which is the same shape used by getRoomRent.
        json.put("invId", invId);
        getResponse(getService(RoomEfficiencyApi.class).getRoomHire(json), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel result) {
                // A null result is skipped, so setRoomData only ever receives a non-null model.
                if (null != result) {
                    mView.setRoomData(result);
                }
            }

            @Override
            public void onError(ApiException errorEntity) {
                // Failures use only the default ApiResultCallback handling, and setRoomData is not
                // called.
                super.onError(errorEntity);
            }
        });
    }

    /**
     * Same flow as getRoomHire, but calls the getRoomRent endpoint; the result goes to the same
     * view method.
     */
    public void getRoomRent(String invId) {
        JSONObject json = new JSONObject();
        json.put("invId", invId);
        getResponse(getService(RoomEfficiencyApi.class).getRoomRent(json), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel result) {
                // Only non-null results reach the view.
                if (null != result) {
                    mView.setRoomData(result);
                }
            }

            @Override
            public void onError(ApiException errorEntity) {
                // The error is passed to the base callback, and the view is not notified.
                super.onError(errorEntity);
            }
        });
    }
}
