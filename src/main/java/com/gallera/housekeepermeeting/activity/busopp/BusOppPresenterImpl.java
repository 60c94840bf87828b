/*
 * Loads data for the view from the busOpp/newSignData gateway endpoint. getData reads meetingCode,
 * meetingRole and stepCode from the view's intent, adds the stored user account, and posts all
 * four as a JSON body. The callback passes a non-null result to onRecevieData. A null result or a
 * failure goes to onReceiveDataErr instead, and each callback first checks that the view still
 * exists and is active.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.busopp.BusOppInfo;

public class BusOppPresenterImpl extends BasePresenter3<BusOppContract.View2> implements BusOppContract.Presenter {

    public BusOppPresenterImpl(BusOppContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        // Without a view there is no intent to read parameters from and no context to send with,
        // so the call does nothing.
        if(getView() == null){
            return;
        }
        // A missing extra comes back as null and is put into the request unchanged.
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);

        // The request is asynchronous, so getData returns before either callback runs; this is why
        // the callbacks check the view again.
        GateWayService.requestGateWayService(getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/busOpp/newSignData"
                , params, new LocalCallback<BusOppInfo>() {
                    @Override
                    public void onResult(BusOppInfo data) {
                        super.onResult(data);
                        // The view may be gone or finishing when the response arrives, so data is
                        // delivered only while the view is present, has a context and is active.
                        // Null data is reported to the view as an error so the refresh ends.
                        if(BusOppPresenterImpl.this.getView() != null && BusOppPresenterImpl.this.getView().getViewContext() != null && BusOppPresenterImpl.this.getView().isActive()){
                            if(data != null){
                                BusOppPresenterImpl.this.getView().onRecevieData(data);
                            } else {
                                BusOppPresenterImpl.this.getView().onReceiveDataErr();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        super.onFailure(err);
                        // The error text is toasted before the view check, so it still appears
                        // when the view is gone or finishing.
                        ToastUtils2.showToast(err);
                        if(BusOppPresenterImpl.this.getView() != null && BusOppPresenterImpl.this.getView().getViewContext() != null && BusOppPresenterImpl.this.getView().isActive()){
                            BusOppPresenterImpl.this.getView().onReceiveDataErr();
                        }
                    }
                });
    }
}
