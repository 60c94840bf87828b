package com.zaldevex.android.manager.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import localserver.LocalServer;

/** The periodic deliveries found (MaintenanceActivity's "查询周期交割单" page). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class SearchBillPeriodicFragmentTest {
    private static final String DELIVERIES = "crm/liveBill/getBillTotalDetailGroupDelivery";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        UserPreferences.putCityCode("110000");
    }

    @After
    public void forgetTheCity() {
        UserPreferences.putCityCode("");
    }

    /** A search, a delivery opened from its result and the way back: the list shown is still the search's. */
    @Test
    public void theSearchIsKeptAfterADeliveryIsOpened() throws Exception {
        server.data(DELIVERIES, JSON.parse("{\"envelope\":false,\"error_code\":0,\"data\":[{\"houseSourceCode\":\"H1\","
                + "\"deliveryCode\":\"D1\",\"address\":\"一号楼\",\"auditStatus\":\"pass\"}]}"));
        ShadowChoreographer.setPaused(true);
        StartSupport.forgetLoadingDialog();
        ActivityController<MaintenanceActivity> controller = Robolectric.buildActivity(MaintenanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class)).setup();
        MaintenanceActivity screen = controller.get();
        assertTrue(StartSupport.tapNamed(screen, "tv_title"));
        assertTrue(StartSupport.tapNamed(screen, "查询周期交割单"));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(DELIVERIES).isEmpty(), 10000));

        assertTrue(StartSupport.tapNamed(screen, "ib_right"));
        shadowOf(screen).receiveResult(StartSupport.nextStarted(), 1028, new Intent().putExtra("searchKey", "一号楼"));
        assertTrue(StartSupport.waitFor(() -> "一号楼".equals(last(server.bodies(DELIVERIES)).getString("searchInfo")), 10000));
        StartSupport.idle(300);

        assertTrue(StartSupport.tapNamed(screen, "ll_order_content"));
        assertEquals("D1", StartSupport.nextStarted().getStringExtra("meterDeliveryCode"));
        int sent = server.bodies(DELIVERIES).size();
        controller.pause().stop().restart().start().resume();

        assertTrue(StartSupport.waitFor(() -> server.bodies(DELIVERIES).size() > sent, 10000));
        assertEquals("一号楼", last(server.bodies(DELIVERIES)).getString("searchInfo"));
    }

    private static JSONObject last(List<JSONObject> bodies) {
        return bodies.get(bodies.size() - 1);
    }
}
