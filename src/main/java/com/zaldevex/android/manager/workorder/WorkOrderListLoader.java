package com.zaldevex.android.manager.workorder;

import android.content.Context;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.GetWorkOrderBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-down refresh and pull-up paging of one work-order page (WorkOrderPagerAdapter): the keeper's
 * orders of one state code ("5" to do, "1" following, "2" finished).
 */
public class WorkOrderListLoader implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /** The work-order list's path: no file gives it (taken in the form of the keeper task paths). */
    static final String PATH = "workOrder/getWorkOrderList";

    private final List<GetWorkOrderBean.Data> items;
    private final Context context;
    private final CommonAdapter2<GetWorkOrderBean.Data> adapter;
    private final PullToRefreshListView listView;
    private final String path;
    private final String state;
    private int page = 1;

    public WorkOrderListLoader(List<GetWorkOrderBean.Data> items, Context context, CommonAdapter2<GetWorkOrderBean.Data> adapter,
                               PullToRefreshListView listView, String state) {
        this(items, context, adapter, listView, PATH, state);
    }

    WorkOrderListLoader(List<GetWorkOrderBean.Data> items, Context context, CommonAdapter2<GetWorkOrderBean.Data> adapter,
                        PullToRefreshListView listView, String path, String state) {
        this.items = items;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
        this.path = path;
        this.state = state;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getOrders();
    }

    private void getOrders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keeperId", UserPreferences.getUser_account());
        if (state != null) {
            params.put("state", state);
        }
        params.put("page", String.valueOf(page));
        new NetRequest<GetWorkOrderBean>(context, path, params, GetWorkOrderBean.class, false) {
            @Override
            public void onSuccess(GetWorkOrderBean bean) {
                // page 1 replaces the rows, later pages append; a page with no rows is asked again next time
                if (page == 1) {
                    items.clear();
                }
                if (bean.data == null || bean.data.list == null || bean.data.list.isEmpty()) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    items.addAll(bean.data.list);
                }
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (page > 1) {
                    page--;
                }
                if (json != null && !StringUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
                listView.onRefreshComplete();
            }
        }.crmrequest();
    }
}
