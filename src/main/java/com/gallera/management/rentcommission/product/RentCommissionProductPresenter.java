/*
 * Fetches the product line detail and sign time data for the product fragment. Each method adds
 * viewGroupCode to the fastjson body only when the code is non-empty. It then sends the body
 * through CommissionApi with getResponse and passes the ManagementCityModel from onNext to the
 * view's matching update method.
 */
package com.gallera.management.rentcommission.product;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.rentcommission.CommissionApi;

/**
 * 出佣 产品线presenter
 */

public class RentCommissionProductPresenter extends BasePresenter2<RentCommissionProductContract.ProductViewContract> implements RentCommissionProductContract.ProductPresenterContract {
    public RentCommissionProductPresenter(RentCommissionProductContract.ProductViewContract view) {
        super(view);
    }

    @Override
    public void requestDetail(String viewGroupCode) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(viewGroupCode)){
            jsonObject.put("viewGroupCode",viewGroupCode);
        }
        getResponse(getService(CommissionApi.class).getCommissionProductDetail(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel result) {
                mView.updateDetail(result);
            }
        });
    }

    @Override
    public void requestSignTime(String viewGroupCode) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(viewGroupCode)){
            jsonObject.put("viewGroupCode",viewGroupCode);
        }
        getResponse(getService(CommissionApi.class).getCommissionProductSignTime(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel result) {
                mView.updateSignTime(result);
            }
        });
    }
}
