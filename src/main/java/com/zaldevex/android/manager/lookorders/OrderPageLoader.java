package com.zaldevex.android.manager.lookorders;

import android.content.Context;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-down refresh and pull-up paging of one page of a pager's order list, in the form of the
 * manager's other page loaders (WorkOrderListLoader, RenewPageRefresher): the keeper's rows of the
 * page's fields, page 1 replacing the rows, later pages appending, and a page with no rows asked
 * again next time. The loaders of the order, deal and customer pagers give their path, fields and
 * the rows of an answer. No file gives these lists' request keys: keeperId and page are the other
 * loaders', status and keyword the names of the values their callers pass, uid the customer's key
 * of the order requests (order/addPrepareOrderKeeper). A loader whose package sends the account
 * under another key gives it (the check-out orders: gjAccount).
 */
public abstract class OrderPageLoader<B extends BaseJson, T> implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private final String path;
    private final Class<B> type;
    private final List<T> items;
    private final Context context;
    private final CommonAdapter2<T> adapter;
    private final PullToRefreshListView listView;
    private final Map<String, String> fields = new HashMap<String, String>();
    private int page = 1;

    protected OrderPageLoader(String path, Class<B> type, List<T> items, Context context, CommonAdapter2<T> adapter,
            PullToRefreshListView listView) {
        this.path = path;
        this.type = type;
        this.items = items;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
    }

    /** Sends the field with each request, unless it is empty. */
    protected void field(String name, String value) {
        if (!StringUtils.isEmpty(value)) {
            fields.put(name, value);
        }
    }

    /** The request key of the keeper's account. */
    protected String accountKey() {
        return "keeperId";
    }

    /** The rows of one answer (null for none). */
    protected abstract List<T> rows(B bean);

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        load();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<String, String>(fields);
        params.put(accountKey(), UserPreferences.getUser_account());
        params.put("page", String.valueOf(page));
        new NetRequest<B>(context, path, params, type, false) {
            @Override
            public void onSuccess(B bean) {
                if (page == 1) {
                    items.clear();
                }
                List<T> rows = rows(bean);
                if (rows == null || rows.isEmpty()) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    items.addAll(rows);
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
