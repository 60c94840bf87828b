package com.zaldevex.android.manager.preorders;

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
import com.zaldevex.android.manager.bean.PredealBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-down refresh and pull-up paging of one pre-deal page: the keeper's booking orders of one
 * state ("1", "2" or "3", one a page of PredealPagerAdapter).
 */
public class PredealRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /** The pre-deal list's path: no file gives it (taken in the form of the keeper task paths). */
    static final String PATH = "preOrder/getPreOrderList";

    private final List<PredealBean.PredealData> orderList;
    private final Context context;
    private final CommonAdapter2<PredealBean.PredealData> adapter;
    private final PullToRefreshListView listView;
    private final String status;
    private int page = 1;

    public PredealRefreshListener(List<PredealBean.PredealData> orderList, Context context, CommonAdapter2<PredealBean.PredealData> adapter,
                                  PullToRefreshListView listView, String status) {
        this.orderList = orderList;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
        this.status = status;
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
        params.put("status", status);
        params.put("page", String.valueOf(page));
        new NetRequest<PredealBean>(context, PATH, params, PredealBean.class, false) {
            @Override
            public void onSuccess(PredealBean bean) {
                // page 1 replaces the rows, later pages append; a page with no rows is asked again next time
                if (page == 1) {
                    orderList.clear();
                }
                if (bean.data == null || bean.data.isEmpty()) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    orderList.addAll(bean.data);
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
