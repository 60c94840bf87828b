package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** A booking order shows the houses the customer asked about, as the server lists them for the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private static final String HOUSES = "crm/order/getPreOrderHouseByNum";

    private LocalServer server;

    @Before
    public void giveTheHouses() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(HOUSES, JSON.parse("[{\"houseCode\":\"BJ1\",\"rent\":3000},{\"houseCode\":\"BJ2\",\"rent\":4000}]"));
    }

    @Test
    public void listsTheHousesOfTheBookingOrder() throws Exception {
        GetOrderList.Data order = new GetOrderList().new Data();
        order.preOrderNum = "P9";
        order.userName = "张三";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("data", order));
        ListView list = screen.findViewById(R.id.consult_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        assertEquals("P9", server.bodies(HOUSES).get(0).getString("preOrderNum"));
    }
}
