/*
 * Requests the K1 overview for the user's organization group through the gateway and passes the
 * parsed InventoryVacantModel to the view. A failure message is shown as a toast. The result comes
 * back later through the callback, not as a return value.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.InventoryVacantModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class K1OverviewPresenter extends BasePresenter2<ObserverSelectContract.K1OverviewView> implements
        ObserverSelectContract.KeeperSauronPresenter {

    public K1OverviewPresenter(ObserverSelectContract.K1OverviewView mView) {
        super(mView);
    }

    public void getK1Overview(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // The body holds only viewGroupCode, read from UserPreferences at call time, and the URL
        // is the configured base plus a fixed path.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeK1DataView", jsonObject, new LocalCallback<InventoryVacantModel>() {
            @Override
            public void onResult(InventoryVacantModel baseModel) {

                mView.getK1OverviewSuccess(baseModel);

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // The parent failure handling runs first, and a null message then skips the toast.
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });

    }

}
