/*
 * Sends a delivery check request for a hire contract and hands the server's answer to the view.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.deliverymanagementitem;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.deliverymanagement.CheckOwnerDeliveryBean;

public class BusoppDetailDeliveryManagementPresenter extends BasePresenter2<DeliveryManagementContract.ViewContract> implements DeliveryManagementContract.PresenterContract {

    public BusoppDetailDeliveryManagementPresenter(DeliveryManagementContract.ViewContract viewContract) {
        super(viewContract);
    }

    /**
     * Posts {"hireContractCode": contractCode} through HireApi.checkOwnerDelivery. Only onNext is
     * overridden, so only a delivered response reaches the view's checkOwnerDeliverySuccess;
     * errors go to ApiResultCallback's own handling.
     */
    public void checkOwnerDelivery(String contractCode) {
        JSONObject params = new JSONObject();
        params.put("hireContractCode", contractCode);
        getResponse(getService(HireApi.class).checkOwnerDelivery(params), new ApiResultCallback<CheckOwnerDeliveryBean>() {
            @Override
            public void onNext(CheckOwnerDeliveryBean response) {
                mView.checkOwnerDeliverySuccess(response);
            }
        });
    }
}
