package com.zaldevex.housekeeperazeroth.basemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The azeroth home opens by its route and shows the keeper's level and post from the server's top answer;
 * then it loads the targets, the ranking types and the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetFolder() {
        StartSupport.server().data(null);
        UserPreferences.stewardType = null;
    }

    @Test
    public void routeOpensTheHomeWithTheKeepersLevelFromTheServer() throws Exception {
        StartSupport.useLocalServer();
        Path data = folder.getRoot().toPath();
        Path top = data.resolve("azeroth/app/azeroth/getHomePageTop.json");
        Files.createDirectories(top.getParent());
        Files.write(top, "{\"level\":\"3\",\"desc\":\"服务管家\",\"achievementValue\":\"88\"}".getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ActivityRouter.open(app, "zaldevexCustomer://housekeepermanagement/AchievementActivity"));
        Intent started = StartSupport.nextStarted();
        assertEquals(AchievementActivity.class.getName(), started.getComponent().getClassName());

        Activity screen = StartSupport.start(started);
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0) instanceof OKRHomeFragment);
        TextView level = screen.findViewById(R.id.tv_keeper_level);
        StartSupport.waitFor(() -> "Lv.3".contentEquals(level.getText()), 15000);

        assertEquals("Lv.3", level.getText().toString());
        assertEquals("／服务管家", ((TextView) screen.findViewById(R.id.tv_keeper_job)).getText().toString());
        assertEquals("88", ((TextView) screen.findViewById(R.id.tv_performance)).getText().toString());
    }

    @Test
    public void answersWithoutDataStillLoadTheTargetsAndTheRankingTypes() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("azeroth/app/azeroth/getHomePageTop", null)
                .data("azeroth/app/azeroth/getTargetAndData", null);

        openHome();

        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("azeroth/app/azeroth/getNewRankingListType").isEmpty(), 15000));
        assertEquals(1, StartSupport.server().bodies("azeroth/app/azeroth/getTargetAndData").size());
    }

    @Test
    public void aViceGeneralManagersFirstRankingPageAsksForTheViceGeneralRanking() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.stewardType = "副总";
        StartSupport.server().data("azeroth/app/azeroth/getHomePageTop", JSON.parseObject("{\"level\":\"3\",\"desc\":\"副总\"}"))
                .data("azeroth/app/azeroth/getTargetAndData", JSON.parseArray("[]"))
                .data("azeroth/app/azeroth/getNewRankingListType", JSON.parseArray("[{\"itemName\":\"签约\",\"rankingName\":\"签约榜\",\"rankingCode\":\"R1\"}]"))
                .data("azeroth/app/azeroth/getNewRankingListDimension", JSON.parseObject("{}"));

        openHome();

        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("azeroth/app/azeroth/getRankingList").isEmpty(), 15000));
        assertEquals("3", StartSupport.server().bodies("azeroth/app/azeroth/getRankingList").get(0).getString("rankType"));
    }

    private static void openHome() throws Exception {
        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://housekeepermanagement/AchievementActivity"));
        StartSupport.start(StartSupport.nextStarted());
    }
}
