package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The technical work orders (the work orders' second tab) list the orders the server serves, one row each. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalOrderPagerAdapterTest {
    @Test
    public void theTechnicalTabBindsAServedOrdersRow() throws Exception {
        StartSupport.useLocalServer();
        String order = "{\"workOrderNum\":\"%s\",\"customerName\":\"%s\",\"handleMan\":\"李四\",\"workOrderStatus\":\"处理中\",\"consultTypeOne\":\"维修\","
                + "\"consultTypeTwo\":\"水电\",\"consultTypeThree\":\"漏水\",\"timeLeft\":600,\"requestTime\":1717200000000}";
        StartSupport.server().data("crm/interfaceTransfer/transfer", JSON.parse("{\"envelope\":false,\"error_code\":0,\"data\":["
                + String.format(order, "T001", "王五") + "," + String.format(order, "T002", "赵六") + "]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), WorkOrderActivity.class).putExtra("flag", "2"));

        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.listview) != null, 10000));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> list.getChildCount() > list.getHeaderViewsCount(), 10000));
        TextView number = list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.workOrderNum);
        TextView customer = list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.customerName);
        assertEquals("T001", number.getText().toString());
        assertEquals("王五", customer.getText().toString());
    }
}
