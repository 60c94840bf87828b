package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * A customer's page shows the counts of the customer's orders; its orders entry opens the
 * customer's order pages with those counts, which ask the server for that customer's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    private static final String COUNTS = "crm/userOrder/getOrdersCountUser";

    private LocalServer server;

    @Before
    public void giveTheCounts() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(COUNTS, JSON.parse("{\"prepareCount\":4,\"waitAppointCount\":1,\"finishAppointCount\":0,\"signCount\":2,\"payCount\":1}"));
        server.data("crm/" + AllOrdersLoader.PATH, JSON.parse("[]"));
    }

    @Test
    public void theCustomersCountsOpenTheCustomersOrderPages() throws Exception {
        Activity customer = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("userId", "U7").putExtra("userName", "张三").putExtra("type", 1)
                .putExtra("seeList", new java.util.ArrayList<>()));
        TextView treat = customer.findViewById(R.id.tv_treat_num);
        assertTrue(StartSupport.waitFor(() -> "待处理：4".equals(treat.getText().toString()), 10000));

        StartSupport.tap(customer.findViewById(R.id.rl_user_look));
        Intent pages = StartSupport.nextStarted();
        assertEquals(UserLookInfoActivity.class.getName(), pages.getComponent().getClassName());
        Activity orders = StartSupport.start(pages);
        assertEquals("4", ((TextView) orders.findViewById(R.id.tv_treat_num)).getText().toString());
        assertEquals("2", ((TextView) orders.findViewById(R.id.tv_sign_num)).getText().toString());
        assertTrue(StartSupport.waitFor(() -> !server.bodies("crm/" + AllOrdersLoader.PATH).isEmpty(), 10000));
        assertEquals("U7", server.bodies("crm/" + AllOrdersLoader.PATH).get(0).getString("uid"));
    }
}
