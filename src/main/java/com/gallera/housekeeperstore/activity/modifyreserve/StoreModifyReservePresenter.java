/*
 * Sends the appointment change to the server and passes the reply to the view. updateAppoint packs
 * the status as updateType, along with the appointment id and time, both requirement forms, and
 * the staff, city and store identifiers, into one JSON object. It posts that object through the
 * customer API and calls updateAppointSuccess from onNext.
 */
package com.gallera.housekeeperstore.activity.modifyreserve;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreCutomerRequirementBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;

import java.util.List;

public class StoreModifyReservePresenter extends BasePresenter2<ModifyReserveContract.View2> implements ModifyReserveContract.Presenter {

    public StoreModifyReservePresenter(ModifyReserveContract.View2 view) {
        super(view);
    }


    public void updateAppoint(int updateType, String appointId, String appointTime, List<Integer> customerRequirementIds, StoreCutomerRequirementBean customerRequirementInfo) {

        JSONObject params = new JSONObject();
        params.put("updateType", updateType);
        params.put("appointId", appointId);
        params.put("appointTime", appointTime);

        // 员工信息
        params.put("employeeId", getKeeperId());
        params.put("requirement", customerRequirementInfo);
        params.put("requirementTypes", customerRequirementIds);
        params.put("cityCode", getCityCode());
        // storeCode is read from a static preference field at call time, not taken from a
        // parameter.
        params.put("storeCode", UserPreferences.storeCode);

        getResponse(getService(StoreCustomerApi.class).updateAppoint(params), new ApiResultCallback<CustomerCreateResultBean>() {

            @Override
            public void onNext(CustomerCreateResultBean storeCustomerDetailResultInfo) {
                // Every reply, null included, is passed on, and the view chooses between the error
                // hint and success.
                mView.updateAppointSuccess(storeCustomerDetailResultInfo);
            }
        }, true);
    }
}
