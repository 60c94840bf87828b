/*
 * Fetches a paged performance ranking for the user's organization group through the gateway
 * service. One counter tracks the next page across calls. A refresh restarts it at 1, and each
 * successful response advances it, so load-more calls walk forward page by page.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.RankListModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class RankListPresenter extends BasePresenter2<RankListContract.View2> implements RankListContract.Presenter {

    private final int pageSize = 20;
    /**
     * Next page to request, shared between refresh and load-more calls.
     */
    private int pageNum = 1;

    public RankListPresenter(RankListContract.View2 mvpView) {
        super(mvpView);
    }

    @Override
    public void getData(final boolean isRefreshData) {

        if (isRefreshData) {
            pageNum = 1;
        }

        JSONObject paramMap = new JSONObject();
        // The ranking is scoped to the organization group code stored in user preferences.
        paramMap.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/manger/performanceOrderList", paramMap, new LocalCallback<RankListModel>() {
            @Override
            public void onResult(RankListModel result) {
                // The refresh flag captured at call time decides whether the view replaces or
                // appends its rows.
                if(isRefreshData){
                    mView.refreshRankListView(result);
                }else{
                    mView.loadMoreRankList(result);
                }
                // Increments on every successful callback, even when result is null. After a
                // failure the page stays the same, so a retry fetches it again.
                pageNum++;
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A null failure message shows no toast.
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }
}
