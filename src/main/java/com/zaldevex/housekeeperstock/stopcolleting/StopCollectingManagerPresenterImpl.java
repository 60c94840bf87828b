/*
 * Loads the manager screen's statistic summary and a list that only grows, adding one page of 20
 * per requestStopCollectingList call. page names the next page to ask for and moves on only after
 * a non-empty reply. stopCollectingList collects every page received, and there is no path back to
 * page 1.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.stopcolleting.model.ManagerStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;

import java.util.ArrayList;
import java.util.List;

public class StopCollectingManagerPresenterImpl extends BasePresenter2<StopCollectingManagerContract.View2> implements StopCollectingManagerContract.Presenter {

    private int page = 1;
    private List<StopCollectingDetailBean> stopCollectingList = new ArrayList<>();

    public StopCollectingManagerPresenterImpl(StopCollectingManagerContract.View2 baseView) {
        super(baseView);
    }

    @Override
    public void requestManagerStatistic() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());

        getResponse(getService(StopCollectingApi.class).getManagerStatistic(jsonObject), new ApiResultCallback<ManagerStatisticBean>() {
            @Override
            public void onNext(ManagerStatisticBean managerStatisticBean) {
                // The summary is passed on as received, without a null check.
                getView().showManagerStatisticData(managerStatisticBean);
            }
        });
    }

    @Override
    public void requestStopCollectingList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // For example, after two non-empty replies page is 3, so this call asks for items 41 to
        // 60.
        jsonObject.put("pageNum", page);
        jsonObject.put("pageSize", 20);

        getResponse(getService(StopCollectingApi.class).getWardenList(jsonObject), new ApiResultCallback<List<StopCollectingDetailBean>>() {
            @Override
            public void onNext(List<StopCollectingDetailBean> stopCollectingDetailBeans) {
                if (stopCollectingDetailBeans != null && stopCollectingDetailBeans.size() != 0) {
                    getView().finishLoading(true);
                    // An empty reply keeps page as it is and reports no more data, while still
                    // showing the list held so far.
                    page++;
                    stopCollectingList.addAll(stopCollectingDetailBeans);
                    getView().notifyStopCollectingList(stopCollectingList);

                } else {
                    getView().finishLoading(false);
                    getView().notifyStopCollectingList(stopCollectingList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An error still reports that more data may follow, so the same page can be asked
                // for again.
                getView().finishLoading(true);
            }
        });
    }
}
