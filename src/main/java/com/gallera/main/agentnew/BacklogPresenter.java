/*
 * Turns view requests into POST calls on BacklogApi and reports success back to the view kept by
 * the base presenter as mView. The load call packs its four arguments into a JSON body and
 * forwards a non-null result. The save call sends the given bean as the body and only signals
 * completion. Errors in both calls fall through to the base callback's onError.
 */
package com.gallera.main.agentnew;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.agentnew.api.BacklogApi;
import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;
import com.gallera.main.agentnew.model.ZraSaveBusinessHandleResultV2;

public class BacklogPresenter extends BasePresenter2<BacklogContract.View2> implements BacklogContract.Presenter {

    public BacklogPresenter(BacklogContract.View2 v) {
        super(v);
    }

    @Override
    public void getbacklogDisposeInitV1Data(String businessFid, long statusCode, String projectFid, String isContactCustomer) {

        // Key names must match the fields the server reads; statusCode goes in as a long number,
        // not as text.
        JSONObject param = new JSONObject();
        param.put("businessFid",businessFid);
        param.put("statusCode",statusCode);
        param.put("projectFid",projectFid);
        param.put("isContactCustomer",isContactCustomer);
        getResponse(getService(BacklogApi.class).GetbacklogDisposeInitV1(param), new ApiResultCallback<ZraBacklogDisposeInitV1Bean>() {
            @Override
            public void onNext(ZraBacklogDisposeInitV1Bean data) {
                // A null payload is dropped silently, so the view gets no callback at all in that
                // case.
                if (data == null) {
                    return;
                }
                mView.getbacklogDisposeInitV1DataSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getSaveBusinessHandleResultV1Data(ZraSaveBusinessHandleResultV2 param) {

        getResponseNoBody(getService(BacklogApi.class).GetSaveBusinessHandleResultV1(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                // The reply object is never read; reaching onNext alone counts as a saved result.
                mView.getSaveBusinessHandleResultV1DataSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }
}
