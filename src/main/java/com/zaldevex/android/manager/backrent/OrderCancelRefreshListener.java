package com.zaldevex.android.manager.backrent;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.zaldevex.android.manager.bean.OrderCancelInfoBean;
import com.zaldevex.android.manager.lookorders.OrderPageLoader;

import java.util.List;

/**
 * Pull-down refresh and pull-up paging of the keeper's check-out orders of one state
 * (OrderCancelPagerAdapter: "" all, "dbl", "blz", "ybj"), found by the keyword.
 */
public class OrderCancelRefreshListener extends OrderPageLoader<OrderCancelInfoBean, OrderCancelInfoBean.Data> {

    /**
     * The check-out orders' list path: no file gives it (taken in the form of the same pager's count,
     * OrderCancelFragment's backRentHouseKeeper/getRentBackOrderNum).
     */
    static final String PATH = "backRentHouseKeeper/getRentBackOrderList";

    public OrderCancelRefreshListener(List<OrderCancelInfoBean.Data> items, Context context,
            CommonAdapter2<OrderCancelInfoBean.Data> adapter, PullToRefreshListView listView, String status, String keyword) {
        super(PATH, OrderCancelInfoBean.class, items, context, adapter, listView);
        field("status", status);
        field("keyword", keyword);
    }

    /** Every backRentHouseKeeper request sends the keeper as gjAccount. */
    @Override
    protected String accountKey() {
        return "gjAccount";
    }

    @Override
    protected List<OrderCancelInfoBean.Data> rows(OrderCancelInfoBean bean) {
        return bean.data;
    }
}
