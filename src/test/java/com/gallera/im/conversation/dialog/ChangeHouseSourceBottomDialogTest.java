package com.gallera.im.conversation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/** The house switching sheet outlives a screen rotation with the houses it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class ChangeHouseSourceBottomDialogTest {
    private static final String HOUSES = "order/metaverse/getHouseBaseCard";

    @Test
    public void aRotatedScreenBringsTheSheetBackForTheSameHouses() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ChangeHouseSourceBottomDialog(new ArrayList<>(Arrays.asList("INV1", "INV2"))).show(controller.get().getSupportFragmentManager());
        assertTrue(StartSupport.waitFor(() -> server.bodies(HOUSES).size() == 1, 15000));

        controller.recreate();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("ChangeHouseSourceBottomDialog") instanceof ChangeHouseSourceBottomDialog);
        assertTrue(StartSupport.waitFor(() -> server.bodies(HOUSES).size() == 2, 15000));
        assertEquals("[\"INV1\",\"INV2\"]", server.bodies(HOUSES).get(1).getJSONArray("invNos").toJSONString());
    }
}
