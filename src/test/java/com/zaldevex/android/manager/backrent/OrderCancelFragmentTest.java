package com.zaldevex.android.manager.backrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.newsign.DealActivity;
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

import java.util.ArrayList;
import java.util.List;

/** The check-out screen (DealActivity's "cancel" flag) lists the keeper's check-out orders of each state as the server answers them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class OrderCancelFragmentTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        String row = "{\"backRentOrderId\":\"B%s\",\"userName\":\"张三\",\"subOrderState\":\"待跟进\",\"contractCode\":\"C%s\",\"adress\":\"一号楼\",\"actualBackRentDate\":\"2026-02-01\"}";
        server = new FormServer(call -> call.path.endsWith(OrderCancelRefreshListener.PATH) && "dbl".equals(call.form.get("status"))
                ? "{\"status\":\"success\",\"data\":[" + String.format(row, 1, 1) + "," + String.format(row, 2, 2) + "]}"
                : "{\"status\":\"success\",\"data\":[]}");
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    @Test
    public void theToDoPageListsTheOrdersToHandle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealActivity.class).putExtra("flag", "cancel");
        Activity screen = StartSupport.start(intent);

        assertTrue(StartSupport.waitFor(() -> rowCounts(screen.getWindow().getDecorView()).contains(2), 10000));
        FormServer.Call asked = server.calls.stream().filter(c -> "dbl".equals(c.form.get("status"))).findFirst().get();
        assertEquals("1", asked.form.get("page"));
        assertEquals(UserPreferences.getUser_account(), asked.form.get("gjAccount"));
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
