/*
 * Sends the customer-detail screen's two network requests and reports each success back to the
 * view: one loads the housekeepers of the current store, the other saves an edited customer. Both
 * build a fastjson body from the keeper id and the store code kept in UserPreferences. Neither
 * overrides onError, so failures are left to ApiResultCallback's default handling.
 */
package com.gallera.housekeeperstore.fragment.customerdetail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreEmployeeBean;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;

import java.util.List;

/**
 * description: 客户详情Presenter
 */
public class CustomerDetailPresenter extends BasePresenter2<CustomerDetailContract.View2> implements CustomerDetailContract.Presenter {
    public CustomerDetailPresenter(CustomerDetailContract.View2 view) {
        super(view);
    }


    /**
     * 编辑客户
     * @param infoBeanList
     * @param detailInfoBean
     */
    public void updateCustomer(List<StoreEmployeeBean> infoBeanList , CustomerDetailInfoBean detailInfoBean) {
        // detailInfoBean is dereferenced for id, name and phone, so it must not be null;
        // infoBeanList may be.
        JSONObject params = new JSONObject();
        params.put("employeeId", getKeeperId());
        params.put("customerId", detailInfoBean.getId());
        params.put("name", detailInfoBean.getName());
        params.put("phone",detailInfoBean.getPhone());
        // A null or empty list leaves receptionistList out of the body rather than sending an
        // empty array.
        if(infoBeanList!=null&&infoBeanList.size()>0){
            params.put("receptionistList", infoBeanList);
        }
        params.put("storeCode", UserPreferences.storeCode);
        params.put("cityCode", getCityCode());
        // The response body is not used; success alone triggers updateCustomerSuccess on the view.
        getResponseNoBody(getService(StoreCustomerApi.class).updateCustomer(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                    mView.updateCustomerSuccess();
            }
        }, true);
    }


    /**
     * 获取门店所有接待人员
     */
    public void getStoreAllEmployee() {
        JSONObject params = new JSONObject();
        params.put("employeeId", getKeeperId());
        params.put("storeCode", UserPreferences.storeCode);
        // The parsed StoreAllEmployeeBean is handed to the view unchanged.
        getResponse(getService(StoreCustomerApi.class).getStoreAllEmployee(params), new ApiResultCallback<StoreAllEmployeeBean>() {
            @Override
            public void onNext(StoreAllEmployeeBean today) {
                    mView.getStoreAllEmployeeSuc(today);
            }
        }, true);
    }
}
