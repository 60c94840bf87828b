/*
 * Fetches the paopan task list for one applyId through HousekeeperBuildingApi and passes a
 * non-null result to PaopanTaskListView via the inherited getResponse call.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi;
import com.gallera.housekeeperbuilding.model.PaopanTaskListBean;

public class PaopanTaskListPresenterImpl extends BasePresenter2<PaopanTaskListContract.PaopanTaskListView> implements PaopanTaskListContract.PaopanTaskListPresenter {
    public PaopanTaskListPresenterImpl(PaopanTaskListContract.PaopanTaskListView mView) {
        super(mView);
    }

    @Override
    public void getPaopanTaskList(Long applyId) {
        JSONObject params = new JSONObject();
        // The body holds only applyId.
        params.put("applyId", applyId);
        HousekeeperBuildingApi activityService = getService(HousekeeperBuildingApi.class);
        getResponse(activityService.getPaopanTaskList(params), new ApiResultCallback<PaopanTaskListBean>() {
            @Override
            public void onNext(PaopanTaskListBean resultBean) {
                // Null results are dropped and errors run only the inherited handling, so the view
                // is called only on a non-null success.
                if (resultBean != null) {
                    PaopanTaskListPresenterImpl.this.mView.refreshPaopanTaskList(resultBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }
}
