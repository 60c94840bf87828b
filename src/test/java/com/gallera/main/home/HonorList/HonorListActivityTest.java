package com.gallera.main.home.HonorList;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The honor list (the ZRA home's honor card opens it) shows the server's ranking types as its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HonorListActivityTest {

    @Test
    public void rankingTypesOfTheServerBecomeTheTabs() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.putStewardType("直收管家");
        StartSupport.server().data("azeroth/app/azeroth/getNewRankingListType", JSONArray.parseArray(
                "[{\"rankingName\":\"出房榜\",\"rankingCode\":\"R1\",\"itemName\":\"出房\"},"
                        + "{\"rankingName\":\"收房榜\",\"rankingCode\":\"R2\",\"itemName\":\"收房\"}]"));

        Activity list = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HonorListActivity.class));

        assertTrue(StartSupport.describe(list), StartSupport.waitFor(() -> StartSupport.describe(list).contains("收房榜"), 10000));
    }
}
