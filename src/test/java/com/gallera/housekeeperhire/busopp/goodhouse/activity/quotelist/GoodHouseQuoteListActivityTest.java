package com.gallera.housekeeperhire.busopp.goodhouse.activity.quotelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

/**
 * The good-house quote list pages through the opportunity's quotes ten at a time; a page that
 * fails to load is asked for again on the next load-more.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodHouseQuoteListActivityTest {
    private static final String QUOTES = "proprietor-zo-restful/quote/selectAllByBusOppNum";
    private LocalServer server;
    private ActivityController<GoodHouseQuoteListActivity> controller;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** The list listens for refresh events on the shared event bus until it is destroyed. */
    @After
    public void closeList() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static JSONObject page(int first, int count) {
        JSONArray quotes = new JSONArray();
        for (int i = first; i < first + count; i++) {
            quotes.add(JSON.parseObject("{\"quoteOrder\":\"GQ" + i + "\",\"orderStatusName\":\"已提交\"}"));
        }
        JSONObject data = new JSONObject();
        data.put("quotedPriceList", quotes);
        return data;
    }

    private void loadMore(Activity screen) throws Exception {
        SwipeControlDataLayout swipe = screen.findViewById(R.id.refresh_layout_11);
        Field listener = com.gallera.main.view.SwipeControlDataLayout.class.getDeclaredField("loadMoreListener");
        listener.setAccessible(true);
        ((com.gallera.main.view.SwipeControlDataLayout.OnLoadMoreListener2) listener.get(swipe)).loadMore();
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        server.data(QUOTES, page(1, 10));
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(GoodHouseQuoteListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodHouseQuoteListActivity.class).putExtra("busOppNum", "GH3001"));
        Activity screen = controller.setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_11);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));

        server.data(QUOTES, JSON.parseObject("{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"网络繁忙\"}"));
        loadMore(screen);
        assertTrue(StartSupport.waitFor(() -> server.bodies(QUOTES).size() == 2, 15000));
        StartSupport.idle(500);

        server.data(QUOTES, page(11, 1));
        loadMore(screen);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 11, 15000));
        List<JSONObject> asked = server.bodies(QUOTES);
        assertEquals("2", asked.get(asked.size() - 1).getString("pageNum"));
    }
}
