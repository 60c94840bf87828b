/*
 * Requests content-optimization items that match the caller's filters and hands the parsed result
 * to the view. The request body joins the signed-in user's account, name, phone and contrast job
 * code, all read from UserPreferences, with the caller's filters and maxId and a fixed offset of
 * 100. A successful response goes straight to refreshContentInfoList, and a failure is logged.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoOptimizationBean;

import java.util.List;

public class ContentInfoListPresenterImpl extends BasePresenter2<ContentInfoListContract.ContentInfoListView> implements ContentInfoListContract.ContentInfoListPresenter {
    public ContentInfoListPresenterImpl(ContentInfoListContract.ContentInfoListView contentInfoListView) {
        super(contentInfoListView);
    }

    @Override // com.gallera.housingaudit.content_info_optimization.ContentInfoListContract.ContentInfoListPresenter
    public void getContentInfoList(int maxId, String type, String hireContractCode, String houseSourceCode, String taskNo, String orderCode, List<Integer> statusList) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("userName", UserPreferences.getAgentName());
        params.put("userPhone", UserPreferences.getAgentPhone());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("type", type);
        params.put("hireContractCode", hireContractCode);
        params.put("houseSourceCode", houseSourceCode);
        params.put("taskNo", taskNo);
        params.put("orderCode", orderCode);
        // statusList is put in as a List, which fastjson writes out as a JSON array of integers.
        params.put("statusList", statusList);
        params.put("maxId", Integer.valueOf(maxId));
        // The offset is fixed at 100, so callers control only maxId and the filters.
        params.put("offset", Integer.valueOf(100));
        getResponse(getService(AuditApi.class).getContentInfoList(params), new ApiResultCallback<ContentInfoOptimizationBean>() {

            @Override
            public void onNext(ContentInfoOptimizationBean contentInfoOptimizationBean) {
                // Unlike TaskPresenterImpl.getDetail there is no null check here, so the view
                // receives the bean exactly as the callback delivers it.
                ContentInfoListPresenterImpl.this.mView.refreshContentInfoList(contentInfoOptimizationBean);
            }

            @Override
            public void onError(ApiException apiException) {
                // Keeps the base callback's error handling and also logs the display message; this
                // override does not call the view, so the view keeps whatever list it already
                // shows.
                super.onError(apiException);
                Log.e("tag------>", apiException.getDisplayMessage());
            }
        }, true);
    }
}
