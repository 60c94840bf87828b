/*
 * Loads the paged stop-collecting list for the current account, either starting again from the
 * first page or continuing with the next one. page always names the next page to ask for, and
 * stopCollectingList holds every page loaded since the last refresh.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;

import java.util.ArrayList;
import java.util.List;

public class StopCollectingListPresenterImpl extends BasePresenter2<StopCollectingContract.StopCollectingListView> implements StopCollectingContract.StopCollectingListPresenter {

    private int page = 1;
    private List<StopCollectingDetailBean> stopCollectingList = new ArrayList<>();

    public StopCollectingListPresenterImpl(StopCollectingContract.StopCollectingListView baseView) {
        super(baseView);
    }

    @Override
    public void requestStopCollectingList(final boolean refresh) {

        // A refresh always asks for page 1, whatever page holds.
        final int requestPage = refresh ? 1 : page;

        JSONObject jsonObject = new JSONObject();
        // The view fills the body first, and the keys put after it overwrite any keys of the same
        // name it set.
        getView().setRequestJson(jsonObject);


        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("pageNum", requestPage);
        jsonObject.put("pageSize", 20);

        getResponse(getService(StopCollectingApi.class).getWardenList(jsonObject), new ApiResultCallback<List<StopCollectingDetailBean>>() {
            @Override
            public void onNext(List<StopCollectingDetailBean> stopCollectingDetailBeans) {

                getView().finishLoading();
                if (refresh) {
                    // The reset happens only when the refresh reply arrives, so a failed refresh
                    // keeps the old list.
                    page = 1;
                    stopCollectingList.clear();
                }
                if (stopCollectingDetailBeans != null && stopCollectingDetailBeans.size() != 0) {
                    // For example, a refresh returning 20 items leaves page at 2, so the next
                    // non-refresh call asks for page 2. An empty reply leaves page as it is.
                    page++;
                    stopCollectingList.addAll(stopCollectingDetailBeans);
                    getView().notifyStopCollectingList(stopCollectingList);

                } else {
                    getView().notifyStopCollectingList(stopCollectingList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().finishLoading();
            }
        });
    }
}
