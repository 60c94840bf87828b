package com.gallera.main.agent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The team's to-do table by keeper, opened from a statistics cell. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class TeamAgentFromDetailActivityTest {
    @Test
    public void opensWithoutATwoLevelCodeAndShowsTheTable() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("calendar/todo/manager/statisticDetail", JSON.parseObject("{\"th\":[\"管家\",\"待办\"],"
                + "\"twoLevelCategories\":[{\"code\":\"T1\",\"name\":\"业主回访\"}],\"list\":[[{\"name\":\"张三\"},{\"name\":\"3\"}]]}"));
        // the whole-team cell passes no twoLevelCode
        Activity table = StartSupport.start(new Intent().putExtra("timeType", 1)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), TeamAgentFromDetailActivity.class)));
        // the category tabs and the table's cells are shown
        assertTrue(StartSupport.waitFor(() -> StartSupport.viewTree(table.getWindow().getDecorView()).contains("text=\"业主回访\""), 15000));
        assertTrue(StartSupport.viewTree(table.getWindow().getDecorView()).contains("text=\"3\""));
    }
}
