package com.gallera.housekeeperhire.view.dialog;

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

/** The forecast dialog outlives a screen rotation with the business opportunity and scene it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class ModifyTransactionForecastInformationDialogTest {
    private static final String DETAIL = "yz-radar/proprietor-zo-restful/bizopp/grade/keeperGradeDetail";

    @Test
    public void aRotatedScreenBringsTheDialogBackForTheSameBusinessOpportunityAndScene() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ModifyTransactionForecastInformationDialog("B100", "10").show(controller.get().getSupportFragmentManager(), "forecast");
        assertTrue(StartSupport.waitFor(() -> server.bodies(DETAIL).size() == 1, 15000));

        controller.recreate();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("forecast") instanceof ModifyTransactionForecastInformationDialog);
        assertTrue(StartSupport.waitFor(() -> server.bodies(DETAIL).size() == 2, 15000));
        JSONObject asked = server.bodies(DETAIL).get(1);
        assertEquals("B100 10", asked.getString("busOppNum") + " " + asked.getString("operatorScene"));
    }
}
