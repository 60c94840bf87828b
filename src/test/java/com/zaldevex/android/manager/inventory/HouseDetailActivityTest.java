package com.zaldevex.android.manager.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** A house of the inventory: the server's house and its rooms, each with its status. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailActivityTest {
    /** index.php?_p=api_mobile&_a=getRoomInfo, answered by its action's file. */
    private static final String HOUSE = "index.php/getRoomInfo";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** A room whose status has no colour of its own (here none given) is listed like the others. */
    @Test
    public void listsRoomsWithAnyStatus() throws Exception {
        server.data(HOUSE, JSON.parse("{\"house\":{\"house_code\":\"BJ001\",\"rating_address\":\"望京花园\"},"
                + "\"rooms\":[{\"room_name\":\"朝阳1号\",\"room_status\":\"待租中\"},{\"room_name\":\"朝阳2号\"}]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra("house_id", "H1"));
        ListView list = screen.findViewById(R.id.listings_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        // the rows show on the list's next layout
        assertTrue(StartSupport.waitFor(() -> StartSupport.describe(screen).contains("朝阳2号"), 2000));
        assertEquals("H1", server.bodies(HOUSE).get(0).getString("house_id"));
    }
}
