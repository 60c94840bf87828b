package com.garbevia.finalcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The final check order list, as the tool box opens it: twenty orders a page. */
@RunWith(RobolectricTestRunner.class)
public class FinalCheckHouseListActivityTest {

    @Test
    public void scrollingToTheEndOfAFullPageAsksForTheNextPage() throws Exception {
        StartSupport.useLocalServer();
        JSONArray orders = new JSONArray();
        for (int i = 1; i <= 20; i++) {
            orders.add(JSONObject.parseObject("{\"jcOrderId\":\"" + i + "\",\"ratingAddress\":\"朝阳路" + i + "号\"}"));
        }
        JSONObject page = new JSONObject();
        page.put("orders", orders);
        StartSupport.server().data("pzjcApi/api/order/list", page);
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), FinalCheckHouseListActivity.class));
        RecyclerView list = screen.findViewById(R.id.ddMenu).findViewById(R.id.rv_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 20, 15000));

        list.smoothScrollToPosition(19);
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies("pzjcApi/api/order/list").size() == 2, 5000));
        assertEquals("2", StartSupport.server().bodies("pzjcApi/api/order/list").get(1)
                .getJSONObject("param").getJSONObject("data").getString("pageNum"));
    }
}
