package com.gallera.housekeeperrent.view;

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

/** The share pool's allocate dialog outlives a screen rotation with the customer it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class BottomSingleSelectKeeperDialogTest {
    private static final String KEEPERS = "order/customer/share/pool/allocate/keeper";

    @Test
    public void aRotatedScreenBringsTheDialogBackForTheSameCustomer() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new BottomSingleSelectKeeperDialog("U1", "P1", null).show(controller.get().getSupportFragmentManager(), "allocate");
        assertTrue(StartSupport.waitFor(() -> server.bodies(KEEPERS).size() == 1, 15000));

        controller.recreate();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("allocate") instanceof BottomSingleSelectKeeperDialog);
        assertTrue(StartSupport.waitFor(() -> server.bodies(KEEPERS).size() == 2, 15000));
        JSONObject asked = server.bodies(KEEPERS).get(1);
        assertEquals("U1 P1", asked.getString("userId") + " " + asked.getString("poolInfoCode"));
    }
}
