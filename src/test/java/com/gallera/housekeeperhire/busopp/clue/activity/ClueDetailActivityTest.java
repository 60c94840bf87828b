package com.gallera.housekeeperhire.busopp.clue.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localserver.LocalServer;

/** The clue detail screen asks for the clue it was opened with, also when its id is large. */
@RunWith(RobolectricTestRunner.class)
public class ClueDetailActivityTest {
    private static final String DETAIL = "yz-radar/proprietor-zo-restful/clew/queryClewDetailByClewId";

    @Test
    public void largeClueIdIsSentUnchanged() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ClueDetailActivity.class)
                .putExtra("clewId", 123456789L));

        assertTrue(StartSupport.waitFor(() -> !server.bodies(DETAIL).isEmpty(), 15000));
        List<JSONObject> asked = server.bodies(DETAIL);
        assertEquals("123456789", asked.get(asked.size() - 1).getString("clewId"));
    }
}
