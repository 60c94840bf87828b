/*
 * Loads the store home screen's data through StoreCustomerApi and hands each result to the view.
 * Each method builds a JSON body with the current keeper id and sends one request. getHomeData
 * reports both success and failure, so the view can stop its loading indicator either way.
 * getReceiveFloating reports success only, so on an error the floating tip keeps its current
 * state.
 */
package com.gallera.housekeeperstore.activity.home;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;

public class StoreHomePresenter extends BasePresenter2<StoreHomeContract.StoreHomeView>
        implements StoreHomeContract.StorePresenter {


    public StoreHomePresenter(StoreHomeContract.StoreHomeView view) {
        super(view);
    }

    public void getHomeData() {
        JSONObject json = new JSONObject();
        // The keeper id from the base presenter identifies the employee whose home data is loaded.
        json.put("employeeId", getKeeperId());
        getResponse(getService(StoreCustomerApi.class).getHomeData(json), new ApiResultCallback<StoreHomeBean>() {
            @Override
            public void onNext(StoreHomeBean data) {
                mView.getHomeDataSuccess(data);
            }
            @Override
            public void onError(ApiException exception) {
                // The base error handling runs first, and then the view is told so it can stop
                // loading.
                super.onError(exception);
                mView.getHomeDataFailed();
            }
        }, true);
    }

    public void getReceiveFloating(){
        JSONObject json = new JSONObject();
        // The store code comes from the saved user preferences, and the keeper id is sent as the
        // assistant id.
        json.put("storeCode", UserPreferences.getStoreCode());
        json.put("assistantId", getKeeperId());
        getResponse(getService(StoreCustomerApi.class).receiveFloating(json), new ApiResultCallback<StoreFloatBean>() {
            @Override
            public void onNext(StoreFloatBean data) {
                mView.getReceiveFloatingSuccess(data);
            }
        }, true);
    }

}
