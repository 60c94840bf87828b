/*
 * Sends the contract code as a JSON body to the renewal-info API and routes the result to the
 * view. Loading ends first on success, and after the base error handling on error.
 */
package com.zaldevex.renew.contract;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.bean.ReNewContractDetailBean;
import com.zaldevex.renew.RenewApi;

public class RenewContractPresenterImpl extends BasePresenter2<RenewContractContract.RenewContractView> implements RenewContractContract.RenewContractPresenter {

    public RenewContractPresenterImpl(RenewContractContract.RenewContractView mView) {
        super(mView);
    }

    @Override
    public void getRenewContractPayInfoForZO(String contractCode) {
        JSONObject param = new JSONObject();
        param.put("contractCode", contractCode);
        // finishLoading comes before refreshRenewalContract, so the refresh header closes even
        // when the data is null and the view returns early.
        getResponse(getService(RenewApi.class).getRenewInfoForZo(param), new ApiResultCallback<ReNewContractDetailBean>() {
            @Override
            public void onNext(ReNewContractDetailBean data) {
                mView.finishLoading();
                mView.refreshRenewalContract(data);
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs the callback's default error handling before loading ends;
                // the view receives no data on error.
                super.onError(e);
                mView.finishLoading();
            }
        }, true);
    }
}
