package com.zaldevex.housekeeperazeroth.basemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListTypeBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A keeper's achievements: the chart and the challenge records are asked for on opening. */
@RunWith(RobolectricTestRunner.class)
public class MyAchievementActivityTest {

    @Test
    public void withoutRankingTypesTheChartAndRecordsStillLoadForTheGivenType() throws Exception {
        StartSupport.useLocalServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAchievementActivity.class)
                .putExtra("uploadRankingListTypeKey", "T1")
                .putExtra("rankingListTypeValue", "业绩排名")
                .putParcelableArrayListExtra("rankingTypeResultList", new ArrayList<GetRankingListTypeBean.ResultListBean>())
                .putExtra("title", "我的战绩")
                .putExtra("userCode", "K100");
        StartSupport.start(intent);

        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("azeroth/app/azeroth/everyDaysChallengeRecord").isEmpty()
                && !StartSupport.server().bodies("azeroth/app/azeroth/countForEveryDay").isEmpty(), 15000));
        assertEquals("K100", StartSupport.server().bodies("azeroth/app/azeroth/everyDaysChallengeRecord").get(0).getString("userCode"));
        assertEquals("T1", StartSupport.server().bodies("azeroth/app/azeroth/countForEveryDay").get(0).getString("type"));
    }
}
