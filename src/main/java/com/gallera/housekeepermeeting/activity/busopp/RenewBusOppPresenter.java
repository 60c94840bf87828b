/*
 * Loads the renew screen's data from the busOpp/renewData gateway endpoint. getData takes
 * meetingCode, meetingRole and stepCode from the view's intent and the stored user account, and
 * sends them as one JSON body. A non-null response is passed to onRecevieData. A null response or
 * a failure is passed to onReceiveDataErr, which ends the activity's refresh. Both callbacks first
 * confirm that the view is still present, has a context and is active.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.busopp.RenewBusOppInfo;

public class RenewBusOppPresenter extends BasePresenter3<RenewBusOppContract.View2>
    implements RenewBusOppContract.Presenter{
    public RenewBusOppPresenter(RenewBusOppContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        // With no view attached, there is nothing to read the extras from and no context for the
        // request, so nothing is sent.
        if(getView() == null){
            return;
        }
        // An absent extra is null and goes into the request as it is.
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);

        // The call returns at once and the callback runs later, possibly after the activity has
        // started finishing.
        GateWayService.requestGateWayService(getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/busOpp/renewData"
                , params, new LocalCallback<RenewBusOppInfo>() {
                    @Override
                    public void onResult(RenewBusOppInfo data) {
                        super.onResult(data);
                        // The activity may be finishing when the response arrives, so data is
                        // delivered only while the view is present, has a context and is active.
                        // Null data is reported to the view as an error so the refresh ends.
                        if(RenewBusOppPresenter.this.getView() != null && RenewBusOppPresenter.this.getView().getViewContext() != null && RenewBusOppPresenter.this.getView().isActive()){
                            if(data != null){
                                RenewBusOppPresenter.this.getView().onRecevieData(data);
                            } else {
                                RenewBusOppPresenter.this.getView().onReceiveDataErr();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        // The toast is shown even when the view check below fails.
                        ToastUtils2.showToast(err);
                        if(RenewBusOppPresenter.this.getView() != null && RenewBusOppPresenter.this.getView().getViewContext() != null && RenewBusOppPresenter.this.getView().isActive()){
                            RenewBusOppPresenter.this.getView().onReceiveDataErr();
                        }
                    }
                });
    }
}
