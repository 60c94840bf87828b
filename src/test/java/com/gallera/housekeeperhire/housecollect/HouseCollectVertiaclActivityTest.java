package com.gallera.housekeeperhire.housecollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team detail list asks the server again, sorted by the column whose header was tapped. */
@RunWith(RobolectricTestRunner.class)
public class HouseCollectVertiaclActivityTest {
    private static final String LIST = "yz-radar/proprietor-zo-restful/team/list";

    @Test
    public void aTappedHeaderReloadsTheListSortedByItsColumn() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(LIST, JSON.parseObject("{\"title\":\"团队\",\"tableData\":[[{\"text\":\"团队\"},{\"text\":\"出房率\",\"code\":\"rate\",\"isCanSort\":1}],"
                + "[{\"text\":\"一组\"},{\"text\":\"10%\"}]]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HouseCollectVertiaclActivity.class)
                .putExtra("params", "{\"url\":\"team/list\"}"));
        assertTrue(StartSupport.waitFor(() -> server.bodies(LIST).size() == 1 && StartSupport.tapNamed(screen, "出房率"), 15000));

        assertTrue(StartSupport.waitFor(() -> server.bodies(LIST).size() == 2, 15000));
        JSONObject asked = server.bodies(LIST).get(1);
        assertEquals("rate true", asked.getString("orderColumn") + " " + asked.getBoolean("orderType"));
    }
}
