/*
 * Sends the screen's three requests and hands the results back to the view. Each method builds a
 * JSON body with the group code, plus the type and tab codes for analysis data, obtains the
 * RoomEfficiencyApi service, and passes the call with a callback to getResponse. onNext forwards
 * only non-null results to mView, so a null body leaves the screen showing its previous data.
 */
package com.gallera.management.roomefficiency.statisticshome;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.AnalysisConditionBean;
import com.gallera.management.model.AnalysisDataBean;
import com.gallera.management.model.DiagnosisOverviewBean;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;

public class OverviewPresenterImpl extends BasePresenter2<OverviewContract.OverviewView> implements OverviewContract.OverviewPresenter {

    public OverviewPresenterImpl(OverviewContract.OverviewView view) {
        super(view);
    }

    @Override
    public void getDiagnosisOverview(String viewGroupCode) {
        // The body carries only viewGroupCode, which the activity takes from its preferences
        // lookup.
        JSONObject request = new JSONObject();
        request.put("viewGroupCode", viewGroupCode);
        RoomEfficiencyApi api = getService(RoomEfficiencyApi.class);
        getResponse(api.getDiagnosisOverview(request), new ApiResultCallback<DiagnosisOverviewBean>() {
            @Override
            public void onNext(DiagnosisOverviewBean bean) {
                if (bean != null) {
                    mView.showDiagnosisOverview(bean);
                }
            }

            // Errors get nothing here beyond the base callback's handling. The view is not told,
            // so the section keeps whatever it last showed.
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }

    @Override
    public void getAnalysisCondition(String viewGroupCode) {
        JSONObject request = new JSONObject();
        request.put("viewGroupCode", viewGroupCode);
        RoomEfficiencyApi api = getService(RoomEfficiencyApi.class);
        getResponse(api.getAnalysisCondition(request), new ApiResultCallback<AnalysisConditionBean>() {
            @Override
            public void onNext(AnalysisConditionBean bean) {
                if (bean != null) {
                    mView.setAnalysisCondition(bean);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }

    @Override
    public void getAnalysisData(String viewGroupCode, String typeCode, String tabCode) {
        // When called from the activity, typeCode is never empty here because the activity checks
        // it first, but tabCode can be null if no tab has been selected yet.
        JSONObject request = new JSONObject();
        request.put("viewGroupCode", viewGroupCode);
        request.put("typeCode", typeCode);
        request.put("tabCode", tabCode);
        RoomEfficiencyApi api = getService(RoomEfficiencyApi.class);
        getResponse(api.getAnalysisData(request), new ApiResultCallback<AnalysisDataBean>() {
            @Override
            public void onNext(AnalysisDataBean bean) {
                if (bean != null) {
                    mView.setAnalysisData(bean);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }
}
