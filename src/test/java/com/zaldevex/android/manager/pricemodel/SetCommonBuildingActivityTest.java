package com.zaldevex.android.manager.pricemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The common buildings come from the server once, are kept for the account, and a tap hands one back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class SetCommonBuildingActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> "{\"status\":\"success\",\"data\":[{\"remoteId\":\"77\",\"cityZoneId\":\"23008614\","
                + "\"cityZoneName\":\"昌平区\",\"buildingId\":\"1001\",\"buildingName\":\"天通苑北一区\"}]}");
        savedUrl = ApiUrls.interfacesUrl;
        ApiUrls.interfacesUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.interfacesUrl = savedUrl;
        server.stop();
    }

    @Test
    public void listsTheServersBuildingsAndHandsOneBack() throws Exception {
        SetCommonBuildingActivity screen = (SetCommonBuildingActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), SetCommonBuildingActivity.class));
        ListView list = screen.findViewById(R.id.common_building_listview);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getCount() == 1, 10000));
        assertEquals("/" + CommonBuildingService.GET, server.calls.get(0).path);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.common_building_list).getVisibility());
        assertEquals("77", DbManager.getInstance().getCommonBuildingList(screen, UserPreferences.getUser_account()).get(0).remoteId);

        list.performItemClick(null, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(3, org.robolectric.Shadows.shadowOf(screen).getResultCode());
    }
}
