/*
 * Sends this screen's two renewal-contract requests and hands each parsed response to the bound
 * view. Both methods build a fastjson JSONObject from the business opportunity number and the
 * quote order. They add the keeper id and city code supplied by the base presenter, submit the
 * object through RenewContractApi via getResponse, and forward only the success payload from
 * onNext. No failure callback is overridden here.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.beijian;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveRequestModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;

/**
 * 续签合同 证照详情查询与合同信息保存
 */
public class RenewContractPresenter extends BasePresenter2<BeijianContract.View> implements BeijianContract.Presenter{

    public RenewContractPresenter(BeijianContract.View mView) {
        super(mView);
    }

    public void queryLicenseDetail(String busOppNum,String quoteOrder) {
        JSONObject param = new JSONObject();
        param.put("busOppNum", busOppNum);
        param.put("quoteOrder", quoteOrder);
        param.put("keeperId", getKeeperId());
        param.put("cityCode", getCityCode());
        // The view is called only from onNext, so a failed request produces no view callback from
        // this class.
        getResponse(getService(RenewContractApi.class).queryLicenseDetail(param),
                new ApiResultCallback<RenewLicenseDetailModel>() {
                    @Override
                    public void onNext(RenewLicenseDetailModel response) {
                        mView.queryLicenseDetailSuccess(response);
                    }
                },true);

    }

    public void saveContractInfo(RenewContractSaveRequestModel model, String busOppNum, String quoteOrder, String hireContractCode, int actionType) {
        JSONObject param = new JSONObject();
        param.put("busOppNum", busOppNum);
        param.put("quoteOrder", quoteOrder);
        param.put("cityCode", getCityCode());
        param.put("keeperId", getKeeperId());
        // The contract code is added only when it is non-empty, so the request then carries no
        // hireContractCode key at all rather than an empty value.
        if (!HousekeeperUtils.isEmpty(hireContractCode)){
            param.put("hireContractCode", hireContractCode);
        }
        param.put("saveType",2);
        // The whole request model goes under contractInfo and is serialized by fastjson together
        // with the flat keys above.
        param.put("contractInfo", model);
        getResponse(getService(RenewContractApi.class).saveContractInfoDetail(param),
                new ApiResultCallback<RenewContractSaveModel>() {
                    @Override
                    public void onNext(RenewContractSaveModel response) {
                        // actionType is never sent to the server; the callback captures it and
                        // passes it back unchanged, so the view can decide what follows the save.
                        mView.saveContractInfoSuccess(response,actionType);
                    }
                },true);
    }
}
