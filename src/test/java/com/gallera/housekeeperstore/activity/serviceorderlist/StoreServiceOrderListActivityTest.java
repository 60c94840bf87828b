package com.gallera.housekeeperstore.activity.serviceorderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreServiceOrderListBinding;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The customer's service orders: an order the server sends without a type code is left out, and
 * the orders of known types are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreServiceOrderListActivityTest {
    private static final String ORDERS = "yz-radar/yzo2o-superstore-zo-restful/orderStore/list";

    @Test
    public void anOrderWithoutATypeIsLeftOut() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(ORDERS, JSON.parseObject("{\"customerId\":\"C1\",\"totalNo\":2,\"orderList\":["
                + "{\"orderCode\":\"S1\",\"orderType\":\"2\",\"orderTypeStr\":\"租房\"},"
                + "{\"orderCode\":\"S2\",\"orderTypeStr\":\"其他\"}]}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreServiceOrderListActivity.class);
        intent.putExtra("customerId", "C1");
        Activity screen = StartSupport.start(intent);
        StoreActivityStoreServiceOrderListBinding binding =
                DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = binding.recyclerView;
        assertTrue(StartSupport.waitFor(() -> server.bodies(ORDERS).size() == 1 && list.getAdapter().getItemCount() > 0, 10000));
        StartSupport.idle(500);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
    }
}
