package com.zaldevex.android.manager.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** The areas of a reform order (ReformItemsActivity): saving waits until every area with items to reform is handled. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ReformItemsActivityTest {
    private static final String AREAS = "crm/qualityCheck/reviseArea";
    private static final String SAVE = "crm/qualityCheck/reviseExplain";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** The one area with items to reform is the last of a long list, below the screen: save sends nothing. */
    @Test
    public void saveIsRefusedWhileAnAreaBelowTheScreenHasItemsToReform() throws Exception {
        JSONArray areas = new JSONArray();
        for (int i = 1; i <= 60; i++) {
            JSONObject area = new JSONObject();
            area.put("areaId", "A" + i);
            area.put("areaName", "区域" + i);
            area.put("hasRevise", i == 60 ? "Y" : "N");
            areas.add(area);
        }
        JSONObject data = new JSONObject();
        data.put("areas", areas);
        data.put("hasCustom", "N");
        data.put("reviseRemark", "");
        server.data(AREAS, data);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReformItemsActivity.class)
                .putExtra("jcOrderId", "J1").putExtra("tag", "1").putExtra("jcType", "accept");
        Activity screen = StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(AREAS).isEmpty(), 10000));
        StartSupport.idle(500);

        StartSupport.tap(screen.findViewById(R.id.save));
        StartSupport.idle(500);

        assertEquals("请上传整改凭证，并保存", StartSupport.latestToast());
        assertTrue(server.bodies(SAVE).isEmpty());
    }
}
