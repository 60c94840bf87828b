package com.gallera.housekeeperrent.lookhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.VideoInfoBean;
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
 * order's videos and holds them, a video not yet tied to a house going to the order's only house.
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
        RecyclerView list = screen.findViewById(R.id.rv_videolist);
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(StartSupport.waitFor(() -> videos.getData().size() == 1, 15000));
        List<JSONObject> asked = server.bodies(VIDEOS);
        assertEquals("M100", asked.get(asked.size() - 1).getString("mainOrderNum"));
        VideoInfoBean video = (VideoInfoBean) videos.getData().get(0);
        assertEquals("1 D1 望京花园3号楼", video.isHouseVideo() + " " + video.getDtlOrderNum() + " " + video.getHouseName());
    }
}
