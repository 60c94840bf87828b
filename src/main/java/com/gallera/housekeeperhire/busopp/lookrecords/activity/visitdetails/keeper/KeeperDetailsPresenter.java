/*
 * Fetches one visit record by its id through HireApi and hands the LookRecordInfo result to the
 * bound view. The base class's getResponse and getService run the request.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails.keeper;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecordInfo;

public class KeeperDetailsPresenter extends BasePresenter2<KeeperDetailsContract.View2> implements KeeperDetailsContract.Presenter {


    public KeeperDetailsPresenter(KeeperDetailsContract.View2 mMvpView) {
        super(mMvpView);
    }

    public void initData(Intent intent) {


    }

    //获取当前带看记录
    public void queryKeeperInfoDetails(String recordId) {
        // The request body is a JSON object with a single recordId key.
        JSONObject dataJson = new JSONObject();
        dataJson.put("recordId", recordId);

        // onError only defers to the base callback, so on failure the view gets no success call
        // and keeps whatever it showed before.
        getResponse(getService(HireApi.class).queryKeeperInfoDetails(dataJson),new ApiResultCallback<LookRecordInfo>(){
            @Override
            public void onNext(LookRecordInfo data) {
                mView.queryKeeperInfoDetailsSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
