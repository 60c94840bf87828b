package com.gallera.housekeeperowner.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.housekeeperowner.common.utils.OwnerTabUtils;
import com.gallera.housekeeperowner.R;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The owner pages' tool box asks the menu service for the tools under its menu, with the app, user,
 * job and city codes every other menu request sends, and shows the tools it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerToolViewTest {
    private static final String MENUS = "sso/api/menus";

    @Test
    public void asksForTheMenusToolsAsTheUserAndShowsThem() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(MENUS, JSON.parseArray("[{\"title\":\"业主画像\",\"url\":\"951011\"}]"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OwnerToolView tools = new OwnerToolView(host);
        host.setContentView(tools);
        UserPreferences.putUser_account("60012345");
        UserPreferences.putJobCode("J100");
        UserPreferences.putCityCode("110000");
        try {
            tools.setTools("2086");
            RecyclerView grid = tools.findViewById(R.id.recycler_view);
            assertTrue(StartSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1, 15000));
            JSONObject body = server.bodies(MENUS).get(0);
            assertEquals("2086", body.getString("parentId"));
            assertEquals("zo-app", body.getString("appCode"));
            assertEquals("60012345", body.getString("userCode"));
            assertEquals("J100", body.getString("jobCode"));
            assertEquals("110000", body.getString("cityCode"));
            assertEquals(View.VISIBLE, tools.getVisibility());
            assertEquals("业主画像", ((OwnerTabUtils.HomeHaloToolBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0)).getTitle());
        } finally {
            UserPreferences.putUser_account("");
            UserPreferences.putJobCode("");
            UserPreferences.putCityCode("");
        }
    }

    @Test
    public void hidesItselfWhenTheCityLeavesItNoTool() throws Exception {
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        // the history-clue tool is shown in city 110000 only
        StartSupport.server().data(MENUS, JSON.parseArray("[{\"title\":\"历史线索\",\"url\":\"951010\"}]"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OwnerToolView tools = new OwnerToolView(host);
        host.setContentView(tools);
        UserPreferences.putCityCode("310000");
        try {
            tools.setTools("2086");
            RecyclerView grid = tools.findViewById(R.id.recycler_view);
            assertTrue(StartSupport.waitFor(() -> grid.getAdapter() != null, 15000));
            assertEquals(0, grid.getAdapter().getItemCount());
            assertEquals(View.GONE, tools.getVisibility());
        } finally {
            UserPreferences.putCityCode("");
        }
    }
}
