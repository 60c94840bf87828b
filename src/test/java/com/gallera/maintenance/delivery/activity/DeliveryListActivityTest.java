package com.gallera.maintenance.delivery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.maintenance.delivery.R;
import com.gallera.maintenance.delivery.view.SwipeControlDataLayout;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

/** The keeper's delivery list: a next page is added below the houses already shown. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryListActivityTest {
    private static final String DELIVERIES = "propApi/hireDelivery/list";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** The server's answer: a page of houses numbered from the first. */
    private static JSONArray page(int first, int count) {
        JSONArray houses = new JSONArray();
        for (int i = first; i < first + count; i++) {
            houses.add(JSON.parseObject("{\"liveHouseId\":\"H" + i + "\",\"propertyAddress\":\"幸福小区" + i + "号\",\"deliveryList\":[]}"));
        }
        return houses;
    }

    @Test
    public void aNextPageIsAddedBelowTheHousesShown() throws Exception {
        server.data(DELIVERIES, page(1, 2));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), DeliveryListActivity.class));
        // the list shown under the drop-down menu
        SwipeControlDataLayout swipe = screen.findViewById(R.id.tag_menu).findViewById(R.id.swipe_layout_control_listview);
        RecyclerView list = swipe.findViewById(R.id.recyclerview_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 15000));
        StartSupport.settle();

        // what scrolling to the end of the list does
        server.data(DELIVERIES, page(3, 1));
        Field field = SwipeControlDataLayout.class.getDeclaredField("loadMoreListener");
        field.setAccessible(true);
        ((SwipeControlDataLayout.OnLoadMoreListener2) field.get(swipe)).loadMore();

        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 3, 15000));
        List<JSONObject> asked = server.bodies(DELIVERIES);
        assertEquals("2", asked.get(asked.size() - 1).getString("page"));
    }
}
