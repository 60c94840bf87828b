package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.util.ActivityUtils;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The meeting's sign-in step shows the sign-in QR code while the step runs and the keepers who signed
 * in, and lets the meeting start only once someone has; the meeting screens close together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingActivitySingInActivityTest {
    private static final String SIGN_INIT = "kirintor/sign/init";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    private static JSONObject signInit(String users) {
        return JSON.parseObject("{\"attendance\":\"8:30前签到\",\"signStatus\":\"1\",\"signUrl\":\"https://sign.example/m/M001\","
                + "\"signUser\":" + users + "}");
    }

    private Activity open(String stepStatus) throws Exception {
        return StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingActivitySingInActivity.class))
                .putExtra("meetingCode", "M001").putExtra("meetingRole", "host").putExtra("stepCode", "sign")
                .putExtra("stepStatus", stepStatus).putExtra("title", "晨会签到"));
    }

    private static TextView action(Activity screen) {
        return screen.findViewById(R.id.meeting_two_button_right);
    }

    @Test
    public void aRunningStepShowsTheCodeAndTheKeepersWhoSignedInAndTheMeetingCanStart() throws Exception {
        server.data(SIGN_INIT, signInit("[{\"userCode\":\"u1\",\"signUserName\":\"张三\"},{\"userCode\":\"u2\",\"signUserName\":\"李四\"}]"));
        Activity screen = open("running");
        assertTrue(StartSupport.waitFor(() -> action(screen).getText().length() > 0, 10000));
        List<JSONObject> asked = server.bodies(SIGN_INIT);
        assertEquals("M001", asked.get(asked.size() - 1).getString("meetingCode"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.meeting_sign_in_qr_group).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.meeting_sign_in_list_layout).getVisibility());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.meeting_sign_in_list)).getAdapter().getItemCount());
        assertEquals("正式开启会议", action(screen).getText().toString());
        assertTrue(action(screen).isEnabled());

        StartSupport.tap(screen.findViewById(R.id.meeting_sign_in_list_btn));
        Intent list = StartSupport.nextStarted();
        assertEquals(MeetingActivitySingInListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("M001", list.getStringExtra("meetingCode"));
    }

    @Test
    public void nobodySignedInYetAsksForTheCodeToBeScanned() throws Exception {
        server.data(SIGN_INIT, signInit("[]"));
        Activity screen = open("running");
        assertTrue(StartSupport.waitFor(() -> action(screen).getText().length() > 0, 10000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.meeting_sign_in_user_empty_layout).getVisibility());
        assertEquals("请扫码签到", action(screen).getText().toString());
        assertFalse(action(screen).isEnabled());
    }

    @Test
    public void aFinishedStepHidesTheCodeAndGoesOnToTheNextStep() throws Exception {
        server.data(SIGN_INIT, signInit("[{\"userCode\":\"u1\",\"signUserName\":\"张三\"}]"));
        Activity screen = open("complete");
        assertTrue(StartSupport.waitFor(() -> action(screen).getText().length() > 0, 10000));
        assertEquals(View.GONE, screen.findViewById(R.id.meeting_sign_in_qr_group).getVisibility());
        assertEquals("下一环节", action(screen).getText().toString());
        assertTrue(action(screen).isEnabled());
    }

    @Test
    public void backToMeetingClosesTheStepScreensAndFinishAllClosesTheRest() throws Exception {
        Activity step = open("running");
        Activity home = StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingFinshActivity.class)));
        ActivityUtils.backToMeeting(RuntimeEnvironment.getApplication());
        assertTrue(step.isFinishing());
        assertFalse(home.isFinishing());
        ActivityUtils.finishAllMeetingActivity(RuntimeEnvironment.getApplication());
        assertTrue(home.isFinishing());
    }
}
