/*
 * Requests three kinds of department commission data and hands each result to the bound view.
 * Every request method builds a fastjson body that carries viewGroupCode only when the argument is
 * non-empty. It sends that body through CommissionApi via getResponse and passes the parsed result
 * from onNext to the matching view update method. The three calls are independent of each other,
 * so the view may receive their results in any order.
 */
package com.gallera.management.rentcommission.organization;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RentCommissionOrgDetailModule;
import com.gallera.management.rentcommission.CommissionApi;

/**
 * 出佣 部门佣金presenter
 */

public class RentCommissionOrgPresenter extends BasePresenter2<RentCommissionOrgContract.RentCommissionOrgView> implements RentCommissionOrgContract.RentCommissionOrgPresenter {
    public RentCommissionOrgPresenter(RentCommissionOrgContract.RentCommissionOrgView view) {
        super(view);
    }

    @Override
    public void requestCommissionDetail(String viewGroupCode) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(viewGroupCode)){
            jsonObject.put("viewGroupCode",viewGroupCode);
        }
        getResponse(getService(CommissionApi.class).getCommissionOrgDetail(jsonObject), new ApiResultCallback<RentCommissionOrgDetailModule>() {
            @Override
            public void onNext(RentCommissionOrgDetailModule result) {
                mView.updateCommissionOrdDetail(result);
            }
        });
    }

    @Override
    public void requestCommissionPerformance(String viewGroupCode) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(viewGroupCode)){
            jsonObject.put("viewGroupCode",viewGroupCode);
        }
        getResponse(getService(CommissionApi.class).getCommissionOrgPerformance(jsonObject), new ApiResultCallback<ChartBean>() {
            @Override
            public void onNext(ChartBean result) {
                mView.updateCommissionOrdPerformance(result);
            }
        });
    }

    @Override
    public void requestCommissionStockBonus(String viewGroupCode) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(viewGroupCode)){
            jsonObject.put("viewGroupCode",viewGroupCode);
        }
        getResponse(getService(CommissionApi.class).getCommissionOrgStockBonus(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel result) {
                mView.updateCommissionStockBonus(result);
            }
        });
    }
}
