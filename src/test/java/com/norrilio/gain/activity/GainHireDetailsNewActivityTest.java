package com.norrilio.gain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norrilio.gain.fragment.BusinessOpportunityForecastFragment;
import com.norrilio.gain.fragment.TargetAchievementFragment;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The boss home's new-sign target card opens the organization's target page by its route: the
 * target tab asks the server for the organization's ranking, and a drill-down opens the page again
 * for the tapped organization on the tab it came from.
 */
@RunWith(RobolectricTestRunner.class)
public class GainHireDetailsNewActivityTest {
    private static final String RANKING = "arya/api/zo/increase/hire/reach/rank/org";
    private static final String HISTORY_CHART = "arya/api/zo/increase/hire/history/forecast/rate";
    private static final String FUTURE_TABLE = "arya/api/zo/increase/hire/future/deal/forecast/org/table";
    private static final String FUTURE_CHART = "arya/api/zo/increase/hire/future/deal/forecast";
    private static final String TODAY_TABLE = "arya/api/zo/increase/hire/today/deal/forecast";

    @Test
    public void theRouteOpensTheOrganizationsTargetsAndADrillDownOpensTheChild() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(RANKING, JSON.parseObject("{\"title\":\"A目标达成\",\"updateTime\":\"更新于 08:00\",\"table\":{\"fixed\":[],\"sliding\":[]}}"));

        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("viewGroupCode", "G100");
        args.putString("viewGroupName", "北京大区");
        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://achievement/TargetManagementOfNewHouseSigningActivity", args));
        Intent started = StartSupport.nextStarted();
        assertEquals(GainHireDetailsNewActivity.class.getName(), started.getComponent().getClassName());

        Activity screen = StartSupport.start(started);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(RANKING).isEmpty(), 15000));
        List<JSONObject> asked = server.bodies(RANKING);
        assertEquals("G100", asked.get(asked.size() - 1).getString("viewGroupCode"));
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0) instanceof TargetAchievementFragment);
        StartSupport.idle(200);
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("北京大区") && shown.contains("更新于 08:00"));

        ((GainHireDetailsNewActivity) screen).setDrillDown(2, "朝阳组", "G200");
        Intent child = StartSupport.nextStarted();
        assertEquals(GainHireDetailsNewActivity.class.getName(), child.getComponent().getClassName());
        assertEquals("G200 朝阳组 2", child.getStringExtra("viewGroupCode") + " " + child.getStringExtra("viewGroupName")
                + " " + child.getIntExtra("currentKey", -1));
    }

    @Test
    public void theForecastTabStaysOpenWhenTheHistoryChartComesBackEmpty() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(HISTORY_CHART, new JSONObject());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GainHireDetailsNewActivity.class);
        intent.putExtra("viewGroupCode", "G100");
        intent.putExtra("viewGroupName", "北京大区");
        intent.putExtra("currentKey", 1);
        Activity screen = StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(HISTORY_CHART).isEmpty(), 15000));
        StartSupport.idle(500);
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0) instanceof BusinessOpportunityForecastFragment);
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("北京大区"));
    }

    @Test
    public void theForecastTabAsksForTheFutureAndTodayForecasts() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GainHireDetailsNewActivity.class);
        intent.putExtra("viewGroupCode", "G300");
        intent.putExtra("viewGroupName", "北京大区");
        intent.putExtra("currentKey", 1);
        StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(FUTURE_TABLE).isEmpty() && !server.bodies(FUTURE_CHART).isEmpty()
                && !server.bodies(TODAY_TABLE).isEmpty(), 15000));
        JSONObject table = server.bodies(FUTURE_TABLE).get(0);
        assertEquals("G300 byDay", server.bodies(TODAY_TABLE).get(0).getString("viewGroupCode") + " "
                + server.bodies(FUTURE_CHART).get(0).getString("groupByType"));
        assertTrue(table.toString(), table.getString("startTime").compareTo(table.getString("endTime")) < 0);
    }
}
