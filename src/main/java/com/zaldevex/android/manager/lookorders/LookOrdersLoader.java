package com.zaldevex.android.manager.lookorders;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.zaldevex.android.manager.bean.UserTreatBean;

import java.util.List;

/**
 * Pull-down refresh and pull-up paging of one customer's viewing orders of one status
 * (UserLookInfoAdapter: "0" to view, "1" viewed).
 */
public class LookOrdersLoader extends OrderPageLoader<UserTreatBean, UserTreatBean.Data> {

    /**
     * One customer's viewing orders' path: no file gives it (taken in the form of
     * userOrder/getOrdersCountUser).
     */
    static final String PATH = "userOrder/getSeeOrderListUser";

    public LookOrdersLoader(List<UserTreatBean.Data> items, Context context, CommonAdapter2<UserTreatBean.Data> adapter,
            PullToRefreshListView listView, String userId, String status) {
        super(PATH, UserTreatBean.class, items, context, adapter, listView);
        field("uid", userId);
        field("status", status);
    }

    @Override
    protected List<UserTreatBean.Data> rows(UserTreatBean bean) {
        return bean.data;
    }
}
