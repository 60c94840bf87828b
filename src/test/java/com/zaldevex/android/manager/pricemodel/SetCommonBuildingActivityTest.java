package com.zaldevex.android.manager.pricemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The common buildings come from the server once, are kept for the account, and a tap hands one back. */
@RunWith(RobolectricTestRunner.class)
public class SetCommonBuildingActivityTest {
    /** CommonBuildingService.GET, answered by its action's file. */
    private static final String BUILDINGS = "index.php/get_commonly_resblock";

    private LocalServer server;

    @Before
    public void giveTheBuildings() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(BUILDINGS, JSON.parse("[{\"remoteId\":\"77\",\"cityZoneId\":\"23008614\","
                + "\"cityZoneName\":\"昌平区\",\"buildingId\":\"1001\",\"buildingName\":\"天通苑北一区\"}]"));
    }

    @Test
    public void listsTheServersBuildingsAndHandsOneBack() throws Exception {
        SetCommonBuildingActivity screen = (SetCommonBuildingActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), SetCommonBuildingActivity.class));
        ListView list = screen.findViewById(R.id.common_building_listview);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getCount() == 1, 10000));
        assertEquals(1, server.bodies(BUILDINGS).size());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.common_building_list).getVisibility());
        assertEquals("77", DbManager.getInstance().getCommonBuildingList(screen, UserPreferences.getUser_account()).get(0).remoteId);

        list.performItemClick(null, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(3, org.robolectric.Shadows.shadowOf(screen).getResultCode());
    }
}
