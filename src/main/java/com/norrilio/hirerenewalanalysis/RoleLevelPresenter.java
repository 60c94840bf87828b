/*
 * Fetches the current user's role level with an empty request body and passes the returned string
 * to the view.
 */
package com.norrilio.hirerenewalanalysis;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.norrilio.base.AchievementApi;

public class RoleLevelPresenter extends BasePresenter2<RoleLevelContract.RoleLevelView> implements RoleLevelContract.IRoleLevelPresenter {
    public RoleLevelPresenter(RoleLevelContract.RoleLevelView view) {
        super(view);
    }

    /**
     * 获取用户角色层级
     */
    public void getRoleLevel(){
        JSONObject json = new JSONObject();
        getResponse(getService(AchievementApi.class).getRoleLevel(json), new ApiResultCallback<String>() {
            @Override
            public void onNext(String data) {
                // Null data is ignored. onError is not overridden, so errors get only
                // ApiResultCallback's default handling and the view is not called on failure.
                if(data !=null){
                    mView.setRoleLevel(data);
                }
            }
        });

    }
}
