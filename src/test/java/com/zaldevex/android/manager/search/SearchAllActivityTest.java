package com.zaldevex.android.manager.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The whole search lists the search ranges that the menus give, each a tag. */
@RunWith(RobolectricTestRunner.class)
public class SearchAllActivityTest {
    private static final String MENUS = "sso/api/menus";

    @Test
    public void theRangesOfTheMenusShowAsTags() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        // One answer serves the top menu and both of its sub-menus.
        server.data(MENUS, JSON.parseArray("[{\"id\":\"T1\",\"_dispPlace\":\"搜索分类\",\"title\":\"全部\",\"url\":\"00001\"},"
                + "{\"id\":\"R1\",\"_dispPlace\":\"搜索范围\",\"title\":\"线索\",\"url\":\"clew\"}]"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SearchAllActivity.class));

        ViewGroup tags = screen.findViewById(R.id.tag_type);
        assertTrue(StartSupport.waitFor(() -> tags.getChildCount() > 0, 15000));
        String shown = StartSupport.viewTree(tags);
        assertTrue(shown, shown.contains("线索"));
    }
}
