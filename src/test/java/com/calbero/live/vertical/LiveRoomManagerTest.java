package com.calbero.live.vertical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbero.model.LiveRoomDetailBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomManagerTest {

    private final LiveRoomManager manager = LiveRoomManager.getInstance();

    @After
    public void tearDown() {
        manager.release();
        manager.setLiveDetailBean(null);
    }

    private static LiveRoomDetailBean detail(int liveStatus, int liveWay, long secondTime) {
        LiveRoomDetailBean bean = new LiveRoomDetailBean();
        bean.setLiveStatus(liveStatus);
        bean.setLiveWay(liveWay);
        bean.setSecondTime(secondTime);
        LiveRoomDetailBean.PullAddr pullAddr = new LiveRoomDetailBean.PullAddr();
        pullAddr.setPullAddrRTMP("rtmp://live/stream");
        bean.setPullAddr(pullAddr);
        LiveRoomDetailBean.VideoAddrs video = new LiveRoomDetailBean.VideoAddrs();
        video.setVideoUrl("http://vod/replay.mp4");
        bean.setVideoAddrs(Collections.singletonList(video));
        return bean;
    }

    @Test
    public void roomGoesFromCountDownToPlaybackWhenTheAnchorEndsTheLive() {
        manager.setLiveDetailBean(detail(0, 0, 30));
        assertTrue(manager.isCountDown());
        assertFalse(manager.isLiveing());
        assertFalse(manager.isPlayback());

        manager.endLive();

        assertFalse(manager.isCountDown());
        assertTrue(manager.isPlayback());
        assertTrue(manager.isSuperPlayer());
    }

    @Test
    public void playerUrlDependsOnTheRoomState() throws Exception {
        manager.setLiveDetailBean(detail(1, 1, 0));
        assertEquals("rtmp://live/stream", manager.getUrl());

        manager.endLive();
        assertEquals("http://vod/replay.mp4", manager.getUrl());

        manager.setLiveDetailBean(detail(1, 0, 0));
        try {
            manager.getUrl();
            fail("a TRTC live room has no player url");
        } catch (IllegalAccessException expected) {
        }
    }

    @Test
    public void countDownTicksTheRemainingTimeThenFinishes() {
        manager.setLiveDetailBean(detail(0, 0, 65));
        final List<String> events = new ArrayList<>();
        manager.startCountDown(new LiveRoomManager.CountDownListener() {
            @Override
            public void onTick(String formattedTime) {
                events.add(formattedTime);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:05", events.get(0));

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(66));
        assertEquals("finish", events.get(events.size() - 1));
    }
}
