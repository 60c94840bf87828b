package com.zaldevex.android.manager.lookorders;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.zaldevex.android.manager.bean.SeeOrderBean;

import java.util.List;

/**
 * Pull-down refresh and pull-up paging of the keeper's viewing orders of one status
 * (OrderPagerAdapter: "0" to view, "1" viewed), found by the keyword.
 */
public class SeeOrderRefresher extends OrderPageLoader<SeeOrderBean, SeeOrderBean.Data> {

    /** The viewing orders' list path: no file gives it (taken in the form of order/getSeeOrderHouse). */
    static final String PATH = "order/getSeeOrderList";

    public SeeOrderRefresher(List<SeeOrderBean.Data> items, Context context, CommonAdapter2<SeeOrderBean.Data> adapter,
            PullToRefreshListView listView, String status, String keyword) {
        super(PATH, SeeOrderBean.class, items, context, adapter, listView);
        field("status", status);
        field("keyword", keyword);
    }

    @Override
    protected List<SeeOrderBean.Data> rows(SeeOrderBean bean) {
        return bean.data;
    }
}
