package com.gallera.housekeeperrent.sharepool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperrent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The share pool: a pull asks for the tabs again, and its refresh ends when the answer comes.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePoolListActivityTest {
    private static final String TABS = "order/customer/share/pool/statistics";

    @Test
    public void aPullWhoseTabsFlagNoneEndsItsRefresh() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TABS, JSON.parseObject("{\"isYWJLManager\":false,\"tabs\":["
                + "{\"tabName\":\"管家共享\",\"tabValue\":\"KEEPER_SHARING\",\"num\":1,\"selected\":false}]}"));

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SharePoolListActivity.class));
        assertTrue(StartSupport.waitFor(() -> server.bodies(TABS).size() == 1, 10000));
        StartSupport.idle(500);

        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh_layout);
        assertTrue(refresh.autoRefresh());
        assertTrue(StartSupport.waitFor(() -> server.bodies(TABS).size() == 2, 10000));
        StartSupport.idle(1000);
        assertFalse(refresh.isRefreshing());
    }
}
