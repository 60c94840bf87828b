/*
 * Fetches the decoration capacity for one house and hands the outcome back to the view.
 * getDesignNum builds a JSON body, sends it through HireApi.queryDecorateCapacity via the base
 * getResponse, and forwards either the parsed DecorateCapacity or null to getDesignNumSuccess.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.busoppdetaildesignnum;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;

public class BusoppDetailDesignNumPresenter extends BasePresenter2<BusoppDetailDesignNumContract.View2> implements BusoppDetailDesignNumContract.Presenter {

    public BusoppDetailDesignNumPresenter(BusoppDetailDesignNumContract.View2 view) {
        super(view);
    }

    public void getDesignNum(String houseId) {
        JSONObject jsonObject = new JSONObject();
        // City code and keeper id are read from UserPreferences at call time; only houseId comes
        // from the fragment.
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("houseId", houseId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(HireApi.class).queryDecorateCapacity(jsonObject),
                new ApiResultCallback<DecorateCapacity>() {
                    @Override
                    public void onNext(DecorateCapacity decorateCapacity) {
                        mView.getDesignNumSuccess(decorateCapacity);
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        // After the base error handling runs, null is passed on so the fragment
                        // treats a failure like an empty result and keeps the section hidden.
                        mView.getDesignNumSuccess(null);
                    }
                });
    }
}
