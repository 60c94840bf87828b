/*
 * Builds keyword search requests for the store customer service from the signed-in user's account,
 * role and store code held in UserPreferences, and passes the results to the attached view.
 * searchCustomer forwards only successful results. getListInfo asks for a one-record first page
 * and reports both success and failure to the view.
 */
package com.gallera.housekeeperstore.activity.customersearch;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.bean.customer.SearchCustomerListBean;

public class CustomerSearchPresenter extends BasePresenter2<CustomerSearchContract.CustomerSearchViewContract>
        implements CustomerSearchContract.CustomerSearchPresenterContract {
    public CustomerSearchPresenter(CustomerSearchContract.CustomerSearchViewContract view) {
        super(view);
    }

    /**
     * No onError override here, so nothing in this class tells the view about a failed search.
     */
    public void searchCustomer(String searchText) {
        JSONObject object = new JSONObject();
        object.put("employeeId", UserPreferences.getUser_account());
        //职位
        object.put("employeeRole", UserPreferences.getEmpRole());
        //门店编码
        object.put("storeCode", UserPreferences.getStoreCode());
        //关键词
        object.put("query", searchText);
        getResponse(getService(StoreCustomerApi.class).searchCustomer(object), new ApiResultCallback<SearchCustomerListBean>() {
            @Override
            public void onNext(SearchCustomerListBean userSelfBean) {
                mView.searchCustomerSuccess(userSelfBean);
            }
        }, false);
    }
    public void getListInfo(String searchText) {
        JSONObject object = new JSONObject();
        object.put("employeeId", UserPreferences.getUser_account());
        //职位
        object.put("employeeRole", UserPreferences.getEmpRole());
        //门店编码
        object.put("storeCode", UserPreferences.getStoreCode());
        //关键词
        object.put("query", searchText);
        // Page 1 with a page size of 1 asks for only the first record of the first page.
        object.put("pageNum", 1);
        object.put("pageSize", 1);
        getResponse(getService(StoreCustomerApi.class).searchStoreCustomer(object), new ApiResultCallback<CustomerOrderBean>() {
            @Override
            public void onNext(CustomerOrderBean daySettlementBeans) {
                mView.onReceiveListSuc(daySettlementBeans);
            }

            @Override
            public void onError(ApiException exception) {
                // The base error handling runs first, and the view is told about the failure only
                // after it.
                super.onError(exception);
                mView.onReceiveListFail();
            }
        }, true);
    }
}
