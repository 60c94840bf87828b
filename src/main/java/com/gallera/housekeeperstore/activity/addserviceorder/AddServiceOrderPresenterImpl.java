/*
 * Sends a create-service-order request for an existing customer and reports the parsed result back
 * to the view. The body combines the caller's customer id, requirement types and requirement
 * details with the base presenter's keeper id and city code and the shared
 * UserPreferences.storeCode.
 */
package com.gallera.housekeeperstore.activity.addserviceorder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreCutomerRequirementBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;

import java.util.List;

public class AddServiceOrderPresenterImpl extends BasePresenter2<AddServiceOrderContract.AddServiceOrderContractView> implements AddServiceOrderContract.AddServiceOrderContractPresenter {
    public AddServiceOrderPresenterImpl(AddServiceOrderContract.AddServiceOrderContractView mvpView) {
        super(mvpView);
    }

    /**
     * isTransfer is forwarded as given; the activity passes 0 or 1 depending on which button was
     * tapped.
     */
    public void createServiceOrder(String customerId,List<Integer> requirementTypes,StoreCutomerRequirementBean requirement, int isTransfer) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", getKeeperId());
        jsonObject.put("storeCode", UserPreferences.storeCode);
        jsonObject.put("customerId", customerId);
        jsonObject.put("requirementTypes", requirementTypes);
        jsonObject.put("requirement", requirement);
        jsonObject.put("isTransfer", isTransfer);
        jsonObject.put("cityCode", getCityCode());

        // The result uses the same CustomerCreateResultBean type as customer creation and reaches
        // the view only through onNext.
        getResponse(getService(StoreCustomerApi.class).createServiceOrder(jsonObject), new ApiResultCallback<CustomerCreateResultBean>() {
            @Override
            public void onNext(CustomerCreateResultBean customerCreateResultBean) {
                mView.createServiceOrderResult(customerCreateResultBean);
            }
        }, true);
    }

}
