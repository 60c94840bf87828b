/*
 * Sends the paopan guide, tab-save and completion-check requests through HousekeeperBuildingApi
 * and reports the results to the PaopanView given to the constructor. Each method builds or takes
 * a fastjson body and hands the call to the inherited getResponse with an ApiResultCallback, and
 * that callback calls back into mView. The flags passed in are captured by the callbacks and
 * handed back unchanged, so the view can tell which kind of request a reply belongs to.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi;
import com.gallera.housekeeperbuilding.model.CheckCompletePaopanTabBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskGuideBean;

public class PaopanGuidePresenterImpl extends BasePresenter2<PaopanContract.PaopanView> implements PaopanContract.PaopanPresenter {
    public PaopanGuidePresenterImpl(PaopanContract.PaopanView mView) {
        super(mView);
    }

    @Override
    public void getPaopanGuide(final boolean isOnlyTitle, Long applyId, String taskCode) {
        // The body carries applyId and taskCode; isOnlyTitle is not sent and reaches the view only
        // through the callback.
        JSONObject params = new JSONObject();
        params.put("applyId", applyId);
        params.put("taskCode", taskCode);
        HousekeeperBuildingApi activityService = getService(HousekeeperBuildingApi.class);
        getResponse(activityService.getPaopanTaskGuide(params), new ApiResultCallback<PaopanTaskGuideBean>() {
            @Override
            public void onNext(PaopanTaskGuideBean resultBean) {
                // A null result is dropped, so the view gets no call at all for it.
                if (resultBean != null) {
                    PaopanGuidePresenterImpl.this.mView.refreshPaopanGuide(isOnlyTitle, resultBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Only the inherited error handling runs; the view receives no failure callback
                // from this request.
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void savePaopanTab(final boolean isOnlyTitle, final boolean isOnlyImage, final boolean isFirstFlag, JSONObject params) {
        HousekeeperBuildingApi activityService = getService(HousekeeperBuildingApi.class);
        getResponse(activityService.savePaopanTab(params), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object resultBean) {
                // Success is reported for any response, including a null body, since resultBean is
                // never inspected.
                PaopanGuidePresenterImpl.this.mView.refreshSavePaopanTab(isOnlyTitle, isOnlyImage, isFirstFlag);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Runs after the inherited handling; only isOnlyTitle and isFirstFlag are passed
                // on, not isOnlyImage.
                PaopanGuidePresenterImpl.this.mView.refreshSavePaopanFail(isOnlyTitle, isFirstFlag);
            }
        }, true);
    }

    @Override
    public void checkCompletePaopan(Long applyId, String taskCode, String categoryCode) {
        // Same two keys as the guide request, plus categoryCode.
        JSONObject params = new JSONObject();
        params.put("applyId", applyId);
        params.put("taskCode", taskCode);
        params.put("categoryCode", categoryCode);
        HousekeeperBuildingApi activityService = getService(HousekeeperBuildingApi.class);
        getResponse(activityService.checkCompletePaopanTab(params), new ApiResultCallback<CheckCompletePaopanTabBean>() {
            @Override
            public void onNext(CheckCompletePaopanTabBean resultBean) {
                if (resultBean != null) {
                    PaopanGuidePresenterImpl.this.mView.refreshCompletePaopan(resultBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }
}
