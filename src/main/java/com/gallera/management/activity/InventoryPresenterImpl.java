/*
 * Issues four inventory queries through the ManagementApi service and forwards each parsed
 * response straight to the matching view callback. None of them adds a null check or an error
 * handler of its own. The product-type lookup sends no body, while the other three post a JSON
 * body keyed by viewGroupCode plus filters. No state is kept between calls.
 */
package com.gallera.management.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.SauronFilterModel;

public class InventoryPresenterImpl extends BasePresenter2<InventoryContract.InventoryViewContract> implements InventoryContract.InventoryPresenterContract {


    public InventoryPresenterImpl(InventoryContract.InventoryViewContract view) {
        super(view);
    }

    public void requestProductType() {
        getResponse(getService(ManagementApi.class).productType(), new ApiResultCallback<SauronFilterModel>() {
            @Override
            public void onNext(SauronFilterModel response) {
                mView.responseProductType(response);
            }
        }, true);
    }

    public void requestAnalysis(String lstViewGroupCode, String productType) {

        // A null product type is sent as an empty string here, whereas requestIncomeAnalysisOrg
        // puts whatever value it receives.
        if (productType == null) {
            productType = "";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", productType);
        jsonObject.put("viewGroupCode", lstViewGroupCode);
        getResponse(getService(ManagementApi.class).analysis(jsonObject), new ApiResultCallback<InventoryVacantModel>() {
            @Override
            public void onNext(InventoryVacantModel response) {
                mView.responseAnalysis(response);
            }
        }, true);
    }

    public void requestIncomeAnalysisOrg(String lstViewGroupCode, String productType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", productType);
        jsonObject.put("viewGroupCode", lstViewGroupCode);
        getResponse(getService(ManagementApi.class).incomeAnalysisOrg(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel response) {
                mView.responseIncomeAnalysisOrg(response);
            }
        }, true);
    }

    public void requestIncomeAnalysisResblock(String orgId, String lstViewGroupCode, String productType, int mCurrentPage) {
        JSONObject jsonObject = new JSONObject();
        // With no orgId the query pages through a list filtered by product type. With an orgId it
        // looks up that resblock by id and sends neither paging nor product type.
        if (TextUtils.isEmpty(orgId)) {
            jsonObject.put("pageNum", 0);
            // pageNum stays 0 while pageSize grows with the page, so each call re-requests
            // everything so far. Page 0 asks for 10 rows, page 1 for 10 + 2*10 = 30, and page 2
            // for 10 + 3*10 = 40.
            if (mCurrentPage == 0) {
                jsonObject.put("pageSize", "10");
            } else {
                jsonObject.put("pageSize", 10 + (mCurrentPage + 1) * 10);
            }
            jsonObject.put("productType", productType);
        } else {
            jsonObject.put("resblockId", orgId);
        }
        // viewGroupCode is added in both branches.
        jsonObject.put("viewGroupCode", lstViewGroupCode);
        getResponse(getService(ManagementApi.class).incomeAnalysisResblock(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel response) {
                mView.responseIncomeAnalysisResblock(response);
            }
        }, true);
    }
}
