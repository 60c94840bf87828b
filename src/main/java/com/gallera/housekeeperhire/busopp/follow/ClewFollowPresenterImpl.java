/*
 * Sends a clew follow-up to the HireApi service and tells the view when the call succeeds. The
 * caller's JSON string is wrapped under a single "paramStr" key, and no response body is read.
 */
package com.gallera.housekeeperhire.busopp.follow;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;

public class ClewFollowPresenterImpl extends BasePresenter2<ClewFollowContract.ClewFollowView> implements ClewFollowContract.ClewFollowPresenter {
    public ClewFollowPresenterImpl(ClewFollowContract.ClewFollowView mvpView) {
        super(mvpView);
    }

    //保存线索跟进
    public void saveAndUpdateClewFollow(String jsonObject) {
        // The follow-up JSON travels as one string value, not as nested fields, e.g.
        // {"paramStr":"{...}"}.
        JSONObject paramsObject = new JSONObject();
        paramsObject.put("paramStr", jsonObject);
        getResponseNoBody(getService(HireApi.class).saveAndUpdateClewFollow(paramsObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // Only success reaches the view; no failure method is overridden in this callback.
                mView.saveAndUpdateClewFollowSuccess();
            }
        }, true);
    }
}
