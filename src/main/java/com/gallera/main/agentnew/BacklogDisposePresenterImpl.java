/*
 * Implements the pending-task presenter on top of a shared base presenter. Each method builds a
 * request from the BacklogApi service and hands it to getResponse or getResponseNoBody with a
 * callback. On success, the callback forwards the result to the view held in mView. Errors go only
 * to the base callback's onError, and the trailing true flag is passed through to the base helper
 * unchanged.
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

public class BacklogDisposePresenterImpl extends BasePresenter2<BacklogDisposeContract.BacklogDisposeView> implements BacklogDisposeContract.BacklogDisposePresenter {
    public BacklogDisposePresenterImpl(BacklogDisposeContract.BacklogDisposeView mvpView) {
        super(mvpView);
    }

    @Override
    public void getbacklogDisposeInitV1Data(String businessFid, long buttonType, String projectFid) {
        // The fields are sent as one JSON object. buttonType goes in as a number and the two fids
        // go in as strings.
        JSONObject params = new JSONObject();
        params.put("businessFid", businessFid);
        params.put("buttonType", buttonType);
        params.put("projectFid", projectFid);
        getResponse(getService(BacklogApi.class).GetbacklogDisposeInitV1(params), new ApiResultCallback<ZraBacklogDisposeInitV1Bean>() {
            @Override
            public void onNext(ZraBacklogDisposeInitV1Bean result) {
                // A null body is dropped silently, so in that case the view gets neither a success
                // callback nor an error.
                if (result == null) {
                    return;
                }
                mView.getbacklogDisposeInitV1DataSuccess(result);
            }

            @Override
            public void onError(ApiException ex) {
                // Error handling is left to the base callback, and the view is not told about the
                // failure.
                super.onError(ex);
            }
        }, true);
    }

    @Override
    public void getSaveBusinessHandleResultV1Data(ZraSaveBusinessHandleResultV2 ZraSaveBusinessHandleResultV2) {
        // Uses the variant without a body because the view needs nothing from the save response.
        // Any delivered result counts as success.
        getResponseNoBody(
                getService(BacklogApi.class).GetSaveBusinessHandleResultV1(ZraSaveBusinessHandleResultV2),new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult result) {
                        // Success is signalled to the view without passing any data.
                        mView.getSaveBusinessHandleResultV1DataSuccess();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                    }
                },
                true);
    }
}
