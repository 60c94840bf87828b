package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The next-step button of a meeting step opens the step the server names and closes this one, also
 * when the answer carries no meeting context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingNoRouterActivityTest {

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
    }

    @Test
    public void nextStepWithoutAMeetingContextOpensTheNextStep() throws Exception {
        StartSupport.server().data("kirintor/v2/flow/next", JSON.parseObject("{\"stepName\":\"会议纪要\",\"stepCode\":\"note\","
                + "\"stepStatus\":\"running\",\"meetingCode\":\"M001\",\"stepRoute\":\"zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity\"}"));
        Activity screen = StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingNoRouterActivity.class))
                .putExtra("meetingCode", "M001").putExtra("meetingRole", "host").putExtra("stepCode", "sign")
                .putExtra("stepStatus", "running").putExtra("title", "晨会签到"));
        // The bottom buttons take a tap only a second after the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        StartSupport.tap(screen.findViewById(R.id.tv_bottom_two_button));

        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        Intent next = StartSupport.nextStarted();
        while (next != null && !MeetingNoRouterActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = StartSupport.nextStarted();
        }
        assertEquals("note", next.getStringExtra("stepCode"));
    }
}
