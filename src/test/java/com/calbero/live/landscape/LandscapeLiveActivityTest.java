package com.calbero.live.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calbero.R;
import com.calbero.live.vertical.LiveRoomManager;
import com.calbero.model.LiveRoomDetailBean;
import com.zaldevex.arch.LiteAvScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The landscape live screen opens on the room the portrait screen loaded; an ended live offers its replay. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeLiveActivityTest {

    @After
    public void tearDown() {
        LiveRoomManager.getInstance().release();
        LiveRoomManager.getInstance().setLiveDetailBean(null);
        LiveRoomManager.getInstance().setUserSig(null);
    }

    @Test
    public void endedRoomOffersTheReplay() {
        LiveRoomDetailBean bean = new LiveRoomDetailBean();
        bean.setTitle("周末看房直播");
        bean.setLiveStatus(3);
        bean.setLiveWay(1);
        LiveRoomDetailBean.VideoAddrs video = new LiveRoomDetailBean.VideoAddrs();
        video.setVideoUrl("http://vod/replay.mp4");
        bean.setVideoAddrs(Collections.singletonList(video));
        LiveRoomManager.getInstance().setLiveDetailBean(bean);
        // The portrait screen has signed in to the room (user sig) before handing it on.
        LiveRoomManager.getInstance().setUserSig("sig-1");

        LandscapeLiveActivity activity = LiteAvScreens.open(LandscapeLiveActivity.class, null);
        assertEquals("周末看房直播", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("直播已结束", ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString());
        TextView action = activity.findViewById(R.id.btn);
        assertEquals("查看回放", action.getText().toString());
        assertTrue(action.isEnabled());
    }
}
