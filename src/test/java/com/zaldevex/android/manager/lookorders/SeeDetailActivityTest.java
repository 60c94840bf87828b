package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SeeOrderBean;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** A viewing order shows the houses to view, as the server lists them for the order and keeper. */
@RunWith(RobolectricTestRunner.class)
public class SeeDetailActivityTest {
    private static final String HOUSES = "crm/order/getSeeOrderHouse";

    private LocalServer server;

    @Before
    public void giveTheHouses() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(HOUSES, JSON.parse("[{\"houseCode\":\"BJ1\",\"rent\":\"3000\"},{\"houseCode\":\"BJ2\",\"rent\":\"4000\"}]"));
        // the logged-in keeper the requests name
        UserPreferences.userName = "李管家";
        UserPreferences.userPhone = "13800000000";
    }

    @Test
    public void listsTheHousesToView() throws Exception {
        SeeOrderBean.Data order = new SeeOrderBean().new Data();
        order.orderCode = "S5";
        order.userName = "李四";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SeeDetailActivity.class).putExtra("data", order).putExtra("tag", "1"));
        ListView list = screen.findViewById(R.id.lv_see_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        assertEquals("S5", server.bodies(HOUSES).get(0).getString("orderCode"));
    }
}
