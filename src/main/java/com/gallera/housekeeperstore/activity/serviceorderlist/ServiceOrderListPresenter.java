/*
 * Builds JSON request bodies for the store customer API and forwards each result to the view:
 * paging a customer's service orders, transferring an order and deleting one. Every request adds
 * the logged-in account from UserPreferences as employeeId, and the list request also adds the
 * store code. Results reach the screen only through mView, so the view given to the constructor
 * must be ready for callbacks whenever a response arrives.
 */
package com.gallera.housekeeperstore.activity.serviceorderlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.customer.ResponseRedeployOrder;
import com.gallera.housekeeperstore.bean.customer.ResponseServiceOrderList;

public class ServiceOrderListPresenter extends BasePresenter2<ServiceOrderListContract.ServiceOrderListViewContract> implements ServiceOrderListContract.ServiceOrderListPresenterContract {


    public ServiceOrderListPresenter(ServiceOrderListContract.ServiceOrderListViewContract view) {
        super(view);
    }

    /**
     * 获取服务订单列表
     */
    public void getServiceOrderList(String customerId, int pageNo, int pageSize, boolean isRefresh) {
        JSONObject params = new JSONObject();
        params.put("customerId", customerId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("storeCode", UserPreferences.getStoreCode());
        // The account is read when the request is built, so each request carries whoever is signed
        // in at that moment.
        params.put("employeeId", UserPreferences.getUser_account());

        getResponse(getService(StoreCustomerApi.class).getServiceOrderList(params), new ApiResultCallback<ResponseServiceOrderList>() {
            @Override
            public void onNext(ResponseServiceOrderList response) {
                // isRefresh is captured from the call and handed back so the view knows whether
                // this page replaces or extends the list.
                mView.getServiceOrderListSuccess(response,isRefresh);
            }

            @Override
            public void onError(ApiException apiException) {
                // Keeps the base error handling, then tells the view so it can end its loading
                // state.
                super.onError(apiException);
                mView.getServiceOrderListFail();
            }
        }, isRefresh);
    }

    /**
     * 转派
     */
    public void redeployOrder(final String orderCode) {
        JSONObject params = new JSONObject();
        params.put("orderCode", orderCode);
        params.put("employeeId", UserPreferences.getUser_account());

        getResponse(getService(StoreCustomerApi.class).redeployOrder(params), new ApiResultCallback<ResponseRedeployOrder>() {
            @Override
            public void onNext(ResponseRedeployOrder response) {
                // The order code comes from the captured argument, letting the view open the
                // editor for this same order if the transfer is refused.
                mView.redeployOrderSuccess(orderCode, response);
            }
        }, true);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(final String orderCode) {
        JSONObject params = new JSONObject();
        params.put("orderCode", orderCode);
        params.put("employeeId", UserPreferences.getUser_account());

        // The response body is ignored; on success the view only gets the order code to remove.
        getResponseNoBody(getService(StoreCustomerApi.class).deleteOrder(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult response) {
                mView.deleteOrderSuccess(orderCode);
            }
        }, true);
    }
}
