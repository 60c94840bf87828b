package com.gallera.im.vr.studyandexam.startexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.im.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start-exam screen shows an exam that has no examiner yet. */
@RunWith(RobolectricTestRunner.class)
public class StartExamActivityTest {
    private static final String INFO = "order/vr/getExamIntroduction";

    @Test
    public void anExamWithoutAnExaminerShowsItsIntroduction() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(INFO, JSON.parseObject("{\"examCode\":\"E1\",\"examIntroduction\":\"带看一套两居室\",\"examStandard\":\"讲清户型\"}"));

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), StartExamActivity.class)
                .putExtra("examCode", "E1"));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(INFO).isEmpty(), 15000));
        StartSupport.idle(500);

        assertEquals("带看一套两居室", ((TextView) screen.findViewById(R.id.ztv_exam_info)).getText().toString());
    }
}
