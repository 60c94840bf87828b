/*
 * Fetches three gateway responses for the customer info screen and hands each one to the view.
 * initData fires the card request and the level request together. requestListData is called
 * separately with a target code and a condition code to fetch the grouped list. Every request body
 * carries the signed-in user's account plus meetingCode, meetingRole and stepCode from the view's
 * launch intent. Each success callback renders only if the bean is non-null and the view is still
 * attached, has a context and is active; each failure shows the error message as a toast.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.CustomerInfoListBean;
import com.gallera.housekeepermeeting.model.CustomerPageInfoBean;

/**
 * Keeps no state of its own, so each request reads the view's intent again rather than caching the
 * meeting codes.
 */
public class CustomerInfoPresenter extends BasePresenter3<CustomerInfoContract.View2> implements CustomerInfoContract.Presenter {


    public CustomerInfoPresenter(CustomerInfoContract.View2 view) {
        super(view);
    }

    @Override
    public void initData() {
        // Returns before any request when no view is attached, because both loaders call getView()
        // without checking it.
        if (getView() == null) {
            return;
        }
        // The two requests are independent and not chained, so their callbacks can arrive in
        // either order and showCard and showLevel must not rely on each other.
        loadCardInfo();
        loadLevelInfo();
    }

    private void loadCardInfo() {

        // A missing extra yields null for that key, and the value goes into the body as it is.
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/order/v3/queryOrderPageTop", jsonObject, new LocalCallback<CustomerPageInfoBean>() {
            @Override
            public void onResult(CustomerPageInfoBean customerPageInfoBean) {
                super.onResult(customerPageInfoBean);
                // Drops a reply that arrives after the view was detached or became inactive, for
                // example when the user left the screen while the request was in flight.
                if (customerPageInfoBean == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                getView().showCard(customerPageInfoBean);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });

    }

    private void loadLevelInfo() {

        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);
        // Sends the same four-key body as the card request to a different endpoint and parses the
        // reply as a level list bean.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/order/v3/queryOrderCondition", jsonObject, new LocalCallback<CustomerPageInfoBean.CustomerLevelListBean>() {
            @Override
            public void onResult(CustomerPageInfoBean.CustomerLevelListBean bean) {
                super.onResult(bean);
                if (bean == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                getView().showLevel(bean);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });
    }

    @Override
    public void requestListData(String targetCode, String conditionCode) {

        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);
        // targetCode and conditionCode are added on top of the four shared keys, so the server
        // narrows the list by whatever the view passed in.
        jsonObject.put("targetCode",targetCode);
        jsonObject.put("conditionCode",conditionCode);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/order/v3/queryOrderGroupList", jsonObject, new LocalCallback<CustomerInfoListBean>() {
            @Override
            public void onResult(CustomerInfoListBean bean) {
                super.onResult(bean);
                if (bean == null || getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                getView().showList(bean);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });
    }
}
