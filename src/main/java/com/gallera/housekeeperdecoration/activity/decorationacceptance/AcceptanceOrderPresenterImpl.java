/*
 * Sends acceptance order requests through AcceptanceOrderService and forwards each successful
 * response to the bound view: a load delivers the parsed order model, while save and submit only
 * signal completion.
 */
package com.gallera.housekeeperdecoration.activity.decorationacceptance;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperdecoration.bean.AcceptanceOrderModel;
import com.gallera.housekeeperdecoration.service.AcceptanceOrderService;

public class AcceptanceOrderPresenterImpl extends BasePresenter2<AcceptanceContract.AcceptanceOrderView>
        implements AcceptanceContract.AcceptanceOrderPresenter {

    public AcceptanceOrderPresenterImpl(AcceptanceContract.AcceptanceOrderView view) {
        super(view);
    }

    /**
     * Wraps the two codes into a JSON request body and hands the parsed AcceptanceOrderModel to
     * the view from onNext.
     */
    public void getAcceptanceOrder(String hireContractCode,String orderCode){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hireContractCode",hireContractCode);
        jsonObject.put("orderCode",orderCode);

        getResponse(getService(AcceptanceOrderService.class).getAcceptanceOrder(jsonObject), new ApiResultCallback<AcceptanceOrderModel>() {
            @Override
            public void onNext(AcceptanceOrderModel model) {
                mView.getAcceptanceOrderSuccess(model);
            }
        },true);
    }

    /**
     * Posts the caller-built body as is; the response body is not read, and onNext only tells the
     * view that the save succeeded.
     */
    public void saveAcceptanceOrder(JSONObject jsonObject){
        getResponseNoBody(getService(AcceptanceOrderService.class).saveAcceptanceOrder(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.saveAcceptanceOrderSuccess();
            }
        },true);
    }



    public void submitAcceptanceOrder(JSONObject jsonObject){
        getResponseNoBody(getService(AcceptanceOrderService.class).submitAcceptanceOrder(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // isConfirm is read back from the request body, not from the response, so the
                // caller must put it there; a missing key gives null, which fails when it is
                // unboxed to int.
                mView.submitAcceptanceOrderSuccess(jsonObject.getInteger("isConfirm"));
            }
        },true);
    }




}
