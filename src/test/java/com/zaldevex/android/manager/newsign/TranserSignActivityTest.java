package com.zaldevex.android.manager.newsign;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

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

/** The contracts to re-sign list the server's, and a follow status chosen asks for those alone. */
@RunWith(RobolectricTestRunner.class)
public class TranserSignActivityTest {
    private static final String CONTRACTS = "contracts/4/housekeeper";

    private LocalServer server;

    @Before
    public void giveTheContracts() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(CONTRACTS, JSON.parse("{\"envelope\":false,\"code\":\"200\",\"message\":\"success\",\"resp\":{\"contracts\":[{\"contractCode\":\"BJZ1001\","
                + "\"customerName\":\"Li Lei\",\"followStatus\":\"3\",\"isHomeLink\":0}]}}"));
    }

    private static int rows(ListView list) {
        Adapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    @Test
    public void listsTheContractsAndFiltersByFollowStatus() throws Exception {
        TranserSignActivity screen = (TranserSignActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), TranserSignActivity.class));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(CONTRACTS).isEmpty(), 10000));
        ListView page = ((PullToRefreshListView) ((ViewPager) screen.findViewById(R.id.customer_viewPager))
                .getChildAt(0).findViewById(R.id.ptrlistview)).getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> rows(page) == 1, 10000));

        StartSupport.tap(screen.findViewById(R.id.follow_status_sp));
        ListView statuses = screen.findViewById(R.id.listview);
        int before = server.bodies(CONTRACTS).size();
        statuses.performItemClick(null, 1, 1);
        assertTrue(StartSupport.waitFor(() -> server.bodies(CONTRACTS).size() > before
                && "3".equals(server.bodies(CONTRACTS).get(server.bodies(CONTRACTS).size() - 1).getString("followStatus")), 10000));
    }
}
