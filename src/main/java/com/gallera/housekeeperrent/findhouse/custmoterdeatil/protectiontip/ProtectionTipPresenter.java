/*
 * Loads the WeChat protection tip for the tip screen by sending an empty JSON body and forwarding
 * the parsed ProtectionTip to the view's getWeChatProtectTipOk.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil.protectiontip;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.ProtectionTip;

public class ProtectionTipPresenter extends BasePresenter2<ProtectionTipContract.View2> implements ProtectionTipContract.Presenter {

    public ProtectionTipPresenter(ProtectionTipContract.View2 mView) {
        super(mView);
    }

    public void getWeChatProtectTip() {
        JSONObject param = new JSONObject();
        // onError is not overridden, so failures fall to the callback's inherited handling and the
        // view gets no call; the view itself checks the delivered tip for null.
        getResponse(getService(HouseRentOrderApi.class).getWeChatProtectTip(param), new ApiResultCallback<ProtectionTip>() {

            @Override
            public void onNext(ProtectionTip protectionTip) {
                mView.getWeChatProtectTipOk(protectionTip);
            }

        });
    }
}
