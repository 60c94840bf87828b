package com.gallera.housekeeperrent.lookhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * Choosing houses for a see-house order: the recommended houses of each tab are listed with their
 * tags.
 */
@RunWith(RobolectricTestRunner.class)
public class LookHouseChooseActivityTest {
    private static final String RECOMMEND = "order/houseWatchOrder/getZORecommendHouse";

    @Test
    public void aHouseWithoutTagsShowsNoTagsOfTheRowsEarlierHouse() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(RECOMMEND, JSON.parseArray("["
                + "{\"title\":\"近期房源\",\"titleId\":\"1\",\"houseList\":[{\"invNo\":1,\"houseDesc\":\"望京1号\",\"tags\":[{\"title\":\"近地铁\"}]}]},"
                + "{\"title\":\"其他房源\",\"titleId\":\"2\",\"houseList\":[{\"invNo\":2,\"houseDesc\":\"望京2号\"}]}]"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookHouseChooseActivity.class);
        intent.putExtra("mainOrderNum", "M1");
        intent.putExtra("keeperId", "K1");
        Activity screen = StartSupport.start(intent);
        RecyclerView list = screen.findViewById(R.id.i22);
        assertTrue(StartSupport.waitFor(() -> list.getChildCount() > 1
                && "近地铁".equals(((TextView) list.getChildAt(0).findViewById(R.id.find_house_load_adapter_id_5)).getText().toString()), 15000));

        assertTrue(StartSupport.tapNamed(screen, "其他房源"));
        StartSupport.idle(500);

        TextView desc = list.getChildAt(0).findViewById(R.id.find_house_load_adapter_id_7);
        assertEquals("望京2号", desc.getText().toString());
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.find_house_load_adapter_id_5)).getText().toString());
    }
}
