/*
 * Holds the paged broadcast list and loads it through LiveService, twenty items per page for the
 * user's city. refreshData and loadMoreData set the page number before calling getData. The
 * getData callback clears the list on page one, appends the results, toggles load-more and
 * notifies the view. The list object is never replaced, which lets the fragment's adapter read it
 * directly.
 */
package com.calbero.live.livelist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.calbero.api.LiveService;
import com.calbero.model.BroadcastListModel;

import java.util.ArrayList;
import java.util.List;

public class LiveListPresenter extends BasePresenter2<BroadcastListContract.View2> implements BroadcastListContract.Presenter {

    private List<BroadcastListModel> broadcastList = new ArrayList<>();
    /**
     * One-based page index. It moves before each request and steps back if a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    public LiveListPresenter(BroadcastListContract.View2 mView) {
        super(mView);
    }

    public void getData() {
        JSONObject param = new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

        ApiResultCallback<List<BroadcastListModel>> callback = new ApiResultCallback<List<BroadcastListModel>>() {
            @Override
            public void onNext(List<BroadcastListModel> response) {

                // The list is cleared only when page one arrives, so the old rows stay visible
                // while a refresh is in flight.
                if (pageNum == 1) {
                    broadcastList.clear();
                }

                // A short page marks the end: 20 rows keeps load-more on and 7 turns it off. A
                // final page of exactly 20 leaves it on until an empty page comes back.
                if (response.size() < pageSize) {
                    mView.setCanLoadMore(false);
                } else {
                    mView.setCanLoadMore(true);
                }

                broadcastList.addAll(response);
                mView.notifyView();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Undoes loadMoreData's increment so the next load-more requests the same page
                // again, while page one stays at one.
                if (pageNum > 1) {
                    pageNum--;
                }
                mView.onFailure();
            }
        };

        getResponse(getService(LiveService.class).getLiveList(param), callback);
    }

    public void refreshData() {
        pageNum = 1;
        getData();
    }

    public void loadMoreData() {
        pageNum++;
        getData();
    }

    public List<BroadcastListModel> getBroadcastList() {
        return broadcastList;
    }

    public void deleteLive(String boutCode) {
        JSONObject param = new JSONObject();
        param.put("boutCode", boutCode);

        getResponseNoBody(getService(LiveService.class).deleteLive(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult response) {
                // A successful delete reloads from page one instead of removing the row locally.
                refreshData();
            }
        }, true);
    }
}
