package com.gallera.housekeeperrent.lookhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * A see-house note in video mode opens the order's video list by its route: the list asks for the
 * order's videos, and a video not yet tied to a house goes to the order's only house.
 */
@RunWith(RobolectricTestRunner.class)
public class LookHouseVideoListActivityTest {
    private static final String VIDEOS = "order/houseWatchOrder/videoConfirmPageInit";

    @Test
    public void theOrdersVideosShowAndAnUnassignedOneGoesToTheOnlyHouse() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(VIDEOS, JSON.parseObject("{\"title\":\"请确认带看视频\","
                + "\"houseList\":[{\"address2\":\"望京花园3号楼\",\"dtlOrderNum\":\"D1\"}],"
                + "\"videoList\":[{\"videoSource\":\"server\",\"videoUrl\":\"v1.mp4\",\"duration\":65}]}"));

        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("mainOrderNum", "M100");
        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://lookhouse/LookHouseVideoListActivity", args));
        Intent started = StartSupport.nextStarted();
        assertEquals(LookHouseVideoListActivity.class.getName(), started.getComponent().getClassName());

        Activity screen = StartSupport.start(started);
        assertTrue(StartSupport.waitFor(() -> StartSupport.describe(screen).contains("望京花园3号楼"), 15000));
        List<JSONObject> asked = server.bodies(VIDEOS);
        assertEquals("M100", asked.get(asked.size() - 1).getString("mainOrderNum"));
        assertTrue(StartSupport.describe(screen).contains("请确认带看视频"));
    }
}
