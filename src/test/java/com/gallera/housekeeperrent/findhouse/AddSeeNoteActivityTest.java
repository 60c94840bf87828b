package com.gallera.housekeeperrent.findhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import localserver.LocalServer;

/** The trip summary keeps what the keeper picked when the screen comes back from the background. */
@RunWith(RobolectricTestRunner.class)
public class AddSeeNoteActivityTest {

    @Test
    public void thePickedLevelAndResultSurviveALeaveAndReturn() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("order/oUser/initIntentParams", JSON.parseObject("{\"checkInDateStr\":\"2026-12-25\",\"userLevel\":\"2\",\"userLevelDesc\":\"B级\","
                + "\"userLevelList\":[{\"value\":\"1\",\"remark\":\"A级\"},{\"value\":\"2\",\"remark\":\"B级\"}]}"))
                .data("order/houseWatchOrder/completing/list", JSON.parseObject("{\"data\":[{\"dtlOrderNum\":\"D1\"}]}"))
                .data("oAppoint/getDDKResultParams", JSON.parseObject("{\"dtlResultList\":[{\"value\":\"1\",\"remark\":\"满意\"},{\"value\":\"2\",\"remark\":\"不满意\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSeeNoteActivity.class)
                .putExtra("orderNum", "O1").putExtra("userId", "U1").putExtra("relationCode", "R1");
        ShadowChoreographer.setPaused(true);
        StartSupport.forgetLoadingDialog();
        ActivityController<AddSeeNoteActivity> controller = Robolectric.buildActivity(AddSeeNoteActivity.class, intent).setup();
        AddSeeNoteActivity screen = controller.get();
        TextView level = screen.findViewById(R.id.tv_user_level);
        assertTrue(StartSupport.waitFor(() -> "B级".contentEquals(level.getText()) && StartSupport.tapNamed(screen, "满意"), 15000));
        StartSupport.tap(screen.findViewById(R.id.rl_level));
        assertTrue(StartSupport.tapNamed(screen, "A级"));
        assertEquals("A级", level.getText().toString());

        // the keeper leaves the app and comes back
        controller.pause().stop().restart().start().resume();
        assertTrue(StartSupport.waitFor(() -> server.bodies("order/houseWatchOrder/can/cancel").size() == 2, 15000));
        StartSupport.settle();
        StartSupport.idle(500);
        assertEquals("A级", level.getText().toString());

        ((EditText) screen.findViewById(R.id.et_remark)).setText("看房顺利");
        StartSupport.tap(screen.findViewById(R.id.tv_submit));
        assertTrue(StartSupport.waitFor(() -> !server.bodies("order/oAppoint/completeAppoint/v2").isEmpty(), 15000));
        assertEquals("1", server.bodies("order/oUser/saveIntentParams").get(0).getString("userLevel"));
        JSONObject row = server.bodies("order/oAppoint/completeAppoint/v2").get(0).getJSONArray("dtlOrderList").getJSONObject(0);
        assertEquals("1", row.getString("result"));
        screen.finish();
    }
}
