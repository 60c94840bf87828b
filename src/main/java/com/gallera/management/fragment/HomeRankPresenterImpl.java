/*
 * Sends three ranking requests to the management API and passes each result to the view method of
 * the same name. Every request body is a JSON object with the stored user account and the given
 * org type. Each call goes through the inherited getResponse with a typed ApiResultCallback and
 * passes true as its last argument. Only the top-view call tells the view about a failure, and it
 * does so by passing null.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.HomeOperateModel;
import com.gallera.management.model.HomeRankSearchModel;
import com.gallera.management.model.HomeRankTreeModel;

public class HomeRankPresenterImpl extends BasePresenter2<HomeRankContract.HomeRankView> implements HomeRankContract.HomeRankPresenter {
    /**
     * The view goes to the base class, and the callbacks below reach it through the inherited
     * mView field.
     */
    public HomeRankPresenterImpl(HomeRankContract.HomeRankView rootView) {
        super(rootView);
    }

    @Override
    public void homeTopManageView(String orgType) {
        JSONObject jsonObject = new JSONObject();
        // The userCode is read from UserPreferences each time a request is built, so it is the
        // account stored at that moment.
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("orgType", orgType);
        getResponse(getService(ManagementApi.class).homeTopManageView(jsonObject), new ApiResultCallback<HomeOperateModel>() {
            @Override
            public void onNext(HomeOperateModel hireData) {
                mView.homeTopManageView(hireData);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                // On failure the view is still called, with null, so the view's homeTopManageView
                // has to accept null as meaning no data.
                mView.homeTopManageView(null);
            }
        }, true);
    }

    @Override
    public void homeManageRankTab( String orgType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("orgType", orgType);
        getResponse(getService(ManagementApi.class).homeManageRankTab(jsonObject), new ApiResultCallback<HomeRankSearchModel>() {
            @Override
            public void onNext(HomeRankSearchModel hireData) {
                mView.homeManageRankTab(hireData);
            }

            @Override
            public void onError(ApiException exception) {
                // Here only the base error handling runs and the view gets no callback, so nothing
                // in this method changes what the view shows.
                super.onError(exception);
            }
        }, true);
    }

    @Override
    public void homeManageRankData(String orgType,String targetCode,String orgTypeCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("orgType", orgType);
        // The targetCode and orgTypeCode fields are added only for the data call. They sit
        // alongside the userCode and orgType that all three calls send.
        jsonObject.put("targetCode", targetCode);
        jsonObject.put("orgTypeCode", orgTypeCode);
        getResponse(getService(ManagementApi.class).homeManageRankData(jsonObject), new ApiResultCallback<HomeRankTreeModel>() {
            @Override
            public void onNext(HomeRankTreeModel hireData) {
                mView.homeManageRankData(hireData);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
            }
        }, true);
    }

}
