/*
 * Loads the tab header list for a house. getTabHeader sends the house source code, with the
 * current account as managerCode, to AuditApi.getNewCollectTab and gives the returned
 * NewCollectTabBean list to the view.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.audit.bean.NewCollectTabBean;

import java.util.List;

public class TabHeaderPresenter extends BasePresenter2<TabHeaderContract.View2> implements TabHeaderContract.Presenter{
    public TabHeaderPresenter(TabHeaderContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getTabHeader(String houseSourceCode) {
        JSONObject params = new JSONObject();
        params.put("houseSourceCode", houseSourceCode);
        params.put("managerCode", UserPreferences.getUser_account());
        getResponse(getService(AuditApi.class).getNewCollectTab(params), new ApiResultCallback<List<NewCollectTabBean>>() {
            @Override
            public void onNext(List<NewCollectTabBean> resultBean) {
                // The list goes to the view as received, with no null or empty check, so
                // refreshTabHeader must cope with either.
                mView.refreshTabHeader(resultBean);

            }
        }, true);
    }


}
