package com.gallera.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 帮帮 home shows the hot-spot question categories the server sends. */
@RunWith(RobolectricTestRunner.class)
public class BangBangHomeActivityTest {
    private static final String HOTSPOT = "alexia/lore/hotspot/query";

    @Test
    public void aRefreshShowsTheNewCategories() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(HOTSPOT, JSON.parseArray("[{\"loreList\":[],\"viewImageUrl\":\"\",\"viewName\":\"租约问题\",\"isExpend\":false}]"));

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), BangBangHomeActivity.class));
        ViewPager pages = screen.findViewById(R.id.vp_question);
        assertTrue(StartSupport.waitFor(() -> StartSupport.viewTree(pages).contains("租约问题"), 15000));

        server.data(HOTSPOT, JSON.parseArray("[{\"loreList\":[],\"viewImageUrl\":\"\",\"viewName\":\"退租问题\",\"isExpend\":false}]"));
        // The first load's other answers end a refresh that is still starting; let them come first.
        StartSupport.settle();
        StartSupport.idle(500);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        assertTrue(StartSupport.waitFor(() -> server.bodies(HOTSPOT).size() == 2, 15000));
        StartSupport.idle(1000);

        String shown = StartSupport.viewTree(pages);
        assertTrue(shown, shown.contains("退租问题"));
        assertFalse(shown, shown.contains("租约问题"));
    }
}
