/*
 * Requests the floating badge data for customers waiting to be received at the current store and
 * assistant, and hands the result to the list screen through View2.
 */
package com.gallera.housekeeperstore.activity.customerlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreFloatBean;

public class StoreCustomerListPresenter extends BasePresenter2<StoreCustomerListContract.View2> implements StoreCustomerListContract.Presenter {

    public StoreCustomerListPresenter(StoreCustomerListContract.View2 mView) {
        super(mView);
    }

    //待接收顾客悬浮球
    public void getReceiveFloating(){
        // The request body carries the store code from user preferences and the keeper id from the
        // base presenter.
        JSONObject object = new JSONObject();
        object.put("storeCode", UserPreferences.getStoreCode());
        object.put("assistantId",getKeeperId());
        getResponse(getService(StoreCustomerApi.class).receiveFloating(object), new ApiResultCallback<StoreFloatBean>() {
            @Override
            public void onNext(StoreFloatBean bean) {
                // The bean is forwarded unchanged, and the view decides whether to show or hide
                // the badge.
                mView.getReceiveFloatingSuccess(bean);
            }
        },true);

    }
}
