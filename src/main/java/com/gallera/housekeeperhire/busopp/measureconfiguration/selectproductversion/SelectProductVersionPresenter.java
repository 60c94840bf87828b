/*
 * Sends the three product-version requests of this screen to the hire API and hands each parsed
 * result to the view. Each method packs its arguments into a fastjson body, adding keeper id and
 * city code from the base presenter where the endpoint needs them, then passes the HireApi call to
 * getResponse. That call comes with a callback whose onNext forwards the response to the view's
 * matching success method. The class keeps no state of its own beyond the view given to the base
 * class, so the calls may be made in any order.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.selectproductversion;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.measureconfiguration.CheckCanSubmitQuotaOrderResultModel;
import com.gallera.housekeeperhire.model.measureconfiguration.ProductVersionModel;
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteProductTypeModel;
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteResultModel;

import java.util.List;

public class SelectProductVersionPresenter extends BasePresenter2<SelectProductVersionContract.ProductVersionView> implements SelectProductVersionContract.ProductVersionPresenter{


    /**
     * The view is handed to the base presenter, which exposes it as mView. Every callback below
     * reports back through mView.
     */
    public SelectProductVersionPresenter(SelectProductVersionContract.ProductVersionView view) {
        super(view);
    }

    @Override
    public void queryProductVersion(String villageId, String surveyRecordCode,String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("villageId", villageId);
        jsonObject.put("surveyRecordCode", surveyRecordCode);
        jsonObject.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class).queryProductVersion(jsonObject),
                new ApiResultCallback<ProductVersionModel>() {
                    @Override
                    public void onNext(ProductVersionModel response) {
                        mView.queryProductVersionSuccess(response);
                    }
                },true);
    }

    @Override
    public void submitDesignerQuotation(String businessCode, String surveyCode, List<QuoteProductTypeModel> quoteProductTypeList) {
        JSONObject json = new JSONObject();
        json.put("busOppNum", businessCode);
        json.put("surveyRecordCode", surveyCode);
        json.put("keeperId", getKeeperId());
        json.put("quoteProductTypeList",quoteProductTypeList);
        getResponse(getService(HireApi.class).submitDesignerQuotation(json), new ApiResultCallback<QuoteResultModel>(){
            @Override
            public void onNext(QuoteResultModel response) {
                mView.submitDesignerQuotationSuccess(response);
            }
        },true);
    }

    @Override
    public void checkCanSubmitQuotaOrder(String villageId, String busOppNum, int beforeBedroomCount, List<QuoteProductTypeModel> productInfoList) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum",busOppNum);
        jsonObject.put("keeperId",getKeeperId());
        jsonObject.put("cityCode",getCityCode());
        jsonObject.put("villageId",villageId);
        jsonObject.put("beforeBedroomCount",beforeBedroomCount);
        jsonObject.put("productInfoList",productInfoList);
        getResponse(getService(HireApi.class).checkCanSubmitQuotaOrder(jsonObject),
                new ApiResultCallback<CheckCanSubmitQuotaOrderResultModel>() {
            @Override
            public void onNext(CheckCanSubmitQuotaOrderResultModel response) {
                mView.checkCanSubmitQuotaOrderSuccess(response);
            }
        },true);
    }
}
