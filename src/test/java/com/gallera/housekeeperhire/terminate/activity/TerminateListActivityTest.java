package com.gallera.housekeeperhire.terminate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.commonui.feedback.refresh.F_Drp_A;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import localserver.LocalServer;

/**
 * The terminate list page shows the board's counts and the terminated houses the server answers,
 * ten to a page; while the server's total is above the rows held, pulling up asks for the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminateListActivityTest {
    private static final String LIST = "yz-radar/proprietor-zo-restful/cancel/getCancelList";
    private static final String BOARD = "yz-radar/proprietor-zo-restful/cancel/getCancelBoard";
    private static final String ROLE = "yz-radar/proprietor-zo-restful/keeper/getRoleInfoByKeeperId";
    private static final String ORGS = "yz-radar/proprietor-zo-restful/keeper/current/keeper/org/list";
    private LocalServer server;
    private ActivityController<TerminateListActivity> controller;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    @After
    public void closeList() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A page of terminated houses numbered from the first, of the total given. */
    private static JSONObject page(int first, int count, int total) {
        JSONArray cards = new JSONArray();
        for (int i = first; i < first + count; i++) {
            cards.add(JSON.parseObject("{\"cancelCode\":\"JY" + i + "\",\"ownerName\":\"业主" + i + "\"}"));
        }
        JSONObject data = new JSONObject();
        data.put("total", total);
        data.put("tenancyOwnerList", cards);
        return data;
    }

    private JSONObject lastAsked() {
        List<JSONObject> asked = server.bodies(LIST);
        return asked.get(asked.size() - 1);
    }

    @Test
    public void theBoardAndTheFirstPageShowAndPullingUpLoadsTheNext() throws Exception {
        server.data(BOARD, JSON.parseObject("{\"mainTitle\":\"解约看板\",\"totalCancelCount\":12,\"cancelling\":7}"));
        server.data(LIST, page(1, 10, 12));
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(TerminateListActivity.class);
        Activity screen = controller.setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_terminate);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));
        assertEquals("1 10", lastAsked().getString("pageNum") + " " + lastAsked().getString("pageSize"));
        StartSupport.idle(200);
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("解约看板") && shown.contains("12"));

        server.data(LIST, page(11, 2, 12));
        F_Drp_A refresh = screen.findViewById(R.id.fda_refresh_scrollView);
        assertTrue(refresh.autoLoadMore());
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 12, 15000));
        assertEquals("2", lastAsked().getString("pageNum"));
        // all twelve held: no further page
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void eachFilterWindowOpensWithinTheScreen() throws Exception {
        server.data(LIST, page(1, 10, 12));
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(TerminateListActivity.class);
        Activity screen = controller.setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_terminate);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));
        int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
        for (int label : new int[]{R.id.tv_filter, R.id.tv_sort, R.id.tv_organ, R.id.tv_loupan}) {
            StartSupport.tap(screen.findViewById(label));
            StartSupport.idle(200);
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View content = window.getContentView();
            String name = screen.getResources().getResourceEntryName(label);
            assertTrue(name, window.isShowing());
            assertTrue(name + " " + content.getHeight(), content.getHeight() > 0 && content.getHeight() <= screenHeight);
            window.dismiss();
        }
    }

    @Test
    public void anEmptyOrganizationAnswerLeavesTheListShowing() throws Exception {
        server.data(ROLE, JSON.parseObject("{\"roleCode\":\"6\"}"));
        server.data(ORGS, new JSONObject());
        server.data(LIST, page(1, 10, 12));
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(TerminateListActivity.class);
        Activity screen = controller.setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_terminate);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ORGS).isEmpty(), 15000));
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));
        StartSupport.idle(300);
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_organ).getVisibility());
    }
}
