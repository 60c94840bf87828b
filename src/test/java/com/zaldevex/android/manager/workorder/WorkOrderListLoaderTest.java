package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetWorkOrderBean;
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

/** The work-order pages' loaders: refresh replaces, pull-up appends, a failed page is asked for again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class WorkOrderListLoaderTest {

    private FormServer server;
    private String savedUrl;
    private final List<GetWorkOrderBean.Data> items = new ArrayList<>();
    private PullToRefreshListView listView;
    private CommonAdapter2<GetWorkOrderBean.Data> adapter;

    @Before
    public void setUp() throws Exception {
        // page 1 holds two orders, page 2 one, page 3 fails
        server = new FormServer(call -> {
            String page = call.form.get("page");
            if ("3".equals(page)) {
                return "{\"status\":\"fail\",\"error_code\":500,\"error_message\":\"服务异常\"}";
            }
            String list = "1".equals(page) ? order("A1") + "," + order("A2") : order("B1");
            return "{\"status\":\"success\",\"data\":{\"totalcount\":3,\"list\":[" + list + "]}}";
        });
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
        Context context = RuntimeEnvironment.getApplication();
        listView = new PullToRefreshListView(context);
        adapter = new CommonAdapter2<GetWorkOrderBean.Data>(context, items, R.layout.item_work_order) {
            @Override
            public void convert(ViewHolder2 holder, GetWorkOrderBean.Data data) {
            }
        };
    }

    @After
    public void tearDown() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    private static String order(String billnumsn) {
        return "{\"billnumsn\":\"" + billnumsn + "\",\"linkMan\":\"王五\"}";
    }

    @Test
    public void pagesAppendAndAFailedPageIsAskedForAgain() throws Exception {
        WorkOrderListLoader loader = new WorkOrderListLoader(items, listView.getContext(), adapter, listView, "5");
        loader.onPullDownToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> items.size() == 2, 10000));
        assertEquals("5", server.calls.get(0).form.get("state"));
        assertEquals("/" + WorkOrderListLoader.PATH, server.calls.get(0).path);

        loader.onPullUpToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> items.size() == 3, 10000));
        assertEquals("B1", items.get(2).billnumsn);

        loader.onPullUpToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 3, 10000));
        StartSupport.idle(300);
        loader.onPullUpToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 4, 10000));
        assertEquals("3", server.calls.get(3).form.get("page"));

        loader.onPullDownToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> server.calls.size() == 5, 10000));
        assertTrue(StartSupport.waitFor(() -> items.size() == 2, 10000));
        assertEquals("A1", items.get(0).billnumsn);
    }

    @Test
    public void theUpgradePageAsksItsOwnListWithNoState() throws Exception {
        new WorkOrderUpgradeListLoader(items, listView.getContext(), adapter, listView).onPullDownToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> items.size() == 2, 10000));
        assertEquals("/" + WorkOrderUpgradeListLoader.UPGRADE_PATH, server.calls.get(0).path);
        assertEquals(null, server.calls.get(0).form.get("state"));
    }
}
