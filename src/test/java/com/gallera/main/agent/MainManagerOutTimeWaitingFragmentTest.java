package com.gallera.main.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.main.model.WaitingEventTwoLevelListBean;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.Collections;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manager's overdue to-dos: the list's "展开更多(N)" footer asks for the next page and appends it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MainManagerOutTimeWaitingFragmentTest {
    private static final String LIST = "calendar/todo/manager/timeoutList";

    private static JSONObject page(int remainSize, String... codes) {
        JSONArray list = new JSONArray();
        for (String code : codes) {
            list.add(JSON.parseObject("{\"todoOrderCode\":\"" + code + "\",\"what\":\"业主回访\"}"));
        }
        JSONObject page = new JSONObject();
        page.put("totalSize", codes.length + remainSize);
        page.put("remainSize", remainSize);
        page.put("list", list);
        return page;
    }

    /** Opens the manager's to-do page on its overdue tab, as the to-do pager hands it its tabs. */
    private static RecyclerView openOverdue() throws Exception {
        MainManagerWaitingFragment waiting = new MainManagerWaitingFragment();
        WaitingEventTwoLevelListBean overdue = new WaitingEventTwoLevelListBean();
        overdue.setCode("OVER_TIME_TODO");
        waiting.notifyTabData(Collections.singletonList(overdue));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waiting).commitNow();
        return host.findViewById(R.id.rv_main_today_waiting);
    }

    private static TextView footer(RecyclerView rows) throws Exception {
        assertTrue(StartSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 15000));
        rows.scrollToPosition(2);
        assertTrue(StartSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null, 2000));
        return rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.footer_text_2);
    }

    @Test
    public void theFooterLoadsTheNextPage() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("calendar/todo/manager/filter/category", new JSONArray()).data(LIST, page(1, "T1", "T2"));
        int appType = AppConfig.appType;
        // the app type under which the to-do lists show their footer (no file sets one)
        AppConfig.appType = 48;
        try {
            // the manager's to-do page with its overdue tab, as the to-do pager hands it its tabs
            MainManagerWaitingFragment waiting = new MainManagerWaitingFragment();
            WaitingEventTwoLevelListBean overdue = new WaitingEventTwoLevelListBean();
            overdue.setCode("OVER_TIME_TODO");
            waiting.notifyTabData(Collections.singletonList(overdue));
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waiting).commitNow();

            RecyclerView rows = host.findViewById(R.id.rv_main_today_waiting);
            assertTrue(StartSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 15000));
            rows.scrollToPosition(2);
            assertTrue(StartSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null, 2000));
            TextView footer = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.footer_text_2);
            assertEquals("展开更多(1)", footer.getText().toString());

            server.data(LIST, page(0, "T3"));
            StartSupport.tap(footer);
            assertTrue(StartSupport.waitFor(() -> rows.getAdapter().getItemCount() == 4, 15000));
            List<JSONObject> sent = server.bodies(LIST);
            assertEquals(10, sent.get(sent.size() - 1).getIntValue("start"));
        } finally {
            AppConfig.appType = appType;
        }
    }

    /** A next page the server fails keeps the rows shown, and the next try asks for that page again. */
    @Test
    public void aFailedNextPageKeepsTheRowsAndIsAskedForAgain() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("calendar/todo/manager/filter/category", new JSONArray()).data(LIST, page(1, "T1", "T2"));
        int appType = AppConfig.appType;
        AppConfig.appType = 48;
        try {
            RecyclerView rows = openOverdue();
            TextView footer = footer(rows);

            server.data(LIST, JSON.parseObject("{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"系统繁忙\"}"));
            StartSupport.tap(footer);
            assertTrue(StartSupport.waitFor(() -> "系统繁忙".equals(StartSupport.latestToast()), 15000));
            assertEquals(View.VISIBLE, rows.getVisibility());

            server.data(LIST, page(0, "T3"));
            StartSupport.tap(footer);
            assertTrue(StartSupport.waitFor(() -> rows.getAdapter().getItemCount() == 4, 15000));
            List<JSONObject> sent = server.bodies(LIST);
            assertEquals(10, sent.get(sent.size() - 1).getIntValue("start"));
        } finally {
            AppConfig.appType = appType;
        }
    }
}
