package com.gallera.management.activity.newreceiveinventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The move-in and inventory screen's table tabs: the team tab's filter opens the screen's product
 * picker, and a building list's "load more" opens the full list with that list's request.
 */
@RunWith(RobolectricTestRunner.class)
public class NewReceiveInventoryTeamListFragmentTest {

    @Test
    public void teamFilterOpensTheProductPickerAndBuildingLoadMoreOpensTheFullList() throws Exception {
        StartSupport.useLocalServer();
        NewReceivedInventoryActivity screen = (NewReceivedInventoryActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), NewReceivedInventoryActivity.class));
        // the pager adds its pages as it is laid out
        assertTrue(StartSupport.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() >= 3, 10000));
        NewReceiveInventoryTeamListFragment team = null;
        NewReceivedInventoryBuildingFragment building = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof NewReceiveInventoryTeamListFragment && "team".equals(page.getArguments().getString("type"))) {
                team = (NewReceiveInventoryTeamListFragment) page;
            } else if (page instanceof NewReceivedInventoryBuildingFragment) {
                building = (NewReceivedInventoryBuildingFragment) page;
            }
        }

        assertTrue(team.getView().findViewById(R.id.tv_inventory_filter).performClick());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_group).getVisibility());

        building.onRecevieEstateInventory(JSON.parseObject(
                "{\"title\":\"楼盘库存\",\"more\":true,\"tableData\":[[{\"text\":\"楼盘\"},{\"text\":\"库存\"}],[{\"text\":\"一号楼\"},{\"text\":\"3\"}]]}",
                ManagementCityModel.class));
        while (StartSupport.nextStarted() != null) {
            // what the screen's start asked for
        }
        Fragment inventory = building.getChildFragmentManager().findFragmentByTag("real_estate_inventory");
        assertTrue(inventory.getView().findViewById(R.id.load_more).performClick());
        Intent started = StartSupport.nextStarted();
        assertEquals(NewReceivedBuildingDetailListVerticalActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("params").contains("arya/api/zo/hire/stock/getBuildingStock"));
    }
}
