/*
 * Loads the customer-home menus in two gateway requests. getMenus fetches the top-level list,
 * finds the entry whose url is 1000000 and passes its id to getCustomerMenus. That call fetches
 * the entry's child menus and hands them to the view's notifyView. Both requests send the same
 * common parameters, built from the stored user account, job and city codes.
 */
package com.gallera.housekeeperrent.customerhome;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.calbero.model.MenusModel;

import java.util.List;

public class CustomerHomePresenterImpl extends BasePresenter2<CustomerHomeContract.CustomerHomeView> implements CustomerHomeContract.Presenter {

    public CustomerHomePresenterImpl(CustomerHomeContract.CustomerHomeView customerHomeView) {
        super(customerHomeView);
    }

    public void getMenus() {
        JSONObject jsonObject = buildCommonParams();
        String url = ApiUrls.toreadUrl + "sso/api/menus";
        GateWayService.requestGateWayService(mView.getViewContext(), url, jsonObject, new ToastCallback<List<MenusModel>>(new ListJsonParser<>(MenusModel.class, new BiweeklyCleanResponseHandler()))
        {
            @Override
            public void onSuccess(int code, List<MenusModel> response) {
                super.onSuccess(code, response);
                if (response == null) {
                    return;
                }
                for (MenusModel menusModel : response) {
                    // Only the first matching entry is followed. If none matches, no second
                    // request is made and the view is never notified.
                    if("1000000".equals(menusModel.getUrl())){
                        getCustomerMenus(menusModel.getId());
                        return;
                    }
                }
            }
        });
    }

    public void getCustomerMenus(String parentId) {
        JSONObject jsonObject = buildCommonParams();
        jsonObject.put("parentId",parentId);
        String url = ApiUrls.toreadUrl + "sso/api/menus";
        GateWayService.requestGateWayService(mView.getViewContext(), url, jsonObject, new ToastCallback<List<MenusModel>>(new ListJsonParser<>(MenusModel.class,
                new BiweeklyCleanResponseHandler()))
        {
            @Override
            public void onSuccess(int code, List<MenusModel> response) {
                super.onSuccess(code, response);
                if (response == null) {
                    return;
                }
                // A null response returns above, so notifyView never receives null.
                mView.notifyView(response);
            }

        });
    }

    /**
     * Builds a new object on each call, so the parentId that getCustomerMenus adds stays out of
     * other requests.
     */
    private JSONObject buildCommonParams() {
        JSONObject params= new JSONObject();
        params.put("appCode", "zo-app");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("jobCode", UserPreferences.getJobCode());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("isDept",true);
        return params;
    }



}
