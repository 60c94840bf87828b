package com.norrilio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.norrilio.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The building's room traffic chart, opened without a filter code. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalChartActivityTest {
    private static final String TREND = "arya/api/zo/deepdive/getSupplyDemandRoomTrafficTrend";

    @Test
    public void aChartWithoutTabsKeepsTheScreen() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TREND, JSON.parseObject("{\"tabList\":[]}"));

        HorizontalChartActivity screen = (HorizontalChartActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), HorizontalChartActivity.class).putExtra("buildingCode", "B1"));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(TREND).isEmpty(), 10000));
        StartSupport.idle(500);

        assertFalse(screen.isFinishing());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.tab_recycler)).getAdapter().getItemCount());
    }
}
