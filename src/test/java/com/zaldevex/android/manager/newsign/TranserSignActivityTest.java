package com.zaldevex.android.manager.newsign;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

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

/** The contracts to re-sign list the server's, and a follow status chosen asks for those alone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class TranserSignActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> "{\"code\":\"200\",\"message\":\"success\",\"resp\":{\"contracts\":[{\"contractCode\":\"BJZ1001\","
                + "\"customerName\":\"Li Lei\",\"followStatus\":\"3\",\"isHomeLink\":0}]}}");
        savedUrl = ApiUrls.cmchUrl;
        ApiUrls.cmchUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.cmchUrl = savedUrl;
        server.stop();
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
        assertTrue("requests: " + server.calls.size(), StartSupport.waitFor(() -> !server.calls.isEmpty(), 10000));
        assertTrue(server.calls.get(0).path, server.calls.get(0).path.startsWith("/contracts/4/housekeeper"));
        ListView page = ((PullToRefreshListView) ((ViewPager) screen.findViewById(R.id.customer_viewPager))
                .getChildAt(0).findViewById(R.id.ptrlistview)).getRefreshableView();
        assertTrue(StartSupport.waitFor(() -> rows(page) == 1, 10000));

        StartSupport.tap(screen.findViewById(R.id.follow_status_sp));
        ListView statuses = screen.findViewById(R.id.listview);
        int before = server.calls.size();
        statuses.performItemClick(null, 1, 1);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() > before
                && server.calls.get(server.calls.size() - 1).path.contains("followStatus=3"), 10000));
    }
}
