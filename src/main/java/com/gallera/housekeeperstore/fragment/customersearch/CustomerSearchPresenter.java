/*
 * Builds and sends the paged customer-search request shared by all search list views. getListInfo
 * combines the signed-in employee's account, role and store code from UserPreferences with the
 * caller's type, query and page number. It then forwards the result, along with the caller's
 * isRefresh flag, to the attached view's success or failure callback.
 */
package com.gallera.housekeeperstore.fragment.customersearch;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;

public class CustomerSearchPresenter extends BasePresenter2<CustomerSearchContract.CustomerSearchViewContract> implements CustomerSearchContract.CustomerSearchPresenterContract {

    public CustomerSearchPresenter(CustomerSearchContract.CustomerSearchViewContract mView) {
        super(mView);
    }

    public void getListInfo(String type, String query, int pageNum, boolean isRefresh) {
        JSONObject param = new JSONObject();
        // Identity fields are read from UserPreferences on each call, so they reflect whatever is
        // stored at request time.
        param.put("employeeId", UserPreferences.getUser_account());
        param.put("employeeRole", UserPreferences.getEmpRole());
        param.put("storeCode", UserPreferences.getStoreCode());
        param.put("type",type);
        param.put("query",query);
        param.put("pageNum",pageNum);
        // The fixed page size of 10 is why the views treat a shorter page as the last one.
        param.put("pageSize",10);
        // isRefresh is captured by the callback and echoed to the view. Its negation is passed as
        // getResponse's third argument, so it is true only for load-more requests.
        getResponse(getService(StoreCustomerApi.class).searchStoreCustomer(param), new ApiResultCallback<CustomerOrderBean>() {
            @Override
            public void onNext(CustomerOrderBean data) {
                // The view may be absent when the response arrives, so each callback checks before
                // calling it.
                if (mView != null) {
                    mView.onReceiveListSuc(data,isRefresh);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.onReceiveListFail();
                }
            }
        },!isRefresh);
    }
}
