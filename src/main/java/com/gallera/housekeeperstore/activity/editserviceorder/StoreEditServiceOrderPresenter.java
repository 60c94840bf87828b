/*
 * Makes the two network calls of the edit screen. Each call sends a JSON body built from its
 * arguments plus the employee id, and successful results are handed back to the view.
 */
package com.gallera.housekeeperstore.activity.editserviceorder;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreCutomerRequirementBean;
import com.gallera.housekeeperstore.bean.StoreServiceOrderInfoBean;

/**
 * 编辑服务单
 */
public class StoreEditServiceOrderPresenter extends BasePresenter2<StoreEditServiceOrderContract.EditServiceOrderView> implements StoreEditServiceOrderContract.EditServiceOrderPresenter {
    public StoreEditServiceOrderPresenter(StoreEditServiceOrderContract.EditServiceOrderView mView) {
        super(mView);
    }

    /**
     * 查询服务单详情
     */
    public void queryServiceOrder(String orderCode) {
        // The query body holds the order code and the employee id; the returned bean goes to the
        // view as received.
        JSONObject json = new JSONObject();
        json.put("orderCode", orderCode);
        json.put("employeeId", getKeeperId());
        getResponse(getService(StoreCustomerApi.class).queryServiceOrder(json), new ApiResultCallback<StoreServiceOrderInfoBean>() {
            @Override
            public void onNext(StoreServiceOrderInfoBean data) {
                mView.queryServiceOrderSuccess(data);
            }
        }, true);
    }

    /**
     * 更新服务单
     */
    public void updateServiceOrder(String orderCode, StoreCutomerRequirementBean requirement, int isTransfer) {
        // The requirement object goes in whole, carrying the edits of every section. isTransfer is
        // 0 or 1 depending on which submit button was pressed, and cityCode comes from the base
        // presenter.
        JSONObject json = new JSONObject();
        json.put("orderCode", orderCode);
        json.put("employeeId", getKeeperId());
        json.put("requirement", requirement);
        json.put("isTransfer", isTransfer);
        json.put("cityCode", getCityCode());
        // No response body is read; success only tells the view, which then navigates and closes.
        getResponseNoBody(getService(StoreCustomerApi.class).updateServiceOrder(json), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.updateServiceOrderSuccess();
            }
        }, true);
    }
}
