package com.zaldevex.android.manager.renewal;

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
import com.zaldevex.android.manager.bean.GetRenewsList;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-down refresh and pull-up paging of one renewal contract page (RenewalPagerAdapter): 1 waits for
 * payment, 2 waits for audit, 3 is closed.
 */
public class RenewPageRefresher implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * The renewal contracts' list path: no file gives its name (the package's requests are under
     * keeperRenew/ and send the keeper as keeperCode).
     */
    static final String PATH = "keeperRenew/getRenewContractList";

    private final List<GetRenewsList.DataDJY> items;
    private final Context context;
    private final CommonAdapter2<GetRenewsList.DataDJY> adapter;
    private final PullToRefreshListView listView;
    private final int type;
    private int page = 1;

    public RenewPageRefresher(List<GetRenewsList.DataDJY> items, Context context, CommonAdapter2<GetRenewsList.DataDJY> adapter,
            PullToRefreshListView listView, int type) {
        this.items = items;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
        this.type = type;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getList();
    }

    private void getList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        new NetRequest<GetRenewsList>(context, PATH, params, GetRenewsList.class, false) {
            @Override
            public void onSuccess(GetRenewsList bean) {
                // page 1 replaces the rows, later pages append; a page with no rows is asked again next time
                if (page == 1) {
                    items.clear();
                }
                if (bean.data == null || bean.data.isEmpty()) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    items.addAll(bean.data);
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
