package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetWorkOrderBean;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

import java.util.ArrayList;
import java.util.List;

/** The work-order pages' loaders: refresh replaces, pull-up appends, a failed page is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderListLoaderTest {
    private static final String ORDERS = "crm/" + WorkOrderListLoader.PATH;

    private LocalServer server;
    private final List<GetWorkOrderBean.Data> items = new ArrayList<>();
    private PullToRefreshListView listView;
    private CommonAdapter2<GetWorkOrderBean.Data> adapter;

    @Before
    public void setUp() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        listView = new PullToRefreshListView(context);
        adapter = new CommonAdapter2<GetWorkOrderBean.Data>(context, items, R.layout.item_work_order) {
            @Override
            public void convert(ViewHolder2 holder, GetWorkOrderBean.Data data) {
            }
        };
    }

    /** A page of the server's orders. */
    private static Object page(String... billnumsns) {
        StringBuilder list = new StringBuilder();
        for (String billnumsn : billnumsns) {
            list.append(list.length() == 0 ? "" : ",").append("{\"billnumsn\":\"").append(billnumsn).append("\",\"linkMan\":\"王五\"}");
        }
        return JSON.parse("{\"totalcount\":3,\"list\":[" + list + "]}");
    }

    @Test
    public void pagesAppendAndAFailedPageIsAskedForAgain() throws Exception {
        WorkOrderListLoader loader = new WorkOrderListLoader(items, listView.getContext(), adapter, listView, "5");
        server.data(ORDERS, page("A1", "A2"));
        loader.onPullDownToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> items.size() == 2, 10000));
        assertEquals("5", server.bodies(ORDERS).get(0).getString("state"));

        server.data(ORDERS, page("B1"));
        loader.onPullUpToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> items.size() == 3, 10000));
        assertEquals("B1", items.get(2).billnumsn);

        // page 3 fails, and is asked for again by the next pull
        server.data(ORDERS, JSON.parse("{\"envelope\":false,\"status\":\"fail\",\"error_code\":500,\"error_message\":\"服务异常\"}"));
        loader.onPullUpToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ORDERS).size() == 3, 10000));
        StartSupport.idle(300);
        loader.onPullUpToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ORDERS).size() == 4, 10000));
        assertEquals("3", server.bodies(ORDERS).get(3).getString("page"));
        StartSupport.idle(300);

        server.data(ORDERS, page("A1", "A2"));
        loader.onPullDownToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ORDERS).size() == 5, 10000));
        assertTrue(StartSupport.waitFor(() -> items.size() == 2, 10000));
        assertEquals("A1", items.get(0).billnumsn);
    }

    @Test
    public void theUpgradePageAsksItsOwnListWithNoState() throws Exception {
        server.data("crm/" + WorkOrderUpgradeListLoader.UPGRADE_PATH, page("A1", "A2"));
        new WorkOrderUpgradeListLoader(items, listView.getContext(), adapter, listView).onPullDownToRefresh(listView);
        assertTrue(StartSupport.waitFor(() -> items.size() == 2, 10000));
        assertEquals(null, server.bodies("crm/" + WorkOrderUpgradeListLoader.UPGRADE_PATH).get(0).getString("state"));
    }
}
