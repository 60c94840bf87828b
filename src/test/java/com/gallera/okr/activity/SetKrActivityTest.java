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

/** The KR setting screen, whose tabs are the split dimensions the server gives. */
@RunWith(RobolectricTestRunner.class)
public class SetKrActivityTest {
    private static final String TAB = "bus-mid-okr/okr/formulate/kr/tab";

    @Test
    public void aTabAnswerWithNoSplitDimensionsKeepsTheScreenUp() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(TAB, JSON.parseObject("{\"splitDimensionList\":[]}"));

        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://housekeeperokr/SetKrActivity"));
        SetKrActivity screen = (SetKrActivity) StartSupport.start(StartSupport.nextStarted());
        assertTrue(StartSupport.waitFor(() -> !server.bodies(TAB).isEmpty(), 15000));
        // the answer reaches refreshKrTab, which builds no tab grid of zero columns
        StartSupport.idle(1000);
        assertFalse(screen.isFinishing());
    }
}
