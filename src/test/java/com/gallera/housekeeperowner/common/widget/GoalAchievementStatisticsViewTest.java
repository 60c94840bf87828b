package com.gallera.housekeeperowner.common.widget;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperowner.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bus-opp page's card of the month's goals and what was achieved of them. */
@RunWith(RobolectricTestRunner.class)
public class GoalAchievementStatisticsViewTest {
    private static final String ACHIEVED = "yz-radar/proprietor-zo-restful/report/targetAchieved";

    @Test
    public void aKeeperOfTypeOneSeesTheLeftColumnOnly() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(ACHIEVED, JSON.parseObject(
                "{\"displayFlag\":true,\"keeperType\":\"1\",\"signNum\":\"3\",\"targetSignNum\":\"10\"}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoalAchievementStatisticsView card = new GoalAchievementStatisticsView(host);
        host.setContentView(card);

        View left = card.findViewById(R.id.left_column);
        View right = card.findViewById(R.id.right_column);
        assertTrue(StartSupport.waitFor(() -> right.getVisibility() == View.GONE, 15000));
        assertTrue(left.getVisibility() == View.VISIBLE);
    }
}
