/*
 * Runs the back-rent type pre-check. The arguments are packed into a JSON body and posted through
 * RentBackApi.checkCancelStyle via getResponse, and a non-null result is passed to the view with
 * the caller's isShow flag.
 */
package com.zaldevex.backrent;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.bean.CheckRentChangeStyle;

public class RentBackTypePresenterImpl extends BasePresenter2<RentBackTypeContract.RentBackTypeView> implements RentBackTypeContract.RentBackTypePresenter {
    public RentBackTypePresenterImpl(RentBackTypeContract.RentBackTypeView view) {
        super(view);
    }

    @Override
    public void rentBackTypeCheck(final boolean isShow, String contractcode, String originalContractCode, int status, int propertyRentBackSubType, String dimssionDate) {
        // Parameter names differ from the wire keys: originalContractCode is sent as
        // changeToContractCode, status as rentBackType, propertyRentBackSubType as subRentBackType
        // and dimssionDate as expectRentBackDate.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contractCode", contractcode);
        jsonObject.put("changeToContractCode", originalContractCode);
        jsonObject.put("rentBackType", status);
        jsonObject.put("subRentBackType", propertyRentBackSubType);
        jsonObject.put("expectRentBackDate",dimssionDate);
        getResponse(getService(RentBackApi.class).checkCancelStyle(jsonObject), new ApiResultCallback<CheckRentChangeStyle>() {
            @Override
            public void onNext(CheckRentChangeStyle mCheckRentChangeStyle) {
                // A null result ends the call silently, and the view is not refreshed.
                if (mCheckRentChangeStyle != null) {
                    mView.refreshRentBackTypeCheck(isShow, mCheckRentChangeStyle);
                }
            }

            @Override
            public void onError(ApiException s) {
                // Only the base handling runs; the view gets no error callback.
                super.onError(s);
            }
        }, true);
    }
}
