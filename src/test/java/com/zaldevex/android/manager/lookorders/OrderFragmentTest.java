package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import localserver.LocalServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The keeper's order pages: the counts of each state and the orders of each page, as the server
 * answers them; the pages' loaders ask a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    private static final String ALL = "crm/" + AllOrderRefresher.PATH;
    private static final Object TWO_ORDERS = JSON.parse("[{\"userName\":\"张三\",\"preOrderNum\":\"P1\"},{\"userName\":\"李四\",\"preOrderNum\":\"P2\"}]");

    private LocalServer server;

    @Before
    public void giveTheOrders() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(ALL, TWO_ORDERS);
        server.data("crm/order/getOrdersCount", JSON.parse("{\"prepareCount\":2,\"waitAppointCount\":5,\"finishAppointCount\":1,\"signCount\":0,\"payCount\":3}"));
    }

    private JSONObject last(String path) {
        List<JSONObject> bodies = server.bodies(path);
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    @Test
    public void showsTheCountsAndTheBookingOrdersOfTheFirstPage() throws Exception {
        ShadowChoreographer.setPaused(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment fragment = new OrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView treat = fragment.getView().findViewById(R.id.tv_treat_num);
        assertTrue(StartSupport.waitFor(() -> "2".equals(treat.getText().toString()), 10000));
        assertEquals("3", ((TextView) fragment.getView().findViewById(R.id.tv_paid_num)).getText().toString());

        assertTrue(StartSupport.waitFor(() -> rowCounts(fragment.getView()).contains(2), 10000));
        JSONObject asked = last(ALL);
        assertEquals("1", asked.getString("page"));
        assertNull(asked.getString("status"));
        // the viewing page next to it asks for the orders still to view
        assertTrue(StartSupport.waitFor(() -> last("crm/" + SeeOrderRefresher.PATH) != null, 10000));
        assertEquals("0", last("crm/" + SeeOrderRefresher.PATH).getString("status"));
    }

    @Test
    public void pullingUpAsksTheNextPageAndAnEmptyPageIsAskedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<GetOrderList.Data> rows = new ArrayList<>();
        PullToRefreshListView list = new PullToRefreshListView(context);
        CommonAdapter2<GetOrderList.Data> adapter = new CommonAdapter2<GetOrderList.Data>(context, rows, R.layout.item_order_list) {
            @Override
            public void convert(ViewHolder2 holder, GetOrderList.Data data) {
            }
        };
        AllOrderRefresher loader = new AllOrderRefresher(rows, context, adapter, list, "", "张");
        loader.onPullDownToRefresh(list);
        assertTrue(StartSupport.waitFor(() -> rows.size() == 2, 10000));
        assertEquals("张", last(ALL).getString("keyword"));
        // page 2 holds none
        server.data(ALL, JSON.parse("[]"));
        loader.onPullUpToRefresh(list);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ALL).size() == 2, 10000));
        StartSupport.idle(300);
        loader.onPullUpToRefresh(list);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ALL).size() == 3, 10000));
        assertEquals("2", last(ALL).getString("page"));
        StartSupport.idle(300);
        assertEquals(2, rows.size());
        server.data(ALL, TWO_ORDERS);
        loader.onPullDownToRefresh(list);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ALL).size() == 4, 10000));
        StartSupport.idle(300);
        assertEquals("P1", rows.get(0).preOrderNum);
        assertEquals(2, rows.size());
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
