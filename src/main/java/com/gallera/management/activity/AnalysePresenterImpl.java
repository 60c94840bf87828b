/*
 * Fetches three analysis datasets and hands each result back through the matching view method. The
 * tab and table 1 queries post a JSON body to fixed gateway paths under ApiUrls.toreadUrl, using
 * the view's context. On failure they show any non-null error message as a toast. Table 2 goes
 * through the ManagementApi service via getResponse instead and adds paging to its body. It passes
 * null to the view on error or on an empty response, so the view hears back in both outcomes.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.ManagementAnalyseTabBean;
import com.gallera.management.model.ManagementAnalyseTable1;
import com.gallera.management.model.ManagementAnalyseTable2;
import com.zaldevex.commonlib.utils.ToastHelper;

public class AnalysePresenterImpl extends BasePresenter2<AnalyseContract.AnalyseViewContract> implements AnalyseContract.AnalysePresenterContract {

    public AnalysePresenterImpl(AnalyseContract.AnalyseViewContract view) {
        super(view);
    }

    @Override
    public void getTabData(String orgType) {
        JSONObject jsonObject = new JSONObject();
        // userCode comes from the stored user account, not from the caller; all three requests in
        // this class send it.
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("orgType", orgType);
        // The URL is the base toreadUrl joined with a fixed path. A parsed result arrives in
        // onResult and an error in onFailure.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "bus-mid-okr/api/target/analysis/top", jsonObject,
                new LocalCallback<ManagementAnalyseTabBean>() {
                    @Override
                    public void onResult(ManagementAnalyseTabBean managementAnalyseTabBean) {
                        mView.getTabData(managementAnalyseTabBean);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // The base handling runs first; a null message then skips the toast.
                        super.onFailure(errorMessage);
                        String message = errorMessage;
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    @Override
    public void getTable1Data(String orgType, String cycleTime, String tabTypeZS, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("orgType", orgType);
        jsonObject.put("cycleTime", cycleTime);
        jsonObject.put("tabTypeZS", tabTypeZS);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "bus-mid-okr/api/target/analysis/sameLevel", jsonObject,
                new LocalCallback<ManagementAnalyseTable1>() {
                    @Override
                    public void onResult(ManagementAnalyseTable1 managementAnalyseTable1) {
                        // The result is forwarded as received, with no null check on this path.
                        mView.getTable1Data(managementAnalyseTable1);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        String message = errorMessage;
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    @Override
    public void getTable2Data(String orgType, String cycleTime, String tabTypeZS, String caseType, String resblockType, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("orgType", orgType);
        jsonObject.put("cycleTime", cycleTime);
        jsonObject.put("tabTypeZS", tabTypeZS);
        jsonObject.put("caseType", caseType);
        jsonObject.put("resblockType", resblockType);
        // Paging is sent under the key pageIndex, holding the caller's pageNum value.
        jsonObject.put("pageIndex", pageNum);
        jsonObject.put("pageSize", pageSize);
        getResponse(getService(ManagementApi.class).analysisLowerLevel(jsonObject), new ApiResultCallback<ManagementAnalyseTable2>() {
            @Override
            public void onNext(ManagementAnalyseTable2 response) {
                // Both branches reach the view, so the view must accept null for table 2.
                if (response != null){
                    mView.getTable2Data(response);
                }else {
                    mView.getTable2Data(null);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // After the base error handling the view gets null, the same signal it gets for an
                // empty response.
                super.onError(apiException);
                mView.getTable2Data(null);
            }
        },true);
    }
}
