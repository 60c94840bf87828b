/*
 * Loads a customer's requirement details from the gateway and keeps the latest result for the
 * view. getNetData posts the user and keeper ids, and the callback stores a non-null response in
 * showBean and then calls notifyView, which should read it back through getData.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.RequireManageShowBean;

public class RequireManagePresenter extends BasePresenter2<RequireManageContract.ManageView> implements RequireManageContract.ManagePresenterApi {
    /**
     * Starts as an empty bean and is replaced only by non-null responses, so getData never returns
     * null.
     */
    RequireManageShowBean showBean = new RequireManageShowBean();

    public RequireManagePresenter(RequireManageContract.ManageView mBaseView) {
        super(mBaseView);
    }

    /**
     * Each call sends a new request. A late response overwrites whatever an earlier one stored.
     */
    public void getNetData(String userId, String keeperId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("keeperId", keeperId);

        GateWayService.requestGateWayService(this.mView.getViewContext(), ApiUrls.toreadUrl + "order/oUser/getOUserRequirement", jsonObject, new ContextCallback<RequireManageShowBean>(this.mView.getViewContext(), new ResponseParser2<>(RequireManageShowBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RequireManageShowBean jsonBean) {
                super.onSuccess(statusCode, jsonBean);
                // A null parse result leaves the previous data in place and skips the view notice.
                if (jsonBean == null) {
                    return;
                }
                showBean = jsonBean;
                mView.notifyView();
            }

            @Override
            public void onFailure(Throwable error) {
                // Failures go only to the base callback. The view is not told and showBean keeps
                // its old value.
                super.onFailure(error);
            }
        });
    }

    public RequireManageShowBean getData(){
        return showBean;
    }


}
