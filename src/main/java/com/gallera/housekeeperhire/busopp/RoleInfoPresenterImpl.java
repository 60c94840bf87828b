/*
 * Requests the current user's role info through HireApi, with the user account sent as keeperId,
 * and reports it to the view. onNext passes the model on. onError runs the base error handling
 * first and then passes null, so the view's one callback is reached on both success and failure
 * and must accept null.
 */
package com.gallera.housekeeperhire.busopp;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.RoleInfoModel;

/**
 * 角色信息相关
 */
public class RoleInfoPresenterImpl extends BasePresenter2<RoleInfoContract.RoleInfoView> implements RoleInfoContract.RoleInfoPresenter {


    public RoleInfoPresenterImpl(RoleInfoContract.RoleInfoView mView) {
        super(mView);
    }

    public void getRoleInfo() {
        JSONObject json = new JSONObject();
        json.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(HireApi.class).getRoleInfo(json), new ApiResultCallback<RoleInfoModel>() {
            @Override
            public void onNext( RoleInfoModel model) {
                mView.onReceiveRoleInfoSuc(model);
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.onReceiveRoleInfoSuc(null);
            }
        },true);
    }
}
