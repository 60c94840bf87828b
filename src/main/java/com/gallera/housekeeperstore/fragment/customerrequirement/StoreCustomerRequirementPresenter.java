/*
 * Builds a JSON body holding the store code and scene type, calls queryServiceRequirement through
 * getResponse, and passes the returned button list to the view's queryServiceRequirementSuccess.
 */
package com.gallera.housekeeperstore.fragment.customerrequirement;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;

import java.util.List;

public class StoreCustomerRequirementPresenter extends BasePresenter2<CustomerRequirementContract.CustomerRequirementView> implements CustomerRequirementContract.CustomerRequirementPresenter {

    public StoreCustomerRequirementPresenter(CustomerRequirementContract.CustomerRequirementView view) {
        super(view);
    }

    public void queryServiceRequirement(int sceneType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeCode", UserPreferences.storeCode);
        jsonObject.put("sceneType", sceneType);

        // Only onNext is overridden here. Whatever list it receives, null or empty included, is
        // forwarded unchanged, and the view decides what to skip.
        getResponse(getService(StoreCustomerApi.class).queryServiceRequirement(jsonObject), new ApiResultCallback<List<StoreRequirementButton>>() {
            @Override
            public void onNext(List<StoreRequirementButton> buttonList) {
                mView.queryServiceRequirementSuccess(buttonList);
            }
        }, true);
    }

}
