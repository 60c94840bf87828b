package com.gallera.commonlib.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The org drill-down outlives a screen rotation with the type and state it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class DrillDownDialogFragmentTest {
    private static final String DRILL_DOWN = "tenancy/zo/org/drillDown";

    @Test
    public void aRotatedScreenBringsTheDialogBackForTheSameTypeAndState() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new DrillDownDialogFragment("LEASE", "S1").show(controller.get().getSupportFragmentManager(), "drill");
        assertTrue(StartSupport.waitFor(() -> server.bodies(DRILL_DOWN).size() == 1, 15000));

        controller.recreate();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("drill") instanceof DrillDownDialogFragment);
        assertTrue(StartSupport.waitFor(() -> server.bodies(DRILL_DOWN).size() == 2, 15000));
        JSONObject asked = server.bodies(DRILL_DOWN).get(1);
        assertEquals("LEASE S1", asked.getString("type") + " " + asked.getString("state"));
    }
}
