/*
 * Requests the pay-info data with an empty JSON body and hands a successful result to the view's
 * getFirstDecorateAmountSuccess.
 */
package com.gallera.housekeeperhire.busopp.payinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.FirstDecorateAmountModel;

public class PayInfoPresenter extends BasePresenter2<PayInfoContract.PayInfoView> implements PayInfoContract.PayInfoPresenterContract {


    public PayInfoPresenter(PayInfoContract.PayInfoView view) {
        super(view);
    }

    public void getFirstDecorateAmount() {
        // Only onNext is overridden, so only success reaches the view. Any failure is left to
        // ApiResultCallback's own handling, and a null result is passed on unchanged.
        getResponse(getService(QuoteApi.class).getFirstDecorateAmount(new JSONObject()), new ApiResultCallback<FirstDecorateAmountModel>() {

            @Override
            public void onNext(FirstDecorateAmountModel result) {
                mView.getFirstDecorateAmountSuccess(result);
            }
        });
    }
}
