package com.zaldevex.android.manager.backrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.newsign.DealActivity;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

import java.util.ArrayList;
import java.util.List;

/** The check-out screen (DealActivity's "cancel" flag) lists the keeper's check-out orders of each state as the server answers them. */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelFragmentTest {
    private static final String ORDERS = "crm/" + OrderCancelRefreshListener.PATH;

    private LocalServer server;

    @Before
    public void giveTheOrders() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        String row = "{\"backRentOrderId\":\"B%s\",\"userName\":\"张三\",\"subOrderState\":\"待跟进\",\"contractCode\":\"C%s\",\"adress\":\"一号楼\",\"actualBackRentDate\":\"2026-02-01\"}";
        server.data(ORDERS, JSON.parse("[" + String.format(row, 1, 1) + "," + String.format(row, 2, 2) + "]"));
    }

    @Test
    public void theToDoPageListsTheOrdersToHandle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealActivity.class).putExtra("flag", "cancel");
        Activity screen = StartSupport.start(intent);

        assertTrue(StartSupport.waitFor(() -> rowCounts(screen.getWindow().getDecorView()).contains(2), 10000));
        JSONObject asked = server.bodies(ORDERS).stream().filter(b -> "dbl".equals(b.getString("status"))).findFirst().get();
        assertEquals("1", asked.getString("page"));
        assertEquals(UserPreferences.getUser_account(), asked.getString("gjAccount"));
    }

    /** An order the server sends with no state is listed on the to-do page as on the others. */
    @Test
    public void anOrderWithNoStateIsListed() throws Exception {
        server.data(ORDERS, JSON.parse("[{\"backRentOrderId\":\"B3\",\"userName\":\"李四\",\"contractCode\":\"C3\",\"adress\":\"二号楼\",\"actualBackRentDate\":\"2026-02-01\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealActivity.class).putExtra("flag", "cancel");
        Activity screen = StartSupport.start(intent);

        // the all page and the to-do page each show the row
        assertTrue(StartSupport.waitFor(() -> StartSupport.viewTree(screen.getWindow().getDecorView()).split("text=\"李四\"", -1).length > 2, 10000));
        assertTrue(server.bodies(ORDERS).stream().anyMatch(b -> "dbl".equals(b.getString("status"))));
    }

    /** The rows of each page's list (its pull-to-refresh header and footer left out). */
    private static List<Integer> rowCounts(View root) {
        List<Integer> counts = new ArrayList<>();
        if (root instanceof PullToRefreshListView) {
            ListView list = ((PullToRefreshListView) root).getRefreshableView();
            counts.add(list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                counts.addAll(rowCounts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return counts;
    }
}
