/*
 * Loads the owner portrait for a renew business opportunity. getOwnerpic posts the opportunity
 * number, the keeper's account and the city code through RenewApi, then hands the parsed
 * RenewOwnerPicModel to the view's getOwnerpicSuccess.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.ownerpic;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renew.RenewOwnerPicModel;

public class OwnerPicPresenter extends BasePresenter2<RenewOwnerPicContract.RenewOwnerPicView> implements RenewOwnerPicContract.RenewOwnerPicPresenterContract {

    public OwnerPicPresenter(RenewOwnerPicContract.RenewOwnerPicView view) {
        super(view);
    }

    /**
     * This is public but not declared in the contract; the fragment calls it directly from
     * initDatas. Unlike the quote presenter's requests, getResponse gets no third argument here.
     */
    public void getOwnerpic(String busoppNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busoppNum);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(RenewApi.class).getOwnerpic(jsonObject), new ApiResultCallback<RenewOwnerPicModel>() {
            @Override
            public void onNext(RenewOwnerPicModel result) {
                // No null check here, because the fragment's getOwnerpicSuccess hides the body
                // when the model is null.
                mView.getOwnerpicSuccess(result);
            }
        });
    }
}
