package com.zaldevex.android.manager.preorders;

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
import java.util.Collections;
import java.util.List;

/** The pre-deal pages show the keeper's booking orders of their state, as the server answers them. */
@RunWith(RobolectricTestRunner.class)
public class PreDealFragmentTest {
    private static final String ORDERS = "crm/" + PredealRefreshListener.PATH;

    private LocalServer server;

    @Before
    public void giveTheOrders() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(ORDERS, JSON.parse("[{\"userName\":\"张三\",\"orderCode\":\"YD001\"},{\"userName\":\"李四\",\"orderCode\":\"YD002\"}]"));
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

    private static List<Integer> sorted(List<Integer> counts) {
        Collections.sort(counts);
        return counts;
    }

    @Test
    public void thePagesThatLoadAtOnceListTheOrdersOfTheirState() throws Exception {
        // frames come only as the clock runs, as for the app's screens (StartSupport.start)
        ShadowChoreographer.setPaused(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreDealFragment fragment = new PreDealFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // every page loads at once (states 1, 2 and 3) and fills its own list, the first tab's too
        assertTrue(StartSupport.waitFor(() -> sorted(rowCounts(fragment.getView())).equals(java.util.Arrays.asList(2, 2, 2)), 10000));
        // they ask for their own state, for the keeper, from page 1
        JSONObject second = server.bodies(ORDERS).stream().filter(b -> "2".equals(b.getString("status"))).findFirst().get();
        assertEquals("1", second.getString("page"));
        assertTrue(server.bodies(ORDERS).stream().anyMatch(b -> "3".equals(b.getString("status"))));
        assertTrue(server.bodies(ORDERS).stream().anyMatch(b -> "1".equals(b.getString("status"))));
    }
}
