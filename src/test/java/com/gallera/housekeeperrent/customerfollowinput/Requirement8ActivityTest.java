package com.gallera.housekeeperrent.customerfollowinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The customer's requirement form: saving sends what the form shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Requirement8ActivityTest {
    private static final String INIT = "order/oUser/requirement/init";
    private static final String SAVE = "order/oUser/requirement/save";

    @Test
    public void savingWithoutPickingADateSendsTheShownCheckInDate() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(INIT, JSON.parseObject("{\"requirement\":{\"checkInDate\":\"2024-05-01\"}}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Requirement8Activity.class);
        intent.putExtra("userId", "U1");
        Activity screen = StartSupport.start(intent);
        TextView date = screen.findViewById(2131373317);
        assertTrue(StartSupport.waitFor(() -> "2024-05-01".equals(date.getText().toString()), 15000));

        StartSupport.tap(screen.findViewById(R.id.txt_submit));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(SAVE).isEmpty(), 15000));
        assertEquals("2024-05-01", server.bodies(SAVE).get(0).getString("checkInDate"));
    }
}
