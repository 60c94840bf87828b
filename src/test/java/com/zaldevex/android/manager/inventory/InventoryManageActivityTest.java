package com.zaldevex.android.manager.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

import java.lang.reflect.Field;

/** The keeper's rooms: the list comes from the server's pages, paged by pull-up, reloaded by pull-down. */
@RunWith(RobolectricTestRunner.class)
public class InventoryManageActivityTest {
    /** InventoryRefresher.PATH (index.php?_p=api_mobile&_a=getRoomList), answered by its action's file. */
    private static final String ROOMS = "index.php/getRoomList";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** A page of the server's rooms. */
    private static Object rooms(String... names) {
        StringBuilder rooms = new StringBuilder();
        for (String name : names) {
            rooms.append(rooms.length() == 0 ? "" : ",")
                    .append("{\"room_name\":\"").append(name).append("\",\"room_status\":\"待租中\",\"rating_address\":\"北京\"}");
        }
        return JSON.parse("{\"rooms\":[" + rooms + "]}");
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void opensWithTheFirstPageOfRooms() throws Exception {
        server.data(ROOMS, rooms("朝阳1号", "朝阳2号"));
        InventoryManageActivity screen = (InventoryManageActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), InventoryManageActivity.class));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.inventory_manage_list)).getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> rows(list) == 2, 10000));
        // the rows show on the list's next layout
        assertTrue(StartSupport.waitFor(() -> StartSupport.describe(screen).contains("朝阳2号"), 2000));
        assertEquals("1", server.bodies(ROOMS).get(0).getString("page"));
    }

    @Test
    public void pullUpAppendsTheNextPageAndAnEmptyPageIsAskedForAgain() throws Exception {
        server.data(ROOMS, rooms("朝阳1号", "朝阳2号"));
        InventoryManageActivity screen = (InventoryManageActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), InventoryManageActivity.class));
        PullToRefreshListView refreshView = screen.findViewById(R.id.inventory_manage_list);
        ListView list = refreshView.getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> rows(list) == 2, 10000));
        Field field = InventoryManageActivity.class.getDeclaredField("refreshListener");
        field.setAccessible(true);
        InventoryRefresher loader = (InventoryRefresher) field.get(screen);

        server.data(ROOMS, rooms("海淀3号"));
        loader.onPullUpToRefresh(refreshView);
        assertTrue(StartSupport.waitFor(() -> rows(list) == 3, 10000));
        assertEquals("2", server.bodies(ROOMS).get(1).getString("page"));

        // page 3 holds none, and is asked for again by the next pull
        server.data(ROOMS, rooms());
        loader.onPullUpToRefresh(refreshView);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ROOMS).size() == 3, 10000));
        StartSupport.idle(300);
        assertEquals(3, rows(list));
        loader.onPullUpToRefresh(refreshView);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ROOMS).size() == 4, 10000));
        assertEquals("3", server.bodies(ROOMS).get(3).getString("page"));
        StartSupport.idle(300);

        // a search reloads the first page only, with the keyword
        server.data(ROOMS, rooms("朝阳1号", "朝阳2号"));
        loader.refresh("朝阳");
        assertTrue(StartSupport.waitFor(() -> server.bodies(ROOMS).size() == 5, 10000));
        assertTrue(StartSupport.waitFor(() -> rows(list) == 2, 10000));
        assertEquals("1", server.bodies(ROOMS).get(4).getString("page"));
        assertEquals("朝阳", server.bodies(ROOMS).get(4).getString("keyword"));
    }
}
