/*
 * Presenter for the tenant section: it builds a JSON request body holding only the business
 * opportunity number, sends it through the RenewApi service and passes the response model to the
 * view.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.rentinfo;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renew.RentCustomInfoModel;

public class RenewRentInfoPresenter extends BasePresenter2<RentInfoContract.RentInfoViewContract> implements RentInfoContract.RentInfoPresenterContract {

    public RenewRentInfoPresenter(RentInfoContract.RentInfoViewContract viewContract) {
        super(viewContract);
    }

    /**
     * 租客tab，获取租客数据
     */
    public void getRentCustomInfos(final String busOppNum){
        JSONObject accessMap = new JSONObject();
        accessMap.put("busOppNum", busOppNum);
        getResponse(getService(RenewApi.class).getRentCustomInfos(accessMap)
                , new ApiResultCallback<RentCustomInfoModel>() {
                    @Override
                    public void onNext(RentCustomInfoModel rentCustomInfoModel) {
                        // Only onNext is overridden, and the model is forwarded unchanged even
                        // when null, which is why the fragment checks for null before using it.
                        mView.getRentCustomInfosSuccess(rentCustomInfoModel);
                    }
                });
    }
}
