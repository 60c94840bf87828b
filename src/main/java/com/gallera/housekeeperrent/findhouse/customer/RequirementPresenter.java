/*
 * Loads and saves a customer's requirement data through HouseRentOrderApi, passing the results to
 * the view held by BasePresenter2.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.RequireMangerParams;

import java.util.HashMap;

public class RequirementPresenter extends BasePresenter2<RequirementContract.View2> implements RequirementContract.Presenter{

    public RequirementPresenter(RequirementContract.View2 mvpView) {
        super(mvpView);
    }

    /**
     * 获取客户可选参数
     */
    public void getOUserRequirementData(String userId) {
        // keeperId is always sent from the logged-in account; userId is added only when non-empty,
        // so a null or empty id sends keeperId alone.
        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        if(!TextUtils.isEmpty(userId)){
            params.put("userId",userId);
        }

        getOldResponse(getService(HouseRentOrderApi.class).getOUserRequirementData(params), new ApiResultCallback<RequireMangerParams.CustomerSearchParamsData>() {
            @Override
            public void onNext(RequireMangerParams.CustomerSearchParamsData bean) {
                // A null result reaches no view callback.
                if (bean != null) {
                    mView.setRequireMangerParams(bean);
                }
            }

        });
    }

    /**
     * 保存
     */
    public void saveOUserRequirement(HashMap<String, String> params) {
        // params are sent as given; the view is told of success only when a non-null result
        // arrives, and the result's content is not inspected.
        getOldResponseNoBody(getService(HouseRentOrderApi.class).saveOUserRequirement(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult bean) {
                if (bean != null) {
                    mView.saveOUserRequirementSuccess();
                }
            }

        });

    }
}
