package com.zaldevex.android.manager.lookorders;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.zaldevex.android.manager.bean.GetOrderList;

import java.util.List;

/**
 * Pull-down refresh and pull-up paging of the keeper's booking orders (OrderPagerAdapter's first
 * page), found by the keyword.
 */
public class AllOrderRefresher extends OrderPageLoader<GetOrderList, GetOrderList.Data> {

    /** The booking orders' list path: no file gives it (taken in the form of order/getPreOrderHouseByNum). */
    static final String PATH = "order/getPreOrderList";

    public AllOrderRefresher(List<GetOrderList.Data> items, Context context, CommonAdapter2<GetOrderList.Data> adapter,
            PullToRefreshListView listView, String status, String keyword) {
        super(PATH, GetOrderList.class, items, context, adapter, listView);
        field("status", status);
        field("keyword", keyword);
    }

    @Override
    protected List<GetOrderList.Data> rows(GetOrderList bean) {
        return bean.data;
    }
}
