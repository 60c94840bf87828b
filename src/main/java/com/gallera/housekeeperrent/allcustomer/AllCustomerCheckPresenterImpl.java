/*
 * Loads one detail record by phone number from the gateway and caches it for the view. getNetData
 * posts a JSON body holding the phone and parses the reply into an AllCustomerCheckBean. It stores
 * the bean in checkData and calls notifyView, and the view then reads it through
 * getAllCustomerCheckBean. That getter returns null until a non-null reply has arrived.
 */
package com.gallera.housekeeperrent.allcustomer;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.AllCustomerCheckBean;

/**
 * @descripe 进度详情接口
 */
public class AllCustomerCheckPresenterImpl extends BasePresenter2<AllCustomerCheckContract.AllCustomerCheckView> implements AllCustomerCheckContract.AllCustomerCheckPresenter {

    public AllCustomerCheckPresenterImpl(AllCustomerCheckContract.AllCustomerCheckView mView) {
        super(mView);
    }

    /**
     * Written only by the success callback; a later reply replaces an earlier one, so overlapping
     * calls leave whichever answered last.
     */
    AllCustomerCheckBean checkData;

    @Override
    public void getNetData(String phone) {
        JSONObject json = new JSONObject();
        json.put("userPhone",phone);
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/activity/everyoneRecommend/detail", json, new ToastCallback<AllCustomerCheckBean>(new ResponseParser2<>(AllCustomerCheckBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, AllCustomerCheckBean result) {
                super.onSuccess(code, result);
                // A null parse result keeps the previous data and skips notifyView, so the view
                // gets no redraw signal.
                if (result == null) {
                    return;
                }
                checkData = result;
                mView.notifyView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }

    @Override
    public AllCustomerCheckBean getAllCustomerCheckBean() {
        return checkData;
    }
}
