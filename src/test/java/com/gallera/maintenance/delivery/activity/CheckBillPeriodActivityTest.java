package com.gallera.maintenance.delivery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.gallera.maintenance.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** The bill period check: the duration bill it creates carries the amount shown, in cents. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CheckBillPeriodActivityTest {
    private static final String BILLS = "propApi/durationBillMobile/getRepeatBillList";
    private static final String CREATE = "liveBill/duration_bill/create";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    @Test
    public void aLargeAmountIsSentInWholeCents() throws Exception {
        server.data(BILLS, JSON.parse("{\"shouldPayAmount\":\"123456.78\",\"costCode\":\"water\","
                + "\"oweDateStart\":\"2024-01-01\",\"oweDateEnd\":\"2024-03-31\"}"));
        StartSupport.forgetLoadingDialog();
        CheckBillPeriodActivity screen = Robolectric.buildActivity(CheckBillPeriodActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckBillPeriodActivity.class)
                        .putExtra("payApplyCode", "P1").putExtra("houseSourceCode", "H1").putExtra("meterCode", "M1")).setup().get();
        assertTrue(StartSupport.waitFor(() -> !server.bodies(BILLS).isEmpty(), 10000));
        StartSupport.idle(300);

        StartSupport.tap(screen.findViewById(R.id.create_duration_button));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(CREATE).isEmpty(), 10000));

        assertEquals("12345678", server.bodies(CREATE).get(0).getString("shouldPayAmount"));
    }
}
