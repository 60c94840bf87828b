/*
 * Pages a follow-up plan list for a pull-to-refresh list view, using one request for pull-down and
 * another for pull-up against the same endpoint. Both requests write into the results list that
 * the caller shares with the adapter, then stop the refresh indicator. Before each request,
 * pageNum is updated and the parameter map is rebuilt from it together with the fixed filters. A
 * pull-down resets to page 1 and replaces the list. A pull-up advances the page and appends to it,
 * rolling the page number back when nothing is added.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Context;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.PetrelPlanBean;

import java.util.HashMap;
import java.util.List;

/**
 * 下拉刷新/加载更多
 */

public class PetrelOnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * 当前页码
     */
    private int pageNum = 1;

    /**
     * 每页获取条数
     */
    private int pageSize = 10;

    /**
     * The caller's list, also backing the adapter, is cleared and appended to in place and is
     * never replaced.
     */
    private List<PetrelPlanBean.Data.Results> results;
    private HashMap<String, String> requestParams;
    private String followState;
    private String intention;
    private String auditStatus;
    private PullToRefreshListView refreshView;

    private NetRequest<PetrelPlanBean> refreshRequest;
    private NetRequest<PetrelPlanBean> loadMoreRequest;

    public PetrelOnRefreshListener(List<PetrelPlanBean.Data.Results> results,
                                   final Context context, final CommonAdapter2<PetrelPlanBean.Data.Results> adapter,
                                   final PullToRefreshListView pullRefreshListView,
                                   String followState, String intention, String auditState) {
        this.results = results;
        this.refreshView = pullRefreshListView;
        this.followState = followState;
        this.intention = intention;
        this.auditStatus = auditState;

        // The parameters are passed on each commonRequest call from onPullDownToRefresh and
        // onPullUpToRefresh.
        this.refreshRequest = new NetRequest<PetrelPlanBean>(context, ApiUrls.crmReserveUrl,
                "activity/haiyan/getFollowList", requestParams, PetrelPlanBean.class, UserPreferences.postMethod, 1) {

            @Override
            public void onSuccess(PetrelPlanBean result) {
                // The page is set back to 1 so the next pull-up asks for page 2.
                pageNum = 1;
                // The old rows are cleared even when result is null, so a null response leaves the
                // list empty.
                results.clear();
                if (result != null) {
                    if (!result.data.result.isEmpty()) {
                        results.addAll(result.data.result);
                    }
                }
                adapter.notifyDataSetChanged();
                // Calling onRefreshComplete in both callbacks stops the pull indicator on every
                // outcome.
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson error, VolleyError volleyError) {
                super.onError(error, volleyError);
                pullRefreshListView.onRefreshComplete();
            }
        };

        this.loadMoreRequest = new NetRequest<PetrelPlanBean>(context, ApiUrls.crmReserveUrl,
                "activity/haiyan/getFollowList", requestParams, PetrelPlanBean.class, UserPreferences.postMethod, 1) {

            @Override
            public void onSuccess(PetrelPlanBean result) {
                if (result != null) {
                    if (!result.data.result.isEmpty()) {
                        results.addAll(result.data.result);
                    } else {
                        // Undoing the increment makes the next pull-up retry the same page; for
                        // example, pageNum 3 becomes 4, an empty page sets it back to 3, and the
                        // next pull-up asks for page 4 again.
                        pageNum--;
                    }
                } else {
                    pageNum--;
                }
                pullRefreshListView.onRefreshComplete();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson error, VolleyError volleyError) {
                super.onError(error, volleyError);
                // A failed load also rolls back, so pageNum keeps pointing at the last page that
                // was loaded.
                pageNum--;
                pullRefreshListView.onRefreshComplete();
            }
        };

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1;
        // This must follow the pageNum update, because the map copies pageNum as a string when it
        // is built.
        addRequestParams();
        refreshRequest.commonRequest(requestParams);
    }

    private void addRequestParams() {
        // A fresh map is built on every call, so keys from an earlier audit branch never carry
        // over.
        requestParams = new HashMap<>();
        requestParams.put("followState", followState);
        requestParams.put("intention", intention);
        requestParams.put("pageSize", String.valueOf(pageSize));
        requestParams.put("pageNum", String.valueOf(pageNum));
        /** 不同审核状态 */
        if ("1".equals(auditStatus)) {
            requestParams.put("auditStatus", "2");
        } else if ("2".equals(auditStatus)) {
            requestParams.put("auditStatus", "3");
        } else if ("3".equals(auditStatus)) {
            /** 已签约 */
            requestParams.put("isSigned", "1");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request is sent and is only rolled back in the load-more
        // callbacks.
        pageNum++;
        addRequestParams();
        loadMoreRequest.commonRequest(requestParams);
    }
}
