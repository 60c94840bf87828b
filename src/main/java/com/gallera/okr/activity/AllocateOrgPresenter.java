/*
 * Loads allocation data for the current role, kn, month, role type and organisation, all read from
 * UserPreferences, and posts it back after editing. getData fetches with splitType GROUP and
 * caches the result in orgBean. saveVerificationData needs that cached bean: it copies the bean's
 * vo, adds the same context fields and submits it. Error code 2041004 on load, or 2041003 and
 * 2041004 on save, opens the re-distribute dialog on the view.
 */
package com.gallera.okr.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.zaldevex.commonlib.utils.ToastHelper;

public class AllocateOrgPresenter extends BasePresenter2<AllocateOrgContract.View2> implements AllocateOrgContract.Presenter {
    /**
     * Last result of getData, including null when the server returned no body.
     * saveVerificationData reads its vo and does nothing while this is null.
     */
    private AllocateOrgBean orgBean;

    public AllocateOrgPresenter(AllocateOrgContract.View2 mView) {
        super(mView);
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", UserPreferences.getAppToken());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("splitType", "GROUP");
        getResponse(getService(OkrApi.class).allocateOrg(jsonObject), new ApiResultCallback<AllocateOrgBean>() {
            @Override
            public void onNext(AllocateOrgBean allocateOrgBean) {
                orgBean = allocateOrgBean;
                // A null body counts as a failure, so the view gets the failed callback rather
                // than a null bean.
                if (allocateOrgBean != null) {
                    mView.refreshAllocateOByOrgData(orgBean);
                } else {
                    mView.refreshAllocateOByOrgDataFailed();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // The failed callback runs for every error, including a null one. Code 2041004
                // then also opens the dialog.
                mView.refreshAllocateOByOrgDataFailed();
                if (apiException != null && 2041004 == apiException.getCode()) {
                    mView.showReDistributeDialog(apiException);
                }
            }
        }, true);
    }

    public void saveVerificationData() {
        if (orgBean == null)
            return;
        // Round-tripping through a JSON string builds a new JSONObject from vo. The context fields
        // added below therefore go into that object, not into orgBean.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(orgBean.getVo()));
        jsonObject.put("token", UserPreferences.getAppToken());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("splitType", "GROUP");
        // The key is renamed by text replacement over the whole serialized body, so every
        // occurrence is changed before the body is parsed back. For example,
        // {"secondIndicatorDataForAllocationList":[...]} becomes {"detailTargetList":[...]}.
        JSONObject itemJo = JSONObject.parseObject(jsonObject.toString().replaceAll("secondIndicatorDataForAllocationList", "detailTargetList"));
        getResponse(getService(OkrApi.class).storeAchievement(itemJo), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean splitKrResultBean) {
                mView.gotoJump(splitKrResultBean);
            }

            @Override
            public void onError(ApiException apiException) {
                // A null exception is ignored. Codes 2041003 and 2041004 open the dialog, and any
                // other code shows its display message as a toast.
                if (apiException != null) {
                    if (2041003 == apiException.getCode() || 2041004 == apiException.getCode()) {
                        mView.showReDistributeDialog(apiException);
                    } else {
                        ToastHelper.showToast(apiException.getDisplayMessage());
                    }
                }
            }
        }, true);

    }
}
