package com.gallera.housekeepermeeting.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The spot-check evaluation is sent only once its questions are there to be answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class DaiKeSpotCheckDialogTest {
    private static final String EVALUATE = "kirintor/check/evaluate";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    @Test
    public void submittingBeforeTheQuestionsCameSendsNothing() throws Exception {
        server.data(EVALUATE, new JSONObject());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DaiKeSpotCheckDialog dialog = new DaiKeSpotCheckDialog(activity, "C001", "M001", "", "host", "check");
        dialog.show();

        StartSupport.tap(dialog.findViewById(R.id.submit));

        assertFalse(StartSupport.waitFor(() -> !server.bodies(EVALUATE).isEmpty(), 3000));
        assertTrue(dialog.isShowing());
    }
}
