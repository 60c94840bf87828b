/*
 * Serves the feedback screen with three independent requests, each carrying the logged-in account
 * as empCode: the order's actions, the check records for a number, and the summary submit. Results
 * go straight to the view and nothing is kept between calls, so the calls may run in any order.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;

import java.util.List;

/**
 * 问题与解决
 */
public class FeedbackPresenterImpl extends BasePresenter2<FeedbackContract.FeedbackView> implements FeedbackContract.FeedbackPresenter {

    public FeedbackPresenterImpl(FeedbackContract.FeedbackView view) {
        super(view);
    }


    @Override
    public void requestActionInfo(String orderNo) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("orderNo", orderNo);

        getResponse(getService(HouseCheckApi.class).getHouseCheckActions(param), new ApiResultCallback<CheckHouseActionsBean>() {
            @Override
            public void onNext(CheckHouseActionsBean dataList) {
                // A null success body is ignored, so on this path the view never receives null.
                if (dataList == null) return;
                getView().updateActionInfo(dataList);
            }

            @Override
            public void onError(ApiException e) {
                // A failed action request does not call the base error handling. It passes null to
                // the view, so updateActionInfo must accept null.
                getView().updateActionInfo(null);
            }
        });
    }

    @Override
    public void requestRecordList(int invNo) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        // invNo is sent as an int, while the order-based calls send the string orderNo.
        param.put("invNo", invNo);

        getResponse(getService(HouseCheckApi.class).getHouseCheckRecords(param), new ApiResultCallback<List<CheckHouseRecordsItemBean>>() {
            @Override
            public void onNext(List<CheckHouseRecordsItemBean> dataList) {
                if (dataList == null) return;
                getView().updateRecordInfo(dataList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void submitFeedback(String orderNo, String summary, List<String> pics, String thumbnail, String videoUrl) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        // stepNo is the fixed literal summary for this submit, and the text and media go under
        // keys that start with summary.
        param.put("stepNo", "summary");
        param.put("orderNo", orderNo);
        param.put("summary", summary);
        param.put("summaryPic", pics);
        param.put("summaryThumbnail", thumbnail);
        param.put("summaryVideoUrl", videoUrl);

        getResponse(getService(HouseCheckApi.class).houseCheckSubmit(param), new ApiResultCallback() {
            @Override
            public void onNext(Object o) {
                // Success is reported for any reply, including a null body, whereas the fetches in
                // this class skip null.
                getView().submitFeedbackSuc();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
