/*
 * Sends the pick-up request for an order and routes the reply back to the call screen. A response
 * reaching onNext, null included, goes to refreshVrCall; an error runs the base handler and then
 * shows the exception's display message.
 */
package com.gallera.im.vr;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.commonlib.utils.ToastHelper;

class VrCallPresenter extends BasePresenter2<VrCallContract.IView> implements VrCallContract.IPresenter {

    public VrCallPresenter(VrCallContract.IView iView) {
        super(iView);
    }

    @Override
    public void getVrCall(String orderNum) {
        // The request body is a JSON object whose single orderNum key carries the order number, an
        // empty string included.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNum", orderNum);
        getResponse(getService(VrService.class).getVrCallRequest(jsonObject),
                new ApiResultCallback<VrCallRequestBean>() {

                    @Override
                    public void onNext(VrCallRequestBean responseData) {
                        mView.refreshVrCall(responseData);
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        ToastHelper.showToast(apiException.getDisplayMessage());
                    }

                }, true);
    }

}
