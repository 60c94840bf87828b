/*
 * Issues the customer-list screen's network requests and routes each result to one callback on the
 * view: paged customer lists, the customer-needs options, the status and arrival filter options,
 * and three reception actions on a customer appointment. Each method builds a fastjson body,
 * mostly from identity and store values in UserPreferences, and hands the service call to
 * getResponse or getResponseNoBody with a boolean flag. Only the list request overrides onError,
 * so only it reports a failure to the view.
 */
package com.gallera.housekeeperstore.fragment.customerlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.CustomerInfoBean;
import com.gallera.housekeeperstore.bean.customer.StoreCustomerFiltrateBean;

import java.util.List;

public class CustomerListPresenter extends BasePresenter2<CustomerListContract.View2> implements CustomerListContract.Presenter {
    public CustomerListPresenter(CustomerListContract.View2 view) {
        super(view);
    }

    public void getCustomerList(int pageNum, int pageSize, String customerStatus, String arrivalStatus,
                                String customerSource, String serviceOrderStatus, String arrivalStartTime,
                                String arrivalEndTime, String customerRequirement,int sortType, boolean isRefresh) {
        // Every filter value is put as passed, without checks.
        JSONObject params = new JSONObject();
        // Identity here comes from UserPreferences getters, whereas the reception methods below
        // use getKeeperId() and the storeCode field.
        params.put("employeeId", UserPreferences.getUser_account());
        params.put("employeeRole", UserPreferences.getEmpRole());
        params.put("storeCode", UserPreferences.getStoreCode());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("customerStatus", customerStatus);
        params.put("arrivalStatus", arrivalStatus);
        params.put("customerSource", customerSource);
        params.put("serviceOrderStatus", serviceOrderStatus);
        params.put("arrivalStartTime", arrivalStartTime);
        params.put("arrivalEndTime", arrivalEndTime);
        params.put("customerRequirement", customerRequirement);
        params.put("sortType",sortType);
        // isRefresh is both returned to the view to choose replace or append and passed as the
        // request's third argument, which the other methods name isShowLoadingBar.
        getResponse(getService(StoreCustomerApi.class).getCustomerList(params), new ApiResultCallback<List<CustomerInfoBean>>() {
            @Override
            public void onNext(List<CustomerInfoBean> data) {
                mView.getCustomerListSuccess(data, isRefresh);
            }

            @Override
            public void onError(ApiException exception) {
                // The shared error handling runs first; then getCustomerListFail lets the fragment
                // finish its loading state.
                super.onError(exception);
                mView.getCustomerListFail();
            }
        }, isRefresh);
    }

    /**
     * 门店需求-按钮列表
     */
    public void queryServiceRequirement(boolean isShowLoadingBar) {
        JSONObject params = new JSONObject();
        params.put("storeCode", UserPreferences.getStoreCode());
        // sceneType is fixed at 1 for this request.
        params.put("sceneType", 1);
        getResponse(getService(StoreCustomerApi.class).queryServiceRequirement(params), new ApiResultCallback<List<StoreRequirementButton>>() {
            @Override
            public void onNext(List<StoreRequirementButton> data) {
                // No onError override, so failures are not reported to the view.
                mView.queryServiceRequirementSuccess(data);
            }
        }, isShowLoadingBar);
    }

    /**
     * 获取客户状态和到访状态列表
     */
    public void getCustomerStatusAndArrivalStatus() {
        JSONObject params = new JSONObject();
        params.put("storeCode", UserPreferences.getStoreCode());
        getResponse(getService(StoreCustomerApi.class).getCustomerStatusAndArrivalStatus(params), new ApiResultCallback<StoreCustomerFiltrateBean>() {
            @Override
            public void onNext(StoreCustomerFiltrateBean storeCustomerFiltrateBean) {
                mView.onReceiveCustomerStatusAndArrivalStatusSuc(storeCustomerFiltrateBean);
            }
        }, false);
    }

    /**
     * beginReceive, endReceive and visitReceive send the same four fields to different endpoints
     * and differ only in the view callback they trigger; customerId and appointId go through
     * unchecked.
     */
    public void beginReceive(String customerId,String appointId) {
        JSONObject params = new JSONObject();
        params.put("storeCode", UserPreferences.storeCode);
        params.put("assistantId", getKeeperId());
        params.put("customerId",customerId);
        params.put("appointId",appointId);
        // true is passed as the flag for all three actions, and only success is reported.
        getResponseNoBody(getService(StoreCustomerApi.class).beginReceive(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // Failures reach no view callback, so the list is not reloaded after a rejected
                // action.
                mView.beginReceiveSuccess();
            }
        }, true);
    }

    public void endReceive(String customerId,String appointId) {
        JSONObject params = new JSONObject();
        params.put("storeCode", UserPreferences.storeCode);
        params.put("assistantId", getKeeperId());
        params.put("customerId",customerId);
        params.put("appointId",appointId);
        getResponseNoBody(getService(StoreCustomerApi.class).endReceive(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // On success the fragment reloads the list from page 1.
                mView.endReceiveSuccess();
            }
        }, true);
    }

    public void visitReceive(String customerId,String appointId) {
        JSONObject params = new JSONObject();
        params.put("storeCode", UserPreferences.storeCode);
        params.put("assistantId", getKeeperId());
        params.put("customerId",customerId);
        params.put("appointId",appointId);
        getResponseNoBody(getService(StoreCustomerApi.class).visitReceive(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.visitReceiveSuccess();
            }
        }, true);
    }


}
