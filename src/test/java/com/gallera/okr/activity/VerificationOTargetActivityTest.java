package com.gallera.okr.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The screen that checks a lower organisation's targets against the measured ones. */
@RunWith(RobolectricTestRunner.class)
public class VerificationOTargetActivityTest {
    private static final String DATA = "bus-mid-okr/imitate/load";

    @Test
    public void anAnswerWithNoMainTargetsKeepsTheScreenUp() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(DATA, JSON.parseObject("{\"vo\":{\"title\":\"验证\",\"mainTargetList\":[]},\"mo\":{}}"));

        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://housekeeperokr/VerificationOTargetActivity"));
        VerificationOTargetActivity screen = (VerificationOTargetActivity) StartSupport.start(StartSupport.nextStarted());
        assertTrue(StartSupport.waitFor(() -> !server.bodies(DATA).isEmpty(), 15000));
        StartSupport.idle(1000);

        assertFalse(screen.isFinishing());
    }
}
