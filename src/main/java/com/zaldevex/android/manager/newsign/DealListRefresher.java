package com.zaldevex.android.manager.newsign;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.zaldevex.android.manager.bean.GetDealList;
import com.zaldevex.android.manager.lookorders.OrderPageLoader;

import java.util.List;

/**
 * Pull-down refresh and pull-up paging of the keeper's deals of one status (DealPagerAdapter: ""
 * all, "djg", "dsh", "ygq", "ygb"), found by the keyword.
 */
public class DealListRefresher extends OrderPageLoader<GetDealList, GetDealList.Data> {

    /**
     * The deals' list path: no file gives it (taken in the form of the keeper task paths, after its
     * bean GetDealList).
     */
    static final String PATH = "deal/getDealList";

    public DealListRefresher(List<GetDealList.Data> items, Context context, CommonAdapter2<GetDealList.Data> adapter,
            PullToRefreshListView listView, String status, String keyword) {
        super(PATH, GetDealList.class, items, context, adapter, listView);
        field("status", status);
        field("keyword", keyword);
    }

    @Override
    protected List<GetDealList.Data> rows(GetDealList bean) {
        return bean.data;
    }
}
