package com.gallera.main.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The target calculation screen shows the goal even when the server has no chart points yet. */
@RunWith(RobolectricTestRunner.class)
public class TargetCalculateActivityTest {

    @Test
    public void aGoalWithoutChartPointsIsShown() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("crmapi/goal/goalPageTop",
                JSON.parseObject("{\"rentGoal\":\"12000\",\"rentGoalLength\":20000,\"chartList\":[]}"));

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TargetCalculateActivity.class));

        assertTrue(StartSupport.describe(screen), StartSupport.waitFor(() -> StartSupport.describe(screen).contains("12000"), 10000));
    }
}
