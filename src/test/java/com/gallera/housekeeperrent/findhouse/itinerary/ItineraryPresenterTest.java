package com.gallera.housekeeperrent.findhouse.itinerary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The house-watch orders of a main order come five to a page; the next page follows the first. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryPresenterTest {
    private static final String ORDERS = "order/houseWatchOrder/list";

    /** The server's answer: a page of house-watch orders numbered from the first. */
    private static JSONObject page(int first, int count) {
        JSONArray rows = new JSONArray();
        for (int i = first; i < first + count; i++) {
            rows.add(JSON.parseObject("{\"appointTime\":\"2024-05-0" + (i % 9 + 1) + " 10:00\",\"appointAddr\":\"朝阳区" + i + "号\",\"data\":[]}"));
        }
        JSONObject answer = new JSONObject();
        answer.put("result", rows);
        return answer;
    }

    @Test
    public void theNextPageOfAMainOrderIsAddedBelowTheFirst() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(ORDERS, page(1, 5));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItineraryInfoActivity.class).putExtra("uid", "u1");
        ItineraryInfoActivity screen = Robolectric.buildActivity(ItineraryInfoActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_3);
        screen.mPresenter.loadData("u1", "", "M1", "", true);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 5, 15000));

        server.data(ORDERS, page(6, 2));
        screen.mPresenter.loadData("u1", "", "M1", "", false);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ORDERS).size() == 2, 15000));
        assertEquals(2, server.bodies(ORDERS).get(1).getIntValue("pageNum"));
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 7, 15000));
    }
}
