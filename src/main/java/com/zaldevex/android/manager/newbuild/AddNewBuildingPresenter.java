/*
 * Requests the new-building token. getToken packs the agent name, user account and phone from
 * UserPreferences into a JSON body and sends it through MeterApi.getNewBuildingToken via
 * getResponse. The response bean is then handed to the view's refreshToken, which stores the token
 * the activity's clicks need.
 */
package com.zaldevex.android.manager.newbuild;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.android.manager.bean.AddNewBuildingToken;
import com.zaldevex.android.manager.net.api.MeterApi;

public class AddNewBuildingPresenter extends BasePresenter2<AddNewBuildingContract.ViewContract> implements AddNewBuildingContract.PresenterContract {

    public AddNewBuildingPresenter(AddNewBuildingContract.ViewContract mView) {
        super(mView);
    }

    @Override
    public void getToken() {
        // The keys userName, ucId and phone make up the whole request body.
        JSONObject object = new JSONObject();
        object.put("userName", UserPreferences.getAgentName());
        object.put("ucId", UserPreferences.getUser_account());
        object.put("phone", UserPreferences.getAgentPhone());
        MeterApi meterManageApi = getService(MeterApi.class);
        getResponse(meterManageApi.getNewBuildingToken(object), new ApiResultCallback<AddNewBuildingToken>() {
            @Override
            public void onNext(AddNewBuildingToken bean) {
                // Forwards the bean unchanged; the view stores its data only when the bean is
                // non-null.
                mView.refreshToken(bean);
            }

            @Override
            public void onError(ApiException e) {
                // Errors go only to the base callback handling and the view is not told, so
                // cookieToken stays unset and both clicks do nothing.
                super.onError(e);
            }
        });
    }
}
