package com.gallera.housingaudit.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.gallera.housingaudit.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A house evaluation task to upload (list type 5): the screen opens with its save button, and a
 * submit reports the seconds spent on it, the earlier sessions' included.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseEvaluateActivityTest {
    private static final String DETAIL = "cqss/house/keeper/v2/uploadDetail";
    private static final String SUBMIT = "cqss/house/keeper/v2/submit";

    private LocalServer server;
    private Activity screen;

    @Before
    public void openTheTask() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(DETAIL, JSON.parseObject("{\"type\":2,\"operationSec\":20,\"invId\":\"1001\",\"data\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseEvaluateActivity.class);
        intent.putExtra("listType", 5);
        intent.putExtra("id", 7);
        screen = StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> server.bodies(DETAIL).size() == 1, 10000));
        StartSupport.idle(500);
    }

    @Test
    public void anUploadTaskOpensWithItsSaveButton() {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mongolian_up_new).getVisibility());
    }

    @Test
    public void aSubmitReportsTheSecondsSpent() throws Exception {
        StartSupport.idle(3000);
        assertTrue(StartSupport.tapNamed(screen, "tv_submit"));
        assertTrue(StartSupport.waitFor(() -> server.bodies(SUBMIT).size() == 1, 10000));

        long seconds = server.bodies(SUBMIT).get(0).getLongValue("operationSec");
        assertTrue("operationSec " + seconds, seconds >= 23 && seconds < 200);
    }
}
