package com.gallera.housekeeperschedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperschedule.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rank list shows the ranks of the period chosen, or its empty view when they don't come. */
@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {
    private static final String FILTERS = "calendar/rank/page/filters";
    private static final String LIST = "calendar/rank/page/list";

    @Test
    public void aFailedListForAnotherPeriodDropsTheEarlierRanks() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(FILTERS, JSON.parseObject("{\"rankNameList\":[{\"defaultFlag\":true,\"rankName\":\"城市排行\",\"orgType\":\"city\","
                + "\"bizType\":\"rent\",\"businessType\":\"keeper\",\"cityCode\":\"110000\"}],"
                + "\"timeTypeList\":[{\"defaultFlag\":true,\"name\":\"本周\",\"value\":\"week\"},"
                + "{\"defaultFlag\":false,\"name\":\"本月\",\"value\":\"month\"}]}"))
                .data(LIST, JSON.parseObject("{\"updateTime\":\"10:00\",\"rankList\":[{\"orgName\":\"北区\",\"orgLeaderName\":\"张三\","
                        + "\"orgLeaderPhoto\":\"\",\"rankIndex\":1,\"rankTotal\":2,\"rankValue\":\"12\"}]}"));

        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(),
                "zaldevexCustomer://housekeeperschedule/RankListActivity"));
        Activity screen = StartSupport.start(StartSupport.nextStarted());
        View ranks = screen.findViewById(R.id.rcy_rank_list);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(LIST).isEmpty(), 15000));
        StartSupport.idle(500);
        assertEquals(View.VISIBLE, ranks.getVisibility());

        // the month's list doesn't come: the server has no answer for it
        server.forget();
        assertTrue(StartSupport.tapNamed(screen, "本月"));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(LIST).isEmpty(), 15000));
        StartSupport.idle(500);

        assertEquals("month", server.bodies(LIST).get(0).getString("timeType"));
        assertEquals(View.GONE, ranks.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_empty).getVisibility());
    }
}
