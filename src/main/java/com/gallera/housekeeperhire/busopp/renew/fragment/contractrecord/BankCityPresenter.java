/*
 * Requests the bank city list from RenewContractApi and forwards its provinces to the view.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.BankCityModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

public class BankCityPresenter extends BasePresenter2<BankCityContract.View2> implements BankCityContract.Presenter {

    public BankCityPresenter(BankCityContract.View2 mView) {
        super(mView);
    }

    public void getBankCityList() {
        // The request body is an empty JSON object, so no filter is sent.
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(RenewContractApi.class).getBankCityList(jsonObject), new ApiResultCallback<BankCityModel>() {
            @Override
            public void onNext(BankCityModel bankCityModel) {
                // A null model or an empty province list is dropped here, so the view gets no
                // callback at all in that case, not even one with an empty list.
                if (null != bankCityModel && !CollectionUtils.isEmpty(bankCityModel.getProvinceList())){
                    mView.getBankCityListSuccess(bankCityModel.getProvinceList());
                }
            }
        },true);
    }
}
