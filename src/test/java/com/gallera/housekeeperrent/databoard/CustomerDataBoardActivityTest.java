package com.gallera.housekeeperrent.databoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The management card opens the customer data board by its route: the board shows the cycle tabs
 * the server answers and asks for the organization's targets over the tab the server marks chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerDataBoardActivityTest {
    private static final String TABS = "order/customer/follow/statistics/title";
    private static final String TARGETS = "order/customer/follow/statistics/originationManagementObjectivesMessage";
    private static final String ORG_DIFF = "order/customer/follow/statistics/originationManagementObjectivesdiffMessage";

    @Test
    public void theRouteOpensTheBoardWhichAsksForTheChosenCyclesTargets() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TABS, JSON.parseObject("{\"title\":[{\"name\":\"今日\",\"value\":\"JR\",\"isSelected\":false},"
                + "{\"name\":\"本周\",\"value\":\"BX\",\"isSelected\":true}]}"));

        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("orgCode", "ORG7");
        args.putString("orgLevel", "3");
        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://lookhouse/CustomerDataBoardActivity", args));
        Intent started = StartSupport.nextStarted();
        assertEquals(CustomerDataBoardActivity.class.getName(), started.getComponent().getClassName());

        Activity screen = StartSupport.start(started);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(TARGETS).isEmpty(), 15000));
        List<JSONObject> asked = server.bodies(TARGETS);
        JSONObject last = asked.get(asked.size() - 1);
        assertEquals("BX ORG7 3", last.getString("timeLevel") + " " + last.getString("orgCode") + " " + last.getString("orgLevel"));
        StartSupport.idle(200);
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("今日") && shown.contains("本周"));
    }

    @Test
    public void anEmptyTabListLeavesTheBoardOpen() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TABS, JSON.parseObject("{\"title\":[]}"));

        Activity screen = openBoard();
        assertTrue(StartSupport.waitFor(() -> !server.bodies(TABS).isEmpty(), 15000));
        StartSupport.idle(500);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anOrgTableWithOnlyItsFirstTitleStillShowsItsRows() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TABS, JSON.parseObject("{\"title\":[{\"name\":\"本周\",\"value\":\"BX\",\"isSelected\":true}]}"));
        server.data(ORG_DIFF, JSON.parseObject("{\"titleData\":[{\"text\":\"组织\"}],"
                + "\"contentData\":[[{\"text\":\"北区\"}]]}"));

        Activity screen = openBoard();
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ORG_DIFF).isEmpty(), 15000));
        StartSupport.idle(500);
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("北区"));
    }

    private static Activity openBoard() throws Exception {
        Bundle args = new Bundle();
        args.putString("orgCode", "ORG7");
        args.putString("orgLevel", "3");
        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://lookhouse/CustomerDataBoardActivity", args));
        return StartSupport.start(StartSupport.nextStarted());
    }
}
