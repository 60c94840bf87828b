/*
 * Sends the location appeal as a JSON body carrying the account from UserPreferences as keeperId,
 * the opportunity number and both GPS and building coordinates. The picture list and remark are
 * added only when non-empty, so an empty list or remark is left out of the body. The request goes
 * through getResponseNoBody, and onNext tells the view, which closes the screen with RESULT_OK.
 */
package com.gallera.housekeeperhire.busopp.locationappeal;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.MeasureDistanceApi;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;

public class LocationAppealPresenter extends BasePresenter2<LocationAppealContract.View2> implements LocationAppealContract.Presenter {
    public LocationAppealPresenter(LocationAppealContract.View2 view) {
        super(view);
    }

    public void submitLocationAppeal(String busOppNum, String gpsLongitude, String gpsLatitude,
                                     ArrayList<String> picUrlList, String remark,
                                     String buildingLongitude, String buildingLatitude) {
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("busOppNum", busOppNum);
        params.put("gpsLongitude", gpsLongitude);
        params.put("gpsLatitude", gpsLatitude);
        params.put("buildingLongitude", buildingLongitude);
        params.put("buildingLatitude", buildingLatitude);
        if (!CollectionUtils.isEmpty(picUrlList)) {
            params.put("picUrlList", picUrlList);
        }
        if (!HousekeeperUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // Only onNext is overridden here, so the view is notified on success alone.
        getResponseNoBody(getService(MeasureDistanceApi.class).submitLoactionAppeal(params), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.submitLocationAppealSuccess();
            }
        },true);
    }
}
