/*
 * Fetches the range of keepers that may be chosen for a business opportunity and hands that list
 * to the view.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.RenewReceiverHouseScanModel;

import java.util.List;

public class ReceiverPresenter extends BasePresenter2<ReceiverContract.View2> implements ReceiverContract.Presenter {

    public ReceiverPresenter(ReceiverContract.View2 mView) {
        super(mView);
    }

    public void getHouseReceiverScan(String busOppNum) {
        JSONObject jsonObject = new JSONObject();
        // busOppNum is the only field in the request.
        jsonObject.put("busOppNum", busOppNum);
        getResponse(getService(RenewContractApi.class).queryHouseKeeperOptionalRange(jsonObject), new ApiResultCallback<List<RenewReceiverHouseScanModel>>() {
            @Override
            public void onNext(List<RenewReceiverHouseScanModel> context) {
                // There is no null or empty check here. ReceiveHousePersonInfoFragment caches the
                // list and does not show an empty one.
                mView.getHouseReceiverScan(context);
            }
        },true);
    }

}
