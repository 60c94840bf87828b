/*
 * Fetches the authority data for the signed-in account and passes it to the view. requestData
 * builds a JSON body keyed by the account, sends it through the service obtained from the base
 * presenter, and forwards the parsed AuthorityBean to the view on success.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.stopcolleting.model.AuthorityBean;

public class StopCollectingAuthorityPresenterImpl extends BasePresenter2<StopCollectingAuthorityContract.View2> implements StopCollectingAuthorityContract.Presenter{

    public StopCollectingAuthorityPresenterImpl(StopCollectingAuthorityContract.View2 baseView) {
        super(baseView);
    }

    @Override
    public void requestData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());

        // Only onNext is overridden, so a failed request is left to ApiResultCallback's own
        // handling and updateView is not called.
        getResponse(getService(StopCollectingApi.class).getWardenAuthority(jsonObject), new ApiResultCallback<AuthorityBean>() {
            @Override
            public void onNext(AuthorityBean authorityBean) {
                mView.updateView(authorityBean);
            }
        });
    }

}
