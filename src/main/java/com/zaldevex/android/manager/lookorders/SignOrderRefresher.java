package com.zaldevex.android.manager.lookorders;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.zaldevex.android.manager.bean.SignOrderBean;

import java.util.List;

/**
 * Pull-down refresh and pull-up paging of the keeper's signed orders of one status
 * (OrderPagerAdapter: "1" signed, "2" paid), found by the keyword.
 */
public class SignOrderRefresher extends OrderPageLoader<SignOrderBean, SignOrderBean.SignData> {

    /** The signed orders' list path: no file gives it (taken in the form of order/getSeeOrderHouse). */
    static final String PATH = "order/getSignOrderList";

    public SignOrderRefresher(List<SignOrderBean.SignData> items, Context context, CommonAdapter2<SignOrderBean.SignData> adapter,
            PullToRefreshListView listView, String status, String keyword) {
        super(PATH, SignOrderBean.class, items, context, adapter, listView);
        field("status", status);
        field("keyword", keyword);
    }

    @Override
    protected List<SignOrderBean.SignData> rows(SignOrderBean bean) {
        return bean.data;
    }
}
