package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The spot check step shows the month's call figures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingActivityDaiKeSpotCheckActivityTest {

    @Test
    public void theHeaderShowsWhenNoKeeperRowsCome() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("kirintor/check/monthAnswer", JSON.parseObject("{\"header\":{\"callTotal\":\"12\","
                + "\"noAnswer\":\"2\",\"answerRate\":\"83%\"},\"list\":[],\"staticsTxt\":\"本月抽检\"}"));
        Activity screen = StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingActivityDaiKeSpotCheckActivity.class))
                .putExtra("meetingCode", "M001").putExtra("meetingRole", "host").putExtra("stepCode", "check"));
        RecyclerView keepers = screen.findViewById(R.id.rv_zo_list);
        assertTrue(StartSupport.waitFor(() -> keepers.getAdapter() != null, 10000));
        assertEquals("12", ((TextView) screen.findViewById(R.id.tv_meeting_dialogue_total)).getText().toString());
    }
}
