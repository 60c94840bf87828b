/*
 * Fetches and submits the distribution of the current OKR, both keyed by the okrCode stored in
 * UserPreferences. getDistributeData hands the fetched bean straight to the view. distributeO
 * sends the bean's member target list and tells the view to refresh once the request succeeds.
 * Only success callbacks are overridden here, so errors follow the default ApiResultCallback
 * handling.
 */
package com.gallera.okr.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.DistributeTargetBean;

public class DistributeOPresenter extends BasePresenter2<DistributeTargetContract.View2> implements DistributeTargetContract.Presenter {

    public DistributeOPresenter(DistributeTargetContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getDistributeData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("okrCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
        getResponse(getService(OkrApi.class).getDistributeOData(jsonObject), new ApiResultCallback<DistributeTargetBean>() {
            @Override
            public void onNext(DistributeTargetBean targetBean) {
                mView.refreshDistributeData(targetBean);
            }
        }, true);
    }

    @Override
    public void distributeO(DistributeTargetBean bean) {
        // A null bean sends nothing and produces no callback to the view.
        if (bean != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("okrCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
            jsonObject.put("memberTargetList", bean.getMemberTargetList());
            getResponse(getService(OkrApi.class).distributeO(jsonObject), new ApiResultCallback<Object>() {
                @Override
                public void onNext(Object objectApiResponseModel) {
                    mView.refreshDistributeO();
                }
            }, true);
        }
    }
}
