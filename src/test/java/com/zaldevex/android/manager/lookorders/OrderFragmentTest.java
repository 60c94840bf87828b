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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

/**
 * The keeper's order pages: the counts of each state and the orders of each page, as the server
 * answers them; the pages' loaders ask a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class OrderFragmentTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> {
            if (call.path.endsWith(AllOrderRefresher.PATH)) {
                // page 1 holds two orders, page 2 none
                return "1".equals(call.form.get("page"))
                        ? "{\"status\":\"success\",\"data\":[{\"userName\":\"张三\",\"preOrderNum\":\"P1\"},{\"userName\":\"李四\",\"preOrderNum\":\"P2\"}]}"
                        : "{\"status\":\"success\",\"data\":[]}";
            }
            if (call.path.endsWith("order/getOrdersCount")) {
                return "{\"status\":\"success\",\"data\":{\"prepareCount\":2,\"waitAppointCount\":5,\"finishAppointCount\":1,\"signCount\":0,\"payCount\":3}}";
            }
            return "{\"status\":\"success\",\"data\":[]}";
        });
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    private FormServer.Call last(String path) {
        FormServer.Call found = null;
        for (FormServer.Call call : server.calls.toArray(new FormServer.Call[0])) {
            if (call.path.endsWith(path)) {
                found = call;
            }
        }
        return found;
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
        FormServer.Call asked = last(AllOrderRefresher.PATH);
        assertEquals("1", asked.form.get("page"));
        assertNull(asked.form.get("status"));
        // the viewing page next to it asks for the orders still to view
        assertTrue(StartSupport.waitFor(() -> last(SeeOrderRefresher.PATH) != null, 10000));
        assertEquals("0", last(SeeOrderRefresher.PATH).form.get("status"));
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
        assertEquals("张", last(AllOrderRefresher.PATH).form.get("keyword"));
        loader.onPullUpToRefresh(list);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 2, 10000));
        StartSupport.idle(300);
        loader.onPullUpToRefresh(list);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 3, 10000));
        assertEquals("2", last(AllOrderRefresher.PATH).form.get("page"));
        assertEquals(2, rows.size());
        loader.onPullDownToRefresh(list);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 4, 10000));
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
