package com.gallera.housekeeperhire.busopp.renew.activity.renewquotelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.zaldevex.android.manager.start.StartSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

/**
 * The quote list of a business opportunity shows the quotes the server answers for it, asking ten
 * to a page; a full page lets the next page load, a short one ends the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewQuoteListActivityTest {
    private static final String QUOTES = "proprietor-zo-restful/renewQuote/selectRenewAllByBusOppNum";
    private LocalServer server;

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** The server's answer: a page of quotes numbered from the first. */
    private static JSONObject page(int first, int count) {
        JSONArray quotes = new JSONArray();
        for (int i = first; i < first + count; i++) {
            quotes.add(JSON.parseObject("{\"quoteOrder\":\"RQ" + i + "\",\"orderStatus\":1,\"orderStatusName\":\"已提交\",\"productModeCode\":\"3\"}"));
        }
        JSONObject data = new JSONObject();
        data.put("quotedPriceList", quotes);
        return data;
    }

    private JSONObject lastAsked() {
        List<JSONObject> asked = server.bodies(QUOTES);
        return asked.get(asked.size() - 1);
    }

    private ActivityController<RenewQuoteListActivity> controller;

    private Activity quoteList(String busOppNum) {
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(RenewQuoteListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewQuoteListActivity.class).putExtra("busOppNum", busOppNum));
        return controller.setup().get();
    }

    /** The list listens for refresh events on the shared event bus until it is destroyed. */
    @After
    public void closeList() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static Object field(Object layout, String name) throws Exception {
        Field field = com.gallera.main.view.SwipeControlDataLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(layout);
    }

    @Test
    public void theOpportunitysQuotesAreAskedForAndListed() throws Exception {
        server.data(QUOTES, page(1, 1));
        Activity screen = quoteList("XY2001");
        RecyclerView list = screen.findViewById(R.id.recycleview);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        assertEquals("XY2001 1 10", lastAsked().getString("busOppNum") + " " + lastAsked().getString("pageNum")
                + " " + lastAsked().getString("pageSize"));
        StartSupport.idle(200);
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("报价列表") && shown.contains("已提交") && shown.contains("RQ1"));
    }

    @Test
    public void aFullPageLetsTheNextPageLoadAndAShortPageEndsTheList() throws Exception {
        server.data(QUOTES, page(1, 10));
        Activity screen = quoteList("XY2002");
        RecyclerView list = screen.findViewById(R.id.recycleview);
        SwipeControlDataLayout swipe = screen.findViewById(R.id.swipe_refresh);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));
        assertTrue((Boolean) field(swipe, "canLoadMore"));

        // what scrolling to the end of the list does
        server.data(QUOTES, page(11, 1));
        ((com.gallera.main.view.SwipeControlDataLayout.OnLoadMoreListener2) field(swipe, "loadMoreListener")).loadMore();
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 11, 15000));
        assertEquals("2", lastAsked().getString("pageNum"));
        assertFalse((Boolean) field(swipe, "canLoadMore"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        server.data(QUOTES, page(1, 10));
        Activity screen = quoteList("XY2003");
        RecyclerView list = screen.findViewById(R.id.recycleview);
        SwipeControlDataLayout swipe = screen.findViewById(R.id.swipe_refresh);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));
        com.gallera.main.view.SwipeControlDataLayout.OnLoadMoreListener2 loadMore =
                (com.gallera.main.view.SwipeControlDataLayout.OnLoadMoreListener2) field(swipe, "loadMoreListener");

        server.data(QUOTES, JSON.parseObject("{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"报价列表暂时取不到\"}"));
        loadMore.loadMore();
        assertTrue(StartSupport.waitFor(() -> "报价列表暂时取不到".equals(ShadowToast.getTextOfLatestToast()), 15000));

        server.data(QUOTES, page(11, 1));
        loadMore.loadMore();
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 11, 15000));
        assertEquals("2", lastAsked().getString("pageNum"));
    }

    @Test
    public void aRefreshAnsweringNoQuotesEmptiesTheList() throws Exception {
        server.data(QUOTES, page(1, 2));
        Activity screen = quoteList("XY2004");
        RecyclerView list = screen.findViewById(R.id.recycleview);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 15000));

        // what revoking the last quote leads to
        server.data(QUOTES, new JSONObject());
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 0, 15000));
    }
}
