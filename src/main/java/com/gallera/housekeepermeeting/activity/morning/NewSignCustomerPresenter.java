/*
 * Loads the customer card list for one meeting step and hands it to the view. requestData reads
 * meetingCode and stepCode from the view's launching Intent, adds the current user's account code,
 * and posts them to the order data-list endpoint.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingNewSignCustomerBean;

public class NewSignCustomerPresenter extends BasePresenter3<NewSignCustomerContract.View2> implements NewSignCustomerContract.Presenter {
    public NewSignCustomerPresenter(NewSignCustomerContract.View2 viewBase) {
        super(viewBase);
    }

    @Override
    public void requestData() {
        // Without a view there is no Intent to read extras from, so nothing is requested.
        if (getView() == null) {
            return;
        }
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("stepCode", stepCode);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/order/v2/dataList", params,
                new LocalCallback<MeetingNewSignCustomerBean.ListBean>() {
                    @Override
                    public void onResult(MeetingNewSignCustomerBean.ListBean data) {
                        super.onResult(data);
                        // Responses that arrive after the screen has closed or gone inactive are
                        // dropped.
                        if (data == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }

                        // Only cardVOList from the response reaches the view.
                        getView().updateList(data.cardVOList);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A failure shows the message as a toast, and the view itself is not told.
                        ToastUtils2.showToast(msg);
                    }
                });
    }
}
