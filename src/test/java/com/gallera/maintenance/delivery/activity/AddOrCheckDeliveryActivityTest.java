package com.gallera.maintenance.delivery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.gallera.maintenance.delivery.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** The house's delivery form: a form that no audit has taken up yet is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class AddOrCheckDeliveryActivityTest {
    private static final String DETAIL = "propApi/hireDelivery/getHireDeliveryDetail";
    private static final String SAVE = "propApi/hireDelivery/saveHireDelivery";

    @Test
    public void aFormWithNoAuditYetIsSaved() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(DETAIL, JSON.parseObject("{\"liveHouseId\":\"H81\",\"auditStatus\":\"dtjsh\",\"deliveryStatus\":\"dlr\","
                + "\"deliveryMeterModels\":[],\"supplementAttachUrls\":[]}"));
        ActivityController<AddOrCheckDeliveryActivity> controller = Robolectric.buildActivity(AddOrCheckDeliveryActivity.class,
                new Intent().putExtra("liveHouseId", "H81")).setup();
        try {
            View save = controller.get().findViewById(R.id.tv_save);
            assertTrue(StartSupport.waitFor(() -> save.getVisibility() == View.VISIBLE, 15000));
            StartSupport.tap(save);

            assertTrue(StartSupport.waitFor(() -> server.bodies(SAVE).size() == 1, 15000));
            assertEquals("H81 1", server.bodies(SAVE).get(0).getString("liveHouseId") + " " + server.bodies(SAVE).get(0).getString("buttonType"));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
