/*
 * Drives paged loading of a pull-to-refresh order list from the reviseList endpoint. Pulling down
 * resets pageNum to 1, rebuilds the request map and sends refreshRequest, whose success replaces
 * the shared orders list. Pulling up increments pageNum and sends loadMoreRequest, whose success
 * appends to that list. The orders list is the caller's own instance, the one the adapter
 * displays, so each success calls notifyDataSetChanged, and every success or error calls
 * onRefreshComplete to end the list's refreshing state. The static methods repeat the same steps
 * on an explicitly passed listener for the around-closures.
 */
package com.zaldevex.android.manager.quality;

import android.content.Context;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.MonitorBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;

public class AcceptanceSiteListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * 网络请求和值栈,每次刷新的时候对request数据和列表数据做相应操作
     */
    private HashMap<String, String> requestParams;
    /**
     * One-based page counter. It is moved before a request is sent and moved back when a load-more
     * returns nothing or fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private String orderStatus;
    private String jcType;
    private String keyword;
    private PullToRefreshListView listView;
    /**
     * The same list instance the caller and the adapter hold; it is changed in place and never
     * reassigned, so the adapter sees every update.
     */
    private List<MonitorBean.Data.Orders> orders;
    /**
     * Used by pull-down; its success replaces the list.
     */
    private NetRequest<MonitorBean> refreshRequest;
    /**
     * Used by pull-up; its success appends to the list or rolls back pageNum.
     */
    private NetRequest<MonitorBean> loadMoreRequest;
    private String apiPath;
    private String baseUrl;

    public AcceptanceSiteListener(List<MonitorBean.Data.Orders> orders, Context context,
                                  CommonAdapter2<MonitorBean.Data.Orders> adapter, PullToRefreshListView listView,
                                  String orderStatus, String keyword, String jcType) {
        this.orders = orders;
        this.listView = listView;

        this.orderStatus = orderStatus;
        this.keyword = keyword;
        this.jcType = jcType;

        apiPath = "qualityCheck/reviseList";
        baseUrl = ApiUrls.crmReserveUrl;
        refreshRequest = new NetRequest<MonitorBean>(context, baseUrl, apiPath, requestParams,

                MonitorBean.class, UserPreferences.postMethod, 0) {
            @Override
            public void onSuccess(MonitorBean monitorBean) {

                // A completed refresh always leaves the list at page 1, so the next pull-up asks
                // for page 2.
                pageNum = 1;
                // Clears before adding, so a null or empty response leaves an empty list rather
                // than stale orders.
                AcceptanceSiteListener.this.orders.clear();
                if (monitorBean != null) {
                    // Only monitorBean is null-checked; data and data.orders are taken to be
                    // present once it is non-null.
                    if (!monitorBean.data.orders.isEmpty()) {
                        AcceptanceSiteListener.this.orders.addAll(monitorBean.data.orders);

                    }
                }
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();

            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                super.onError(baseJson, volleyError);
                // On failure the existing orders stay in place; only the refreshing state is
                // ended.
                listView.onRefreshComplete();
            }
        };
        loadMoreRequest = new NetRequest<MonitorBean>(context, baseUrl, apiPath, requestParams,

                MonitorBean.class, UserPreferences.postMethod, 0) {
            @Override
            public void onSuccess(MonitorBean monitorBean) {

                if (monitorBean != null) {
                    if (!monitorBean.data.orders.isEmpty()) {
                        AcceptanceSiteListener.this.orders.addAll(monitorBean.data.orders);

                    } else {
                        // An empty page means the end of the data. For example, if page 3 comes
                        // back empty, pageNum returns to 2, so the next pull-up asks for page 3
                        // again.
                        pageNum--;
                    }
                } else {
                    pageNum--;
                }
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                super.onError(baseJson, volleyError);
                // Rolls back the increment from onPullUpToRefresh, so a retry requests the same
                // page.
                pageNum--;
                listView.onRefreshComplete();
            }
        };
    }

    // Bodies invoked by the AspectJ around-closures
    static final int assignPageNum(AcceptanceSiteListener listener, int pageNum, JoinPoint joinPoint) {
        // Returns the assigned value, matching the result of an assignment expression.
        listener.pageNum = pageNum;
        return pageNum;
    }

    static final PullToRefreshListView getListView(AcceptanceSiteListener listener, JoinPoint joinPoint) {
        return listener.listView;
    }

    static final int decrementPageNum(AcceptanceSiteListener listener, JoinPoint joinPoint) {
        // Post-decrement returns the old value; for example, with pageNum 3 it returns 3 and
        // leaves the field at 2.
        return listener.pageNum--;
    }

    /**
     * Same steps as onPullDownToRefresh. The order matters, because addRequestParams reads
     * pageNum.
     */
    static final void refreshFirstPage(AcceptanceSiteListener listener, PullToRefreshBase refreshView, JoinPoint joinPoint) {
        listener.pageNum = 1;
        listener.addRequestParams();
        listener.refreshRequest.commonRequest(listener.requestParams);
    }

    /**
     * Same steps as onPullUpToRefresh: the increment must come before the parameters are built.
     */
    static final void loadNextPage(AcceptanceSiteListener listener, PullToRefreshBase refreshView, JoinPoint joinPoint) {
        listener.pageNum++;
        listener.addRequestParams();
        listener.loadMoreRequest.commonRequest(listener.requestParams);
    }

    /**
     * Builds the same map as addRequestParams, working on the listener that is passed in.
     */
    static final void buildRequestParams(AcceptanceSiteListener listener, JoinPoint joinPoint) {
        listener.requestParams = new HashMap<>();
        listener.requestParams.put("userCode", UserPreferences.getUser_account());
        listener.requestParams.put("pageSize", String.valueOf(listener.pageSize));
        listener.requestParams.put("pageNum", String.valueOf(listener.pageNum));
        listener.requestParams.put("appKey", "YOUR_APP_KEY");
        listener.requestParams.put("appVersionStr", "v1");
        listener.requestParams.put("jcType", listener.jcType);
        listener.requestParams.put("orderStatus", listener.orderStatus);
        listener.requestParams.put("itemType", "gj_app");
        // keyword is sent only when non-empty; jcType and orderStatus are put even if they are
        // null.
        if (!StringUtils.isEmpty(listener.keyword)) {
            listener.requestParams.put("keyword", listener.keyword);
        }
    }

    /**
     * 增加对pullDownToRefreash和pullUpToRefresh的监听,并且在监听函数中加入切面
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Must be set before addRequestParams, because the map captures pageNum as a string.
        pageNum = 1;
        addRequestParams();

        refreshRequest.commonRequest(requestParams);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Increments first; a failed or empty result undoes this in the loadMoreRequest callbacks.
        pageNum++;
        addRequestParams();

        loadMoreRequest.commonRequest(requestParams);
    }

    private void addRequestParams() {

        // A fresh map for each request, so it carries the pageNum current at this call.
        requestParams = new HashMap<>();
        requestParams.put("userCode", UserPreferences.getUser_account());
        requestParams.put("pageSize", String.valueOf(pageSize));
        requestParams.put("pageNum", String.valueOf(pageNum));
        requestParams.put("appKey", "YOUR_APP_KEY");
        requestParams.put("appVersionStr", "v1");
        requestParams.put("jcType", jcType);
        requestParams.put("orderStatus", orderStatus);
        requestParams.put("itemType", "gj_app");
        if (!StringUtils.isEmpty(keyword)) {
            requestParams.put("keyword", keyword);
        }

    }

}
