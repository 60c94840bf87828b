package com.gallera.housingaudit.audit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.gallera.housingaudit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The collected-house warning list asks ten to a page; the next page's rows follow the first's. */
@RunWith(RobolectricTestRunner.class)
public class NewCollectWarnFragmentTest {
    private static final String WARNINGS = "cqss/api/ctt/todo/new/dashboard/list";

    /** The server's answer: a page of collected houses numbered from the first. */
    private static JSONArray page(int first, int count) {
        JSONArray rows = new JSONArray();
        for (int i = first; i < first + count; i++) {
            rows.add(JSON.parseObject("{\"id\":" + i + ",\"address\":\"朝阳区" + i + "号\",\"belongsKeeperName\":\"张三\","
                    + "\"offLineTime\":\"2024-05-01\"}"));
        }
        return rows;
    }

    private ActivityController<FragmentActivity> controller;

    /** The list listens for search events on the shared event bus until it is destroyed. */
    @After
    public void closeList() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theNextPageIsAddedBelowTheFirst() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(WARNINGS, page(1, 10));
        controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity host = controller.setup().get();
        NewCollectWarnFragment warnings = NewCollectWarnFragment.newInstance(false, 1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, warnings).commitNow();
        RecyclerView list = warnings.getView().findViewById(R.id.rv);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));

        // what scrolling to the end of the list does
        server.data(WARNINGS, page(11, 3));
        assertTrue(((SmartRefreshLayout) warnings.getView().findViewById(R.id.refresh_layout)).autoLoadMore());
        assertTrue(StartSupport.waitFor(() -> server.bodies(WARNINGS).size() == 2, 15000));
        assertEquals(2, server.bodies(WARNINGS).get(1).getIntValue("pageNum"));
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 13, 15000));
    }
}
