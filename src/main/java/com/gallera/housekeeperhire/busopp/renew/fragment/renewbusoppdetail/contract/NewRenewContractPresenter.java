/*
 * Sends the void and cancel-audit requests for a renewal contract, called from the fragment's
 * invalidContract and cancelAudit. When a request succeeds, it posts RefreshBusoppModel(true) on
 * the default EventBus so that subscribers reload the business opportunity detail.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.contract;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;

import org.greenrobot.eventbus.EventBus;

public class NewRenewContractPresenter extends BasePresenter2<RenewContractContract.Presenter> implements RenewContractContract.View2 {

    public NewRenewContractPresenter(RenewContractContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * 合同作废
     *
     * @param code
     */
    public void invalidContract(String code) {
        // Both requests send the same body: the keeper id from the base presenter plus the
        // contract code.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("keeperId",getKeeperId());
        jsonObject.put("hireContractCode",code);
        getResponseNoBody(getService(RenewContractApi.class).invalidContractInfo(jsonObject),
                new ApiResultCallback<RetrofitResult>() {
                    // Only onNext is overridden here; the refresh is posted only on this success
                    // path.
                    @Override
                    public void onNext(RetrofitResult retrofitResult) {
                        //刷新商机详情
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }

                }, true);
    }

    /**
     * 取消审核
     *
     * @param code
     */
    public void cancelAudit(String code) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("keeperId",getKeeperId());
        jsonObject.put("hireContractCode",code);
        // Same body and same refresh as invalidContract, sent to the cancel-audit endpoint
        // instead.
        getResponseNoBody(getService(RenewContractApi.class).cancelContractAudit(jsonObject),
                new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult retrofitResult) {
                        //刷新商机详情
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }

                }, true);
    }

}
