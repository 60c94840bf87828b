/*
 * Talks to OkrApi for the achievement distribution screen: it loads the split data, saves a draft
 * and submits the final split. Each request builds a JSON body from the user's stored token, the
 * current OKR context and the split type. Results go back through the View2 callbacks. Draft and
 * submit read the allocation lists from the view's commit entity, so that entity must be present
 * before either is called.
 */
package com.gallera.okr.distribute_achievement;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.AllocateOByOrgBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.zaldevex.commonlib.utils.ToastHelper;

class DistributeAchievementPresenter extends BasePresenter2<DistributeAchievementContract.View2> implements DistributeAchievementContract.Presenter {

    /**
     * The view is held by BasePresenter2 as mView, which every callback below uses.
     */
    public DistributeAchievementPresenter(DistributeAchievementContract.View2 view) {
        super(view);
    }

    @Override
    public void getAllocateOByOrgData(String splitType) {
        // Only the context keys and splitType are sent; unlike draft and submit, no allocation
        // lists are added.
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("token", UserPreferences.getAppToken());
        paramsMap.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        paramsMap.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        paramsMap.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        paramsMap.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        paramsMap.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        paramsMap.put("splitType", splitType);

        getResponse(getService(OkrApi.class).allocateOByOrg(paramsMap), new ApiResultCallback<AllocateOByOrgBean>() {
            @Override
            public void onNext(AllocateOByOrgBean data) {
                // A successful call with no body is reported through the failure callback, the
                // same as an error.
                if (data != null) {
                    mView.refreshAllocateOByOrgData(data);
                } else {
                    mView.refreshAllocateOByOrgDataFailed();
                }
            }

            @Override
            public void onError(ApiException error) {
                // A null error is ignored. Code 2041004 opens the redistribution dialog; any other
                // error shows its display message as a toast and reaches the failure callback.
                if (error == null) {
                    return;
                } else if (2041004 == error.getCode()) {
                    mView.showReDistributeDialog(error);
                } else {
                    ToastHelper.showToast(error.getDisplayMessage());
                    mView.refreshAllocateOByOrgDataFailed();
                }
            }
        }, true);
    }

    @Override
    public void draftAchievement(String splitType) { //暂存
        // Key order differs from the load request, which has no effect because the body is a JSON
        // object.
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("token", UserPreferences.getAppToken());
        paramsMap.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        paramsMap.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        paramsMap.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        paramsMap.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        paramsMap.put("splitType", splitType);
        paramsMap.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        // Both lists come from mView.getCommitEntity().getVo(); if either of those returns null,
        // this line throws before any request is made.
        paramsMap.put("mainOListForAllocation", mView.getCommitEntity().getVo().getMainTargetListForAllocation());
        paramsMap.put("subordinateList", mView.getCommitEntity().getVo().getSubordinateList());

        // The reply is passed to the view without a null check, unlike in the load call.
        getResponse(getService(OkrApi.class).draftAchievement(paramsMap), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean data) {
                mView.refreshDraftAchievement(data);
            }

            @Override
            public void onError(ApiException error) {
                // Only the default handling of ApiResultCallback runs here: no error code opens
                // the redistribution dialog, and the view gets no callback.
                super.onError(error);
            }
        }, true);
    }

    @Override
    public void storeAchevement(String splitType) { //提交
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("token", UserPreferences.getAppToken());
        paramsMap.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        paramsMap.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        paramsMap.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        paramsMap.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        paramsMap.put("splitType", splitType);
        paramsMap.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        // Sends the same keys as the draft request; only the endpoint differs.
        paramsMap.put("mainOListForAllocation", mView.getCommitEntity().getVo().getMainTargetListForAllocation());
        paramsMap.put("subordinateList", mView.getCommitEntity().getVo().getSubordinateList());


        getResponse(getService(OkrApi.class).storeAchievement(paramsMap), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean data) {
                mView.refreshStoreAchievement(data);
            }

            @Override
            public void onError(ApiException error) {
                // Codes 2041003 and 2041004 both open the redistribution dialog, one more code
                // than the load call accepts. Other errors only show a toast, and unlike in the
                // load call the view gets no failure callback.
                if (error == null) {
                    return;
                } else if (2041003 == error.getCode()
                        || 2041004 == error.getCode()) {
                    mView.showReDistributeDialog(error);
                } else {
                    ToastHelper.showToast(error.getDisplayMessage());
                }
            }
        }, true);
    }
}
