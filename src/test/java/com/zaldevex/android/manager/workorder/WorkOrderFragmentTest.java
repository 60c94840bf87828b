package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import localserver.LocalServer;

import java.util.ArrayList;
import java.util.List;

/** The work-order pages list the keeper's orders of each state as the server answers them. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderFragmentTest {
    private static final String ORDERS = "crm/" + WorkOrderListLoader.PATH;

    private LocalServer server;

    @Before
    public void giveTheOrders() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        String row = "{\"billnumsn\":\"W%s\",\"linkMan\":\"王五\"}";
        server.data(ORDERS, JSON.parse("{\"list\":[" + String.format(row, 1) + "," + String.format(row, 2) + "]}"));
    }

    @Test
    public void theFirstPageListsTheOrdersToDo() throws Exception {
        ShadowChoreographer.setPaused(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkOrderFragment fragment = new WorkOrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(StartSupport.waitFor(() -> rowCounts(fragment.getView()).contains(2), 10000));
        JSONObject asked = server.bodies(ORDERS).stream().filter(b -> "5".equals(b.getString("state"))).findFirst().get();
        assertEquals("1", asked.getString("page"));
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
