/*
 * Sends a follow or unfollow request for one split row and tells the view when it succeeds. The
 * request body joins the current OKR context kept in UserPreferences (role, month, org, dimension
 * line, OKR code) with the caller's split type and code. The view only hears back through
 * refreshFollow on success, with the same flag and position it was called with.
 */
package com.gallera.okr.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.okr.api.OkrApi;

public class FollowPresenterImpl extends BasePresenter2<FollowContract.FollowView> implements FollowContract.FollowPresenter {
    public FollowPresenterImpl(FollowContract.FollowView view) {
        super(view);
    }

    @Override
    public void follow(boolean isFollow, String dimensionType, String code, int position) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("dimensionCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("splitDimensionType", dimensionType);
        jsonObject.put("okrCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
        jsonObject.put("splitCode", code);
        // isCare carries the new follow state the server should store.
        jsonObject.put("isCare", isFollow);
        getResponse(getService(OkrApi.class).setFollow(jsonObject),
                new ApiResultCallback<Object>() {
                    @Override
                    public void onNext(Object orgDetailBean) {
                        // Runs only on success, so a failed request leaves the row's follow mark
                        // as it was.
                        mView.refreshFollow(isFollow,position);
                    }
                }, true);
    }
}
