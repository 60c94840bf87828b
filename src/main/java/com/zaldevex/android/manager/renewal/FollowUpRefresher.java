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
import com.zaldevex.android.manager.bean.GetRenewList;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-down refresh and pull-up paging of the renewals to follow (RenewalPagerAdapter's first page),
 * found by the customer's name and whether the follow-up is open ("1") or closed ("0").
 */
public class FollowUpRefresher implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * The renewals-to-follow list's path: no file gives its name (the package's requests are under
     * keeperRenew/ and send the keeper as keeperCode).
     */
    static final String PATH = "keeperRenew/getFollowUpList";

    private final List<GetRenewList.DataDGJ> items;
    private final Context context;
    private final CommonAdapter2<GetRenewList.DataDGJ> adapter;
    private final PullToRefreshListView listView;
    private final String searchName;
    private final String followState;
    private int page = 1;

    public FollowUpRefresher(List<GetRenewList.DataDGJ> items, Context context, CommonAdapter2<GetRenewList.DataDGJ> adapter,
            PullToRefreshListView listView, String searchName, String followState) {
        this.items = items;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
        this.searchName = searchName;
        this.followState = followState;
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
        if (!StringUtils.isEmpty(searchName)) {
            params.put("searchName", searchName);
        }
        params.put("followState", followState);
        params.put("page", String.valueOf(page));
        new NetRequest<GetRenewList>(context, PATH, params, GetRenewList.class, false) {
            @Override
            public void onSuccess(GetRenewList bean) {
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
