package com.gallera.housekeepersigned.leaseterm.activity.rentalworkorderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.housekeepersigned.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contract's work orders load page after page; a page that failed is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class RentalWorkOrderListActivityTest {
    private static final String ORDERS = "yz-radar/proprietor-zo-restful/rentalWorkOrder/query/getRentalWorkOrderList";

    @Test
    public void loadingMoreAfterAFailedPageAsksForThatPageAgain() throws Exception {
        StartSupport.useLocalServer();
        StringBuilder page = new StringBuilder("{\"rentalWorkOrderList\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"workOrderTime\":\"2024-05-").append(10 + i)
                    .append("\",\"classificationTypeName\":\"保洁\",\"workOrderStatusName\":\"已完成\"}");
        }
        JSONObject fullPage = JSONObject.parseObject(page.append("]}").toString());
        StartSupport.server().data(ORDERS, fullPage);
        RentalWorkOrderListActivity screen = (RentalWorkOrderListActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), RentalWorkOrderListActivity.class).putExtra("contractCode", "HC100"));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> orders = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(StartSupport.waitFor(() -> orders.getData().size() == 10, 15000));

        // the second page fails (the network drops), then the user scrolls to load more again
        StartSupport.server().data(ORDERS, JSONObject.parseObject(
                "{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"网络异常\"}"));
        screen.loadMore();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(ORDERS).size() == 2, 15000));
        StartSupport.idle(500);
        StartSupport.server().data(ORDERS, fullPage);
        screen.loadMore();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(ORDERS).size() == 3, 15000));

        assertEquals(2, StartSupport.server().bodies(ORDERS).get(1).getIntValue("pageNum"));
        assertEquals(2, StartSupport.server().bodies(ORDERS).get(2).getIntValue("pageNum"));
    }
}
