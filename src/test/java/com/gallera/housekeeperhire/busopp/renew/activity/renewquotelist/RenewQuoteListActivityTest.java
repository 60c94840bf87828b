package com.gallera.housekeeperhire.busopp.renew.activity.renewquotelist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A renewal quote submitted for a business opportunity is listed on the opportunity's quote list,
 * ten to a page.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewQuoteListActivityTest {

    @Before
    public void useServer() throws Exception {
        StartSupport.useLocalServer();
    }

    /** Submits a renewal quote to the server, as the quote screens do, and returns its quote order. */
    private static String submitQuote(String busOppNum, String rentPrice) throws Exception {
        return submitQuote(busOppNum, rentPrice, null);
    }

    private static String submitQuote(String busOppNum, String rentPrice, String productModeCode) throws Exception {
        JSONObject body = new JSONObject();
        body.put("busOppNum", busOppNum);
        body.put("rentPrice", rentPrice);
        body.put("signYear", "3");
        body.put("productModeCode", productModeCode);
        URL url = new URL(System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY) + "proprietor-zo-restful/renewQuote/submitQuotePrice");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            JSONObject answer = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return answer.getJSONObject("data").getString("quoteOrder");
        }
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
    public void aSubmittedRenewalQuoteIsListedForItsOpportunity() throws Exception {
        String quoteOrder = submitQuote("XY2001", "5200", "3");
        submitQuote("XY2999", "4100");
        Activity screen = quoteList("XY2001");
        RecyclerView list = screen.findViewById(R.id.recycleview);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        StartSupport.idle(200);
        String shown = StartSupport.describe(screen);
        assertTrue(shown, shown.contains("报价列表") && shown.contains("已提交") && shown.contains(quoteOrder));
    }

    @Test
    public void aFullPageLetsTheNextPageLoadAndAShortPageEndsTheList() throws Exception {
        for (int i = 0; i < 11; i++) {
            submitQuote("XY2002", String.valueOf(5000 + i));
        }
        Activity screen = quoteList("XY2002");
        RecyclerView list = screen.findViewById(R.id.recycleview);
        SwipeControlDataLayout swipe = screen.findViewById(R.id.swipe_refresh);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, 15000));
        assertTrue((Boolean) field(swipe, "canLoadMore"));

        // what scrolling to the end of the list does
        ((com.gallera.main.view.SwipeControlDataLayout.OnLoadMoreListener2) field(swipe, "loadMoreListener")).loadMore();
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 11, 15000));
        assertFalse((Boolean) field(swipe, "canLoadMore"));
    }
}
