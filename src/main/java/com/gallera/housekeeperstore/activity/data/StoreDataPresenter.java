/*
 * Turns the screen's filters and the logged-in user's preferences into JSON request bodies, sends
 * them through StoreCustomerApi via getResponse, and hands each result back to the view.
 * getStoreData answers through refreshStoreData and getStoreAllEmployee answers through
 * getStoreAllEmployeeSuc.
 */
package com.gallera.housekeeperstore.activity.data;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreDataBean;

import java.util.ArrayList;
import java.util.List;

public class StoreDataPresenter extends BasePresenter2<StoreDataContract.StoreDataViewContract> implements StoreDataContract.StoreDataPresenterContract {

    public StoreDataPresenter(StoreDataContract.StoreDataViewContract view) {
        super(view);
    }

    @Override
    public void getStoreData(int dataType, String storeCode, String startDate, String endDate, List<String> empCodes) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId", UserPreferences.getUser_account());
        jsonObject.put("empRole", UserPreferences.getEmpRole());
        // -1 is the fragment's "no type" value, so the key is left out of the request entirely.
        if (dataType != -1) {
            jsonObject.put("dataType", dataType);
        }
        // Role "2" always sends dataType 2 and overwrites any value put just above; for example,
        // dataType 1 with role "2" goes out as 2.
        if ("2".equals(UserPreferences.getEmpRole())){
            jsonObject.put("dataType", 2);
        }
        // Filters that HousekeeperUtils reports empty are left out, so the server sees no key
        // rather than an empty value.
        if (!HousekeeperUtils.isEmpty(storeCode)) {
            jsonObject.put("storeCode", storeCode);
        }

        if (!HousekeeperUtils.isEmpty(startDate)) {
            jsonObject.put("startDate",startDate);
        }
        if (!HousekeeperUtils.isEmpty(endDate)) {
            jsonObject.put("endDate",endDate);
        }
        // A null list omits the key, while an empty list is still sent.
        if (empCodes!=null){
            jsonObject.put("empCodes",empCodes);
        }

        getResponse(getService(StoreCustomerApi.class).getStoreData(jsonObject), new ApiResultCallback<StoreDataBean>() {

            @Override
            public void onNext(StoreDataBean bean) {
                if (bean != null) {
                    List<StoreDataBean.Module> moduleList = bean.getModules();
                    mView.refreshStoreData(moduleList);
                } else {
                    // A null bean becomes an empty list so the view shows its empty state; a
                    // non-null bean may still pass a null modules list, which the view treats the
                    // same way.
                    mView.refreshStoreData(new ArrayList<>());
                }
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
            }
        }, true);

    }

    @Override
    public void getStoreAllEmployee() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeCode", UserPreferences.storeCode);
        jsonObject.put("employeeId", getKeeperId());

        getResponse(getService(StoreCustomerApi.class).getStoreAllEmployee(jsonObject), new ApiResultCallback<StoreAllEmployeeBean>() {
            // The bean is forwarded even if null; the view ignores a null one.
            @Override
            public void onNext(StoreAllEmployeeBean stoveAllEmployeeBean) {
                mView.getStoreAllEmployeeSuc(stoveAllEmployeeBean);
            }
        }, true);
    }
}
