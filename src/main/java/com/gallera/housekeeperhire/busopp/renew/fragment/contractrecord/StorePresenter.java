/*
 * Loads the stores for a city and the keepers for a store from RenewContractApi, passing each
 * response to the view unchanged. The two requests are independent, and the caller decides when to
 * fetch keepers.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.KeeperListBean;
import com.gallera.housekeeperhire.model.StoreListBean;

public class StorePresenter extends BasePresenter2<StoreContract.View2> implements StoreContract.Presenter {

    public StorePresenter(StoreContract.View2 mView) {
        super(mView);
    }

    public void getPCStoreList() {
        JSONObject jsonObject = new JSONObject();
        // The city comes from getCityCode, inherited from BasePresenter2, not from the caller.
        jsonObject.put("cityCode", getCityCode());
        getResponse(getService(RenewContractApi.class).getPCStoreList(jsonObject), new ApiResultCallback<StoreListBean>() {
            @Override
            public void onNext(StoreListBean storeListBean) {
                // Null or empty results also reach the view, which does its own filtering.
                mView.getPCStoreListSuccess(storeListBean);
            }
        },true);
    }

    public void getPCStoreKeeperList(String storeCode) {
        JSONObject jsonObject = new JSONObject();
        // storeCode is sent as given. The fragment passes either the store just chosen or the one
        // already in the model.
        jsonObject.put("storeCode",storeCode);
        getResponse(getService(RenewContractApi.class).getPCStoreKeeperList(jsonObject), new ApiResultCallback<KeeperListBean>() {
            @Override
            public void onNext(KeeperListBean keeperListBean) {
                mView.getPCStoreKeeperListSuccess(keeperListBean);
            }
        },true);
    }
}
