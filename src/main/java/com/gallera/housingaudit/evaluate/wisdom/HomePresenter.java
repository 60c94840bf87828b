/*
 * Fetches the header banner for the guided video screen and passes the result to HomeActivity
 * through refreshHeaderAd. Errors fall to the callback's default handling, so the view hears only
 * of success.
 */
package com.gallera.housingaudit.evaluate.wisdom;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.SmartVideoHeaderBean;

public class HomePresenter extends BasePresenter2<HomeContract.HomeViewContract> implements HomeContract.HomePresenterContract {
    public HomePresenter(HomeContract.HomeViewContract view) {
        super(view);
    }

    @Override
    public void getHeaderAd() {
        // No fields are set, so the endpoint is called with an empty JSON object.
        JSONObject param = new JSONObject();
        getResponse(getService(AuditApi.class).getHeaderAd(param), new ApiResultCallback<SmartVideoHeaderBean>() {
            @Override
            public void onNext(SmartVideoHeaderBean o) {
                mView.refreshHeaderAd(o);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

}
