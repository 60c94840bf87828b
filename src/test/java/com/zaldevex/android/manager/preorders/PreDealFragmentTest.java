package com.zaldevex.android.manager.preorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The pre-deal pages show the keeper's booking orders of their state, as the server answers them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class PreDealFragmentTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> "2".equals(call.form.get("status"))
                ? "{\"status\":\"success\",\"data\":[{\"userName\":\"张三\",\"orderCode\":\"YD001\"},{\"userName\":\"李四\",\"orderCode\":\"YD002\"}]}"
                : "{\"status\":\"success\",\"data\":[]}");
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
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
    public void theSecondPageListsTheOrdersOfItsState() throws Exception {
        // frames come only as the clock runs, as for the app's screens (StartSupport.start)
        ShadowChoreographer.setPaused(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreDealFragment fragment = new PreDealFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the pages that load at once (states 2 and 3) fill their own lists; state 2 has two orders
        assertTrue(StartSupport.waitFor(() -> rowCounts(fragment.getView()).contains(2), 10000));
        assertEquals(java.util.Arrays.asList(0, 0, 2), sorted(rowCounts(fragment.getView())));
        // the pages that load at once ask for their own state, for the keeper, from page 1
        FormServer.Call second = server.calls.stream().filter(c -> "2".equals(c.form.get("status"))).findFirst().get();
        assertEquals("/" + PredealRefreshListener.PATH, second.path);
        assertEquals("1", second.form.get("page"));
    }
}
