/*
 * Drives paged loading of a pull-to-refresh list of rectify-order records from the
 * pageRectifyOrderByForm endpoint. Pulling down resets pageNum to 1 and sends refreshRequest,
 * whose success replaces the caller's records list. Pulling up increments pageNum and sends
 * loadMoreRequest, whose success appends to that list. Both requests rebuild the parameter map
 * just before sending, and every outcome ends the list's refreshing state. The shared records list
 * and the adapter are updated in place, so the adapter reflects each response.
 */
package com.zaldevex.android.manager.quality;

import android.content.Context;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.MonitorBean1;

import java.util.HashMap;
import java.util.List;

public class AcceptanceSiteListener2 implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * 网络请求和值栈,每次刷新的时候对request数据和列表数据做相应操作
     */
    private HashMap<String, String> requestParams;
    /**
     * One-based page counter that is rolled back when a load-more gets nothing or fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private String rectifyOrderStatus;
    private String orderType;
    private String jcScene;
    private PullToRefreshListView listView;
    /**
     * The caller's list; it is only cleared and appended to, never replaced.
     */
    private List<MonitorBean1.Data.Records> records;
    private NetRequest<MonitorBean1> refreshRequest;
    private NetRequest<MonitorBean1> loadMoreRequest;
    private String apiPath = "api/rectify/v2/pageRectifyOrderByForm";
    private String baseUrl = "https://service.example/";

    public AcceptanceSiteListener2(List<MonitorBean1.Data.Records> records, Context context,
                                   CommonAdapter2<MonitorBean1.Data.Records> adapter, PullToRefreshListView listView,
                                   String rectifyOrderStatus, String orderType, String jcScene) {
        this.records = records;
        this.listView = listView;

        this.rectifyOrderStatus = rectifyOrderStatus;
        this.orderType = orderType;
        this.jcScene = jcScene;

        refreshRequest = new NetRequest<MonitorBean1>(context, baseUrl, apiPath, requestParams,

                MonitorBean1.class, UserPreferences.postMethod, 2) {
            @Override
            public void onSuccess(MonitorBean1 monitorBean) {

                // After a refresh the list holds page 1, so the next pull-up requests page 2.
                pageNum = 1;
                // Cleared first, so a null or empty response shows an empty list.
                AcceptanceSiteListener2.this.records.clear();
                if (monitorBean != null) {
                    // Only monitorBean is null-checked; data.records is assumed present when it is
                    // non-null.
                    if (!monitorBean.data.records.isEmpty()) {
                        AcceptanceSiteListener2.this.records.addAll(monitorBean.data.records);

                    }
                }
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();

            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                super.onError(baseJson, volleyError);
                // A failed refresh keeps the current records.
                listView.onRefreshComplete();
            }
        };
        loadMoreRequest = new NetRequest<MonitorBean1>(context, baseUrl, apiPath, requestParams,

                MonitorBean1.class, UserPreferences.postMethod, 2) {
            @Override
            public void onSuccess(MonitorBean1 monitorBean) {

                if (monitorBean != null) {
                    if (!monitorBean.data.records.isEmpty()) {
                        AcceptanceSiteListener2.this.records.addAll(monitorBean.data.records);

                    } else {
                        // For example, if page 4 comes back empty, pageNum drops back to 3, so the
                        // next pull-up retries page 4.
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
                // Undoes the increment from onPullUpToRefresh after a failure.
                pageNum--;
                listView.onRefreshComplete();
            }
        };
    }

    /**
     * 增加对pullDownToRefreash和pullUpToRefresh的监听,并且在监听函数中加入切面
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Set before the map is built, because addRequestParams copies pageNum.
        pageNum = 1;
        addRequestParams();

        refreshRequest.commonRequest(requestParams);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before building the parameters; loadMoreRequest's callbacks decrement it if
        // nothing arrives.
        pageNum++;
        addRequestParams();

        loadMoreRequest.commonRequest(requestParams);
    }

    private void addRequestParams() {

        // Rebuilt on each call so pageNum is current. orderType is never put into this map; the
        // fixed userRole and clientType are sent with every request.
        requestParams = new HashMap<>();
        requestParams.put("userCode", UserPreferences.getUser_account());
        requestParams.put("pageSize", String.valueOf(pageSize));
        requestParams.put("pageNum", String.valueOf(pageNum));
        requestParams.put("rectifyOrderStatus", rectifyOrderStatus);
        requestParams.put("jcScene", jcScene);
        requestParams.put("userRole", "7");
        requestParams.put("clientType", "zo");


    }

}
