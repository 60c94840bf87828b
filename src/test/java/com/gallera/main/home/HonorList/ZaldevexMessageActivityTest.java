package com.gallera.main.home.HonorList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A channel's message list (the home's news card opens it) asks for the next page at its end. */
@RunWith(RobolectricTestRunner.class)
public class ZaldevexMessageActivityTest {
    private static final String LIST = "crmapi/home/getDetailByChannel";

    @Test
    public void scrollingToTheEndAsksForTheSecondPage() throws Exception {
        StartSupport.useLocalServer();
        JSONArray page = new JSONArray();
        for (int i = 1; i <= 10; i++) {
            page.add(JSON.parseObject("{\"title\":\"快讯" + i + "\",\"publish_time\":\"2024-01-0" + (i % 9 + 1) + "\",\"content\":{\"content\":\"\"}}"));
        }
        StartSupport.server().data(LIST, page);

        Activity list = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ZaldevexMessageActivity.class)
                .putExtra("channel", "300018"));
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        assertTrue(StartSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10, 10000));

        rows.smoothScrollToPosition(9);
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(LIST).size() == 2, 10000));
        List<JSONObject> sent = StartSupport.server().bodies(LIST);
        assertEquals(2, sent.get(1).getIntValue("page"));
    }
}
