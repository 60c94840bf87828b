/*
 * Requests room conversion data from a gateway endpoint for the view's room id, the current cycle
 * type and a tab type. A non-null result goes to the view, and a non-null failure message is shown
 * as a toast.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.TransFormModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class RoomTransformPresenterImpl extends BasePresenter2<RoomTransformContract.RoomTransformView> implements RoomTransformContract.RoomTransformPresenter{

    public RoomTransformPresenterImpl(RoomTransformContract.RoomTransformView view) {
        super(view);
    }

    @Override
    public void requestCustomerTransform(final String entiredHome) {
        JSONObject data = new JSONObject();
        data.put("cycleType", UserPreferences.getTrafficAnalysisCycleTypeCode());
        data.put("tabType",entiredHome);
        // The room id is read from the view at call time, so the view must already hold it.
        data.put("roomId",mView.getRoomId());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/traffic/roomConversion", data, new LocalCallback<TransFormModel>() {
            @Override
            public void onResult(TransFormModel result) {
                // A null result leaves the view's previous module in place.
                if(result == null){
                    return;
                }
                mView.setModule(result);
            }

            @Override
            public void onFailure(String message) {
                // The base failure handling runs first; only a non-null message is then shown as a
                // toast.
                super.onFailure(message);
                if(message == null){
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

}
