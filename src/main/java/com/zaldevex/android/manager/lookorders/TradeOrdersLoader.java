package com.zaldevex.android.manager.lookorders;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.zaldevex.android.manager.bean.UserTradeBean;

import java.util.List;

/**
 * Pull-down refresh and pull-up paging of one customer's signed orders of one status
 * (UserLookInfoAdapter: "1" signed, "2" paid).
 */
public class TradeOrdersLoader extends OrderPageLoader<UserTradeBean, UserTradeBean.TradeData> {

    /**
     * One customer's signed orders' path: no file gives it (taken in the form of
     * userOrder/getOrdersCountUser).
     */
    static final String PATH = "userOrder/getSignOrderListUser";

    public TradeOrdersLoader(List<UserTradeBean.TradeData> items, Context context, CommonAdapter2<UserTradeBean.TradeData> adapter,
            PullToRefreshListView listView, String userId, String status) {
        super(PATH, UserTradeBean.class, items, context, adapter, listView);
        field("uid", userId);
        field("status", status);
    }

    @Override
    protected List<UserTradeBean.TradeData> rows(UserTradeBean bean) {
        return bean.data;
    }
}
