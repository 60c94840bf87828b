/*
 * Sends a hire-rank request and passes the result to the view. The four arguments go into a
 * fastjson request body, the body goes to the AchievementApi service's hireRank call, and a
 * non-null ManagementCityModel is handed to the view's responseHireRank.
 */
package com.norrilio.gain.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.model.ManagementCityModel;
import com.norrilio.base.AchievementApi;

public class HireRankPresenter extends BasePresenter2<HireRankContract.HireRankView> implements HireRankContract.IHireRankPresenter {

    public HireRankPresenter(HireRankContract.HireRankView view) {
        super(view);
    }

    @Override
    public void requestHireRank(String orgCode, String vacancyType, String viewGroupCode, int pageSize) {
        // The body carries pageSize, averageNum, tableType and viewGroupCode, taken from pageSize,
        // orgCode, vacancyType and viewGroupCode.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("averageNum", orgCode);
        jsonObject.put("tableType", vacancyType);
        jsonObject.put("viewGroupCode", viewGroupCode);
        getResponse(getService(AchievementApi.class).hireRank(jsonObject), new ApiResultCallback<ManagementCityModel>() {
            @Override
            public void onNext(ManagementCityModel response) {
                // A null response is dropped, so the view gets no call at all rather than an empty
                // model.
                if (response == null) {
                    return;
                }
                mView.responseHireRank(response);
            }
            @Override
            public void onError(ApiException exception) {
                // Errors get only the base callback's handling, and responseHireRank is not
                // called.
                super.onError(exception);
            }
        });
    }
}
