/*
 * Loads the signed-in keeper's rank data and hands it to the level view. getLevelData sends a
 * request keyed by the stored user account and forwards each successful result to
 * getLevelDataResult.
 */
package com.gallera.housekeeperhire.fragment.measurelevel;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.MeasureDataApi;
import com.gallera.housekeeperhire.model.measuredata.MeasureLevelModel;

public class MeasureLevelPresenter extends BasePresenter2<MeasureLevelContract.View2> implements
                MeasureLevelContract.Presenter {

    public MeasureLevelPresenter(MeasureLevelContract.View2 view) {
        super(view);
    }

    public void getLevelData(){
        JSONObject params = new JSONObject();
        // keeperId comes from the stored user account, so the request is for whoever is logged in.
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDataApi.class).keeperGrade(params), new ApiResultCallback<MeasureLevelModel>() {
            @Override
            public void onNext(MeasureLevelModel data) {
                // The result is passed on unchecked, and the view ignores a null result.
                mView.getLevelDataResult(data);
            }
        },true);
    }
}
