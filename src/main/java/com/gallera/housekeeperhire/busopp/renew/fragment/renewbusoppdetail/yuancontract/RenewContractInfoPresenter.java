/*
 * Fetches the original contract for a business opportunity. The request body carries the
 * opportunity number together with the stored user account and city code from UserPreferences, and
 * the returned model goes straight to the view's success callback.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.yuancontract;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renew.RenewContractInfoModel;

public class RenewContractInfoPresenter extends BasePresenter2<RenewContractInfoContract.RenewContractInfoViewContract> implements RenewContractInfoContract.RenewContractInfoPresenterContract {

    public RenewContractInfoPresenter(RenewContractInfoContract.RenewContractInfoViewContract viewContract) {
        super(viewContract);
    }

    /**
     * 获取商机对应的原合同
     */
    public void getRenewContract(final String busOppNum){
        JSONObject accessMap = new JSONObject();
        accessMap.put("busOppNum", busOppNum);
        // The account and city are read from preferences each time the request is built, so they
        // reflect whatever is stored when initDatas runs.
        accessMap.put("keeperCode", UserPreferences.getUser_account());
        accessMap.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(RenewApi.class).getRenewContract(accessMap)
                , new ApiResultCallback<RenewContractInfoModel>() {
                    @Override
                    public void onNext(RenewContractInfoModel renewContractInfoModel) {
                        mView.getRenewContractSuccess(renewContractInfoModel);
                    }
                });
    }
}
