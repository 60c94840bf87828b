/*
 * Fetches customer search parameters and submits customer updates through the HouseRentOrderApi
 * service, handing the results to the view held by BasePresenter2.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.CustomerSearchParams;

import java.util.HashMap;

public class CustomerSearchPresenter extends BasePresenter2<CustomerSearchContract.View2> implements CustomerSearchContract.Presenter{

    public CustomerSearchPresenter(CustomerSearchContract.View2 mvpView) {
        super(mvpView);
    }

    /**
     * 获取客户可选参数
     */
    public void getSearchParams(String userId) {
        // The keeper id comes from the logged-in account in UserPreferences; userId is put as
        // given, even when null.
        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("userId",userId);
        getOldResponse(getService(HouseRentOrderApi.class).getRevisionCustomertSearchParams(params), new ApiResultCallback<CustomerSearchParams.CustomerSearchParamsData>() {
            @Override
            public void onNext(CustomerSearchParams.CustomerSearchParamsData bean) {
                // A null result is dropped without notifying the view.
                if (bean != null) {
                    mView.setRevisionCustomertSearchParams(bean);
                }
            }

        });
    }

    public void updateOUser(HashMap<String, String> params) {
        // Null params end the call with no request and no view callback.
        if(params == null){
            return;
        }

        getOldResponseNoBody(getService(HouseRentOrderApi.class).upDateOUser(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult bean) {
                if (bean != null) {
                    // The view gets the result's error_message text rather than the result object,
                    // and only when the result is non-null.
                    mView.upDateOUserSuccess(bean.getError_message());
                }
            }

        });

    }
}
