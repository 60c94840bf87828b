package com.gallera.management.activity.newreceiveinventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.management.R;
import com.gallera.management.adapter.SauronFilterListAdapter;
import com.gallera.management.model.SauronFilterModel;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * The home's inventory card opens the new-received inventory page by its route: the team tab
 * shows the team table the server answers (its title and header), and its "more" opens the vertical list of the same
 * request, under the hosting mode chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewReceivedInventoryActivityTest {
    private static final String TEAMS = "arya/api/zo/hire/stock/getGroupByType";

    private static String cell(String text) {
        return "{\"text\":\"" + text + "\"}";
    }

    @Test
    public void theTeamTabShowsTheServersTeamsAndItsMoreOpensTheirList() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TEAMS, JSON.parseObject("{\"title\":\"组织新收\",\"tableData\":[[" + cell("组织") + "," + cell("新收")
                + "],[" + cell("朝阳一组") + "," + cell("12") + "]]}"));

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://housekeepermanagement/NewReceivedInventoryActivity"));
        Intent started = StartSupport.nextStarted();
        assertEquals(NewReceivedInventoryActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = StartSupport.start(started);
        assertTrue(StartSupport.waitFor(() -> StartSupport.describe(screen).contains("组织新收"), 15000));
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("新收") && shown.contains("组织"));

        NewReceiveInventoryTeamListFragment team = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewReceiveInventoryTeamListFragment && team == null) {
                team = (NewReceiveInventoryTeamListFragment) f;
            }
        }
        team.setTrusteeshipCode("T2");
        team.StartActivityManagementCityListVerticalActivity();
        ShadowLooper.idleMainLooper();
        Intent list = StartSupport.nextStarted();
        assertEquals(NewReceivedBuildingDetailListVerticalActivity.class.getName(), list.getComponent().getClassName());
        JSONObject params = JSON.parseObject(list.getStringExtra("params"));
        assertEquals("arya/api/zo/hire/stock/getGroupByType T2 true", params.getString("url") + " "
                + params.getString("trusteeshipCode") + " " + params.getBoolean("isCanLoadMore"));
    }

    @Test
    public void theHostingModeFilterOpensWithItsFirstEntryChecked() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("arya/api/zo/condition/trusteeship", JSON.parseObject(
                "{\"conditions\":[{\"code\":\"ALL\",\"text\":\"全部\"},{\"code\":\"T2\",\"text\":\"全托管\"}]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), NewReceivedInventoryActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView_model);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 15000));

        StartSupport.tap(screen.findViewById(R.id.rl_hire_model));

        List<SauronFilterModel.ConditionsBean> entries = ((SauronFilterListAdapter) list.getAdapter()).getData();
        assertTrue(entries.get(0).isChecked());
    }
}
