package com.zaldevex.android.manager.workorder;

import android.content.Context;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.GetWorkOrderBean;

import java.util.List;

/**
 * The upgraded work orders' page: paged as the other work-order pages, from its own list, with no
 * state code.
 */
public class WorkOrderUpgradeListLoader extends WorkOrderListLoader {

    /** The upgraded work-order list's path: no file gives it (taken in the form of the list's). */
    static final String UPGRADE_PATH = "workOrder/getUpgradeWorkOrderList";

    public WorkOrderUpgradeListLoader(List<GetWorkOrderBean.Data> items, Context context,
                                      CommonAdapter2<GetWorkOrderBean.Data> adapter, PullToRefreshListView listView) {
        super(items, context, adapter, listView, UPGRADE_PATH, null);
    }
}
