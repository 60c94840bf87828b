package com.gallera.service.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.service.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MOT evaluation screen shows the scene's questions. */
@RunWith(RobolectricTestRunner.class)
public class MotEvaluationActivityTest {
    private static final String LIST = "evaluatebiz/mot/statistical/list";

    @Test
    public void questionsWithoutADetailAreShown() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        // a scene with no MOT detail: the answer carries the questions only
        server.data(LIST, JSON.parseObject("{\"questionVos\":[{\"questionName\":\"房屋保洁\",\"rate\":\"10%\",\"questionCode\":\"q1\"}]}"));

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), MotEvaluationActivity.class));
        RecyclerView questions = screen.findViewById(R.id.rv_question);
        assertTrue(StartSupport.waitFor(() -> questions.getAdapter() != null, 15000));
        StartSupport.idle(500);

        assertEquals(1, questions.getAdapter().getItemCount());
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        assertEquals("房屋保洁", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_question_cell)).getText().toString());
    }
}
