package com.zaldevex.android.manager.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The keeper's rooms: the list comes from the server's pages, paged by pull-up, reloaded by pull-down. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class InventoryManageActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        // pages 1 and 2 hold rooms, page 3 none
        server = new FormServer(call -> {
            String page = call.form.get("page");
            String rooms = "1".equals(page) ? room("朝阳1号") + "," + room("朝阳2号") : "2".equals(page) ? room("海淀3号") : "";
            return "{\"status\":\"success\",\"data\":{\"rooms\":[" + rooms + "]}}";
        });
        savedUrl = ApiUrls.interfacesUrl;
        ApiUrls.interfacesUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.interfacesUrl = savedUrl;
        server.stop();
    }

    private static String room(String name) {
        return "{\"room_name\":\"" + name + "\",\"room_status\":\"待租中\",\"rating_address\":\"北京\"}";
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void opensWithTheFirstPageOfRooms() throws Exception {
        InventoryManageActivity screen = (InventoryManageActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), InventoryManageActivity.class));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.inventory_manage_list)).getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> rows(list) == 2, 10000));
        // the rows show on the list's next layout
        assertTrue(StartSupport.waitFor(() -> StartSupport.describe(screen).contains("朝阳2号"), 2000));
        assertEquals("/index.php?_p=api_mobile&_a=getRoomList", server.calls.get(0).path);
    }

    @Test
    public void pullUpAppendsTheNextPageAndAnEmptyPageIsAskedForAgain() throws Exception {
        InventoryManageActivity screen = (InventoryManageActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), InventoryManageActivity.class));
        PullToRefreshListView refreshView = screen.findViewById(R.id.inventory_manage_list);
        ListView list = refreshView.getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> rows(list) == 2, 10000));
        Field field = InventoryManageActivity.class.getDeclaredField("refreshListener");
        field.setAccessible(true);
        InventoryRefresher loader = (InventoryRefresher) field.get(screen);

        loader.onPullUpToRefresh(refreshView);
        assertTrue(StartSupport.waitFor(() -> rows(list) == 3, 10000));
        assertEquals("2", server.calls.get(1).form.get("page"));

        loader.onPullUpToRefresh(refreshView);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 3, 10000));
        StartSupport.idle(300);
        assertEquals(3, rows(list));
        loader.onPullUpToRefresh(refreshView);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 4, 10000));
        assertEquals("3", server.calls.get(3).form.get("page"));

        // a search reloads the first page only, with the keyword
        loader.refresh("朝阳");
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 5, 10000));
        assertTrue(StartSupport.waitFor(() -> rows(list) == 2, 10000));
        assertEquals("1", server.calls.get(4).form.get("page"));
        assertEquals("朝阳", server.calls.get(4).form.get("keyword"));
    }
}
