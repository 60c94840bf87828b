/*
 * Submits a solution for one action on an order. It sends the logged-in account, the summary text,
 * picture links, a thumbnail and a video link to the house-check service, then tells the view on
 * success.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;

import java.util.List;

public class SolveProblemPresenterImpl extends BasePresenter2<SolveProblemContract.SolveProblemView> implements SolveProblemContract.SolveProblemPresenter {

    public SolveProblemPresenterImpl(SolveProblemContract.SolveProblemView view) {
        super(view);
    }


    @Override
    public void submitSolveInfo(String orderNo, int actionId, String summary, List<String> pics, String thumbnail, String videoUrl) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("orderNo", orderNo);
        param.put("actionId", actionId);
        // The summary argument is sent under the key text, and the media keys have no summary
        // prefix, unlike the feedback submit.
        param.put("text", summary);
        param.put("pics", pics);
        param.put("thumbnail", thumbnail);
        param.put("videoUrl", videoUrl);

        getResponse(getService(HouseCheckApi.class).businessSolveProblem(param), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object dataList) {
                // A null reply body does not count as success, so submitSuccess is called only
                // when the service returns some data.
                if (dataList == null) return;
                getView().submitSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
