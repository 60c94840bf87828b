package com.calbero.live.vertical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calbero.R;
import com.calbero.model.LiveRoomDetailBean;
import com.zaldevex.arch.LiteAvScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The live room screen tells the room's state from its detail: a live still counting down can't
 * be entered yet; once it has ended, the button offers the replay.
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalLiveActivityTest {

    @After
    public void tearDown() {
        LiveRoomManager.getInstance().release();
        LiveRoomManager.getInstance().setLiveDetailBean(null);
    }

    private static LiveRoomDetailBean detail(int liveStatus, long secondTime) {
        LiveRoomDetailBean bean = new LiveRoomDetailBean();
        bean.setTitle("周末看房直播");
        bean.setLiveStatus(liveStatus);
        bean.setLiveWay(1);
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
    public void countDownThenEndedChangeWhatTheRoomOffers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerticalLiveActivity.class)
                .putExtra("token", "t1").putExtra("room_id", 801).putExtra("user_id", "u1");
        VerticalLiveActivity activity = LiteAvScreens.open(VerticalLiveActivity.class, intent);
        TextView tip = activity.findViewById(R.id.tip_text);
        TextView action = activity.findViewById(R.id.action_button);

        activity.showLiveRoomDetail(detail(0, 600), false);
        assertEquals("周末看房直播", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("直播尚未开始", tip.getText().toString());
        assertFalse(action.isEnabled());

        activity.showLiveRoomDetail(detail(3, 0), false);
        assertEquals("直播已结束", tip.getText().toString());
        assertEquals("查看回放", action.getText().toString());
        assertTrue(action.isEnabled());
    }

    /** The chat tab sends the typed text to the room and empties the input. */
    @Test
    public void sendingARoomMessageEmptiesTheInput() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerticalLiveActivity.class)
                .putExtra("token", "t1").putExtra("room_id", 801).putExtra("user_id", "u1");
        VerticalLiveActivity activity = LiteAvScreens.open(VerticalLiveActivity.class, intent);
        EditText input = activity.findViewById(R.id.edittext_content);
        input.setText("这套房几楼？");

        LiteAvScreens.tap(activity.findViewById(R.id.btn_message_send));
        assertEquals("", input.getText().toString());
    }
}
