package com.gallera.housekeeperhire.renewbusopp.widget;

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

/** The renewal forecast dialog outlives a screen rotation with the business opportunity it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class RenewModifyTransactionForecastInfoDialogTest {
    private static final String QUERY = "yz-radar/proprietor-zo-restful/renew/busopp/grade/queryRenewBusOppGrade";

    @Test
    public void aRotatedScreenBringsTheDialogBackForTheSameBusinessOpportunity() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new RenewModifyTransactionForecastInfoDialog("RB100", "1").show(controller.get().getSupportFragmentManager(), "forecast");
        assertTrue(StartSupport.waitFor(() -> server.bodies(QUERY).size() == 1, 15000));

        controller.recreate();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("forecast") instanceof RenewModifyTransactionForecastInfoDialog);
        assertTrue(StartSupport.waitFor(() -> server.bodies(QUERY).size() == 2, 15000));
        assertEquals("RB100", server.bodies(QUERY).get(1).getString("busOppNum"));
    }
}
